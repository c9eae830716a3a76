/*
 * Pairs a tab's index with its view in final fields; TabSelectedListener receives it.
 */
package app.message;

import android.view.View;

/**
 * One tab of a tab strip: its position and its view.
 */
public class Tab {
    public final int position;
    public final View view;

    public Tab(int position, View view) {
        this.position = position;
        this.view = view;
    }
}
