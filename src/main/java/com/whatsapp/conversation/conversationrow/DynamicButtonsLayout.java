/*
 * Builds one plain Button per label in a vertical column and keeps a DynamicButton for each at the
 * same index in buttons. Each button's accessibility delegate gets this layout and that index.
 */
package com.whatsapp.conversation.conversationrow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.message.DynamicButtonAccessibilityDelegate;

/**
 * The buttons of a template message's row, one under the other; each tells accessibility the
 * action it stands for.
 */
public class DynamicButtonsLayout extends LinearLayout {
    public final List<DynamicButton> buttons = new ArrayList<>();

    public DynamicButtonsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows a button for each label. */
    public void setButtons(List<String> labels) {
        // Clearing both the views and the list keeps their indexes aligned, so a second call
        // replaces the buttons instead of adding to them.
        removeAllViews();
        buttons.clear();
        for (String label : labels) {
            buttons.add(new DynamicButton(label));
            Button button = new Button(getContext());
            button.setText(label);
            // size() - 1 is the index of the entry just added. For example, the third label gets
            // 2.
            button.setAccessibilityDelegate(new DynamicButtonAccessibilityDelegate(this, buttons.size() - 1));
            addView(button);
        }
    }

    /** A button of the layout. */
    public static final class DynamicButton {
        public final String label;

        public DynamicButton(String label) {
            this.label = label;
        }
    }
}
