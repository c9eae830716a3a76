package app.message;

import com.facebook.yoga.YogaNodeJNIBase;

/**
 * The layout engine's node of one server-driven component, that its style is set on.
 */
public class LayoutNode extends YogaNodeJNIBase {
}
