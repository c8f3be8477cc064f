/*
 * The constant names are matched exactly against the category attribute of the more-apps XML.
 */
package moreapps;

/**
 * The more-apps tab an app is listed under.
 */
public enum AppCategory {
    GeneralApp,
    DevApp,
    GameApp
}
