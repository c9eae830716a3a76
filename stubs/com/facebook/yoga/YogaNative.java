// Stand-in for the maker's layout engine's native calls: it keeps the values set on each node, by
// the name of the style and its edge, and lays out nothing.
package com.facebook.yoga;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The layout engine's native calls on its nodes.
 */
public final class YogaNative {
    private static long nextNode = 1;
    public static final Map<Long, Map<String, Object>> NODES = new ConcurrentHashMap<>();

    private YogaNative() {
    }

    /**
     * The real engine allocates a native node and returns its address; this stub counts up from 1
     * and keeps each node's styles in a map that is never emptied.
     */
    public static synchronized long jni_YGNodeNewJNI() {
        long node = nextNode++;
        NODES.put(node, new HashMap<>());
        return node;
    }

    private static void set(long node, String style, Object value) {
        NODES.get(node).put(style, value);
    }

    public static void jni_YGNodeStyleSetAlignSelfJNI(long node, int value) {
        set(node, "AlignSelf", value);
    }

    public static void jni_YGNodeStyleSetAspectRatioJNI(long node, float value) {
        set(node, "AspectRatio", value);
    }

    public static void jni_YGNodeStyleSetFlexGrowJNI(long node, float value) {
        set(node, "FlexGrow", value);
    }

    public static void jni_YGNodeStyleSetFlexShrinkJNI(long node, float value) {
        set(node, "FlexShrink", value);
    }

    /**
     * In the real engine height, percent height and auto height share one slot, each setter
     * replacing the others; here they are separate keys, and likewise for width.
     */
    public static void jni_YGNodeStyleSetHeightAutoJNI(long node) {
        set(node, "HeightAuto", Boolean.TRUE);
    }

    public static void jni_YGNodeStyleSetHeightJNI(long node, float value) {
        set(node, "Height", value);
    }

    public static void jni_YGNodeStyleSetHeightPercentJNI(long node, float value) {
        set(node, "HeightPercent", value);
    }

    public static void jni_YGNodeStyleSetMarginJNI(long node, int edge, float value) {
        set(node, "Margin" + edge, value);
    }

    public static void jni_YGNodeStyleSetMarginPercentJNI(long node, int edge, float value) {
        set(node, "MarginPercent" + edge, value);
    }

    public static void jni_YGNodeStyleSetMaxHeightJNI(long node, float value) {
        set(node, "MaxHeight", value);
    }

    public static void jni_YGNodeStyleSetMaxHeightPercentJNI(long node, float value) {
        set(node, "MaxHeightPercent", value);
    }

    public static void jni_YGNodeStyleSetMaxWidthJNI(long node, float value) {
        set(node, "MaxWidth", value);
    }

    public static void jni_YGNodeStyleSetMaxWidthPercentJNI(long node, float value) {
        set(node, "MaxWidthPercent", value);
    }

    public static void jni_YGNodeStyleSetMinHeightJNI(long node, float value) {
        set(node, "MinHeight", value);
    }

    public static void jni_YGNodeStyleSetMinHeightPercentJNI(long node, float value) {
        set(node, "MinHeightPercent", value);
    }

    public static void jni_YGNodeStyleSetMinWidthJNI(long node, float value) {
        set(node, "MinWidth", value);
    }

    public static void jni_YGNodeStyleSetMinWidthPercentJNI(long node, float value) {
        set(node, "MinWidthPercent", value);
    }

    public static void jni_YGNodeStyleSetPaddingJNI(long node, int edge, float value) {
        set(node, "Padding" + edge, value);
    }

    public static void jni_YGNodeStyleSetPaddingPercentJNI(long node, int edge, float value) {
        set(node, "PaddingPercent" + edge, value);
    }

    public static void jni_YGNodeStyleSetPositionJNI(long node, int edge, float value) {
        set(node, "Position" + edge, value);
    }

    public static void jni_YGNodeStyleSetPositionPercentJNI(long node, int edge, float value) {
        set(node, "PositionPercent" + edge, value);
    }

    public static void jni_YGNodeStyleSetPositionTypeJNI(long node, int value) {
        set(node, "PositionType", value);
    }

    public static void jni_YGNodeStyleSetWidthAutoJNI(long node) {
        set(node, "WidthAuto", Boolean.TRUE);
    }

    public static void jni_YGNodeStyleSetWidthJNI(long node, float value) {
        set(node, "Width", value);
    }

    public static void jni_YGNodeStyleSetWidthPercentJNI(long node, float value) {
        set(node, "WidthPercent", value);
    }
}
