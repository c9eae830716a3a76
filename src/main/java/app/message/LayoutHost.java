/*
 * Holds the root view built for a layout and the bindings attached to its views. attachTo shows
 * the root in a host. release unbinds each binding from the view tagged with that binding object,
 * then detaches the root.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A rendered server-driven layout: its root view, the layout nodes of its components and their click
 * bindings; it is shown in a host view and released when replaced.
 */
public class LayoutHost {
    public final ComponentContext context = new ComponentContext();
    public final List<LayoutNode> nodes = new ArrayList<>();
    public final List<ClickBinding> bindings = new ArrayList<>();
    public View root;

    public void attachTo(ViewGroup host) {
        // Clearing first leaves the root as the host's only child; addView throws if the root
        // still has another parent, so release it before attaching it to a new host.
        host.removeAllViews();
        host.addView(root);
    }

    public void release() {
        for (ClickBinding binding : bindings) {
            View view = root.findViewWithTag(binding);
            binding.unbind(root.getContext(), view, null, null);
        }
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }
}
