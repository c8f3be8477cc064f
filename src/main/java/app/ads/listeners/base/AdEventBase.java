/*
 * Empty abstract base class that declares no members.
 */
package app.ads.listeners.base;

public abstract class AdEventBase {
}
