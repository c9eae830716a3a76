/*
 * Builds the view tree by calling view recursively and passing one LayoutHost down the whole way.
 * Each component adds its style node to host.nodes before its children are built, so the list is
 * in pre-order, parent first. Each button adds its binding to host.bindings in that same visiting
 * order. Buttons and text fields share host.context, and the text field's setter writes its value
 * into it. The host's root is set only after the whole tree has returned.
 */
package app.message;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Renders a server-driven layout into views: columns and rows of texts, buttons that run their
 * action, and text fields whose text the screen's context keeps; each component's style goes to
 * its layout node.
 */
public final class BkRenderer {
    private BkRenderer() {
    }

    public static LayoutHost render(Fragment host, BkLayout layout, ActionListener actions) {
        LayoutHost rendered = new LayoutHost();
        // requireContext throws IllegalStateException when the fragment is not attached, so render
        // must be called while the host fragment has a context.
        rendered.root = view(host.requireContext(), layout, actions, rendered);
        return rendered;
    }

    private static View view(Context context, BkLayout layout, ActionListener actions, LayoutHost host) {
        LayoutNode node = new LayoutNode();
        StyleApplier styles = new YogaStyleApplier(node);
        // Style keys are passed to applyStyle as they stand, in the map's own iteration order, so
        // two keys that touch the same node property resolve by that order.
        for (Map.Entry<Integer, Object> style : layout.style.entrySet()) {
            styles.applyStyle(style.getKey(), style.getValue());
        }
        // Added before any child is built, which gives the pre-order of host.nodes.
        host.nodes.add(node);
        ComponentModel model = new ComponentModel(layout);
        switch (layout.type) {
            case "column":
            case "row": {
                LinearLayout group = new LinearLayout(context);
                // Only "row" is horizontal; "column", the only other type that reaches this case,
                // is vertical.
                group.setOrientation("row".equals(layout.type) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                for (BkLayout child : layout.children) {
                    // Every child gets its own node and view but the same host, so its nodes and
                    // bindings join the shared lists.
                    group.addView(view(context, child, actions, host));
                }
                return group;
            }
            case "button": {
                Button button = new Button(context);
                button.setText(layout.text);
                // The binding is given host.context and the layout's model, so its action can read
                // what the screen's text fields wrote there.
                ClickBinding binding = new ClickBinding(host.context, actions, model);
                binding.bind(context, button, null, null);
                // The tag lets code holding only the Button get back to its binding; host.bindings
                // keeps the same object.
                button.setTag(binding);
                host.bindings.add(binding);
                return button;
            }
            case "text_input": {
                EditText field = new EditText(context);
                TextFieldBinder binder = new TextFieldBinder(host.context, model);
                // The state is wired up before the setter is built: the delegate takes the state,
                // and the setter takes the delegate.
                EditTextState state = binder.state;
                state.editText = field;
                state.binder = binder;
                state.delegate = new TextViewDelegate(state);
                TextValueSetter setter = new TextValueSetter(state.delegate);
                // The field starts from the state's text, and the setter then pushes that starting
                // value into host.context before any edit happens.
                field.setText(state.text);
                setter.apply(host.context);
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable text) {
                        // The Editable itself is stored and applied again on every change, so
                        // host.context follows each keystroke and not just the final text.
                        state.text = text;
                        setter.apply(host.context);
                    }
                });
                return field;
            }
            default: {
                // Any other type, including one this switch does not know, becomes a plain
                // TextView showing layout.text.
                TextView text = new TextView(context);
                text.setText(layout.text);
                return text;
            }
        }
    }
}
