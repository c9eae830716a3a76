/*
 * Lays out a horizontal row of four square thumbnail cells, each a fifth of the screen's width.
 * Each thumbnail sits in its own FrameLayout, so the last cell can stack a centered text view over
 * its thumbnail. That text view starts hidden.
 */
package com.whatsapp.quickreply;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The media of a quick reply row: four thumbnails, the last one overlaid with "+n" when there
 * are more.
 */
public class QuickReplySettingsMediaListView extends LinearLayout {
    public final QuickReplySettingsMediaListViewItem[] items = new QuickReplySettingsMediaListViewItem[4];
    public final TextView moreView;

    public QuickReplySettingsMediaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One fifth of the display width in pixels. For example, a 1080-pixel-wide screen gives
        // 216-pixel squares, so the four cells take 864 pixels and leave one fifth empty.
        int size = context.getResources().getDisplayMetrics().widthPixels / 5;
        FrameLayout last = null;
        for (int i = 0; i < items.length; i++) {
            items[i] = new QuickReplySettingsMediaListViewItem(context, null);
            last = new FrameLayout(context);
            last.addView(items[i], new FrameLayout.LayoutParams(size, size));
            addView(last, new LayoutParams(size, size, 0));
        }
        this.moreView = new TextView(context);
        this.moreView.setGravity(Gravity.CENTER);
        this.moreView.setVisibility(GONE);
        // After the loop, last holds the fourth cell's FrameLayout, never null since the array has
        // four slots. The text is added after the thumbnail so it draws on top of it.
        last.addView(this.moreView, new FrameLayout.LayoutParams(size, size));
    }
}
