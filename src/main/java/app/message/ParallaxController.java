/*
 * Callback the parallax layout fires once its list offset stops changing.
 */
package app.message;

/**
 * The screen of a parallax image layout, told when the list's starting offset holds.
 */
public interface ParallaxController {
    void onParallaxSettled();
}
