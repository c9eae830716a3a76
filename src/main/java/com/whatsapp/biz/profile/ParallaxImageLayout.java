/*
 * Finds the image and list children after inflation and attaches a ParallaxLayoutListener to the
 * list's layout observer. updateParallax reads the top of the list's first child while row 0 is
 * visible and passes it to setScrollPos, which stores it and shifts the image by half. A
 * configuration change adds a ParallaxInitLayoutListener for the next layout. lockAtTop sets
 * isLocked and posts a ParallaxScrollResetRunnable to the list.
 */
package com.whatsapp.biz.profile;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.Business5.R;

import app.message.ParallaxInitLayoutListener;
import app.message.ParallaxLayoutListener;
import app.message.ParallaxScrollResetRunnable;

/**
 * A cover photo behind a list: the list starts scrolled down so the photo shows, and the photo
 * moves at half the list's speed as it scrolls. A locked layout keeps the list at its top.
 */
public class ParallaxImageLayout extends FrameLayout {
    public ListView listView;
    public View imageView;
    public boolean isLocked;
    public int scrollPos;

    public ParallaxImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = findViewById(R.id.parallax_image);
        listView = findViewById(R.id.parallax_list);
        // Both ids must be among the inflated children; otherwise findViewById returns null and
        // this line throws.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ParallaxLayoutListener(this));
    }

    /**
     * A new width gives a new starting offset once laid out again.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ParallaxInitLayoutListener(this));
    }

    /**
     * Locks the list and scrolls it back to its top.
     */
    public void lockAtTop() {
        isLocked = true;
        listView.post(new ParallaxScrollResetRunnable(this));
    }

    public void setScrollPos(int scrollPos) {
        this.scrollPos = scrollPos;
        // Float division keeps half steps: a first row at top -201 moves the image by -100.5.
        imageView.setTranslationY(scrollPos / 2f);
    }

    /**
     * Follows the list's first row: the image moves at half its offset.
     */
    public static void updateParallax(ParallaxImageLayout layout) {
        View first = layout.listView.getChildAt(0);
        // Once row 0 has scrolled off, child 0 is some other row, so the image stays where it was
        // last set.
        if (first != null && layout.listView.getFirstVisiblePosition() == 0) {
            layout.setScrollPos(first.getTop());
        }
    }
}
