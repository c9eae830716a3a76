/*
 * A ListView that is always its own scroll listener. It passes each scroll-state change to
 * BidiListScrollListener, which is given this list, and then passes state changes and scroll
 * events on to any listener set from outside.
 */
package com.whatsapp.contact.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import app.message.BidiListScrollListener;
import app.message.ImeUtils;

/**
 * The contacts list: the keyboard goes away once it is scrolled; a scroll listener set on it is
 * told as well.
 */
public class BidiContactListView extends ListView implements AbsListView.OnScrollListener {
    public final ImeUtils imeUtils;
    public final BidiListScrollListener keyboardHider = new BidiListScrollListener(this);
    public AbsListView.OnScrollListener scrollListener;

    public BidiContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imeUtils = new ImeUtils(context);
        // super is called because the override below only stores a listener and never registers
        // one on the list.
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // An outside listener is kept aside instead of replacing this view, so keyboard hiding
        // keeps working; a later call replaces the earlier listener, and null stops the
        // forwarding.
        scrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The hider sees each state change before the outside listener does.
        keyboardHider.onScrollStateChanged(view, scrollState);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
