/*
 * Mutable state shared by the scroll listener and AnimationUpdateListener, which writes alpha.
 */
package app.message;

/**
 * The fade of an overlay drawn over a list: its alpha and the scroll listener that drives it.
 */
public class AnimationState {
    public ScrollFadeListener listener;
    public float alpha;
}
