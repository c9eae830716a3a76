// Stand-in for the maker's layout engine node: it holds the number by which the engine's native
// calls know the node, and lays out nothing.
package com.facebook.yoga;

/**
 * A node of the layout engine, known to its native calls by its pointer.
 */
public class YogaNodeJNIBase {
    public final long mNativePointer = YogaNative.jni_YGNodeNewJNI();
}
