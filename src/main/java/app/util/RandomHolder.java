/*
 * Each construction replaces the static random with a new Random instance.
 */
package app.util;

import java.util.Random;

public class RandomHolder {

    public static RandomHolder instance;

    public static Random random;

    public RandomHolder() {
        random = new Random();
    }
}
