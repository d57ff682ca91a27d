package app.util;

/**
 * Counts the clicks that may show an interstitial, across every screen.
 */
public class AdCounter {
    public static int count;
}
