/*
 * Single-method callback interface: onSelectionChanged takes no arguments and returns nothing.
 */
package app.packages;

public interface SelectionListener {
    void onSelectionChanged();
}
