/*
 * Lays out search results on a grid of six spans per row. Each item's width comes from a span
 * lookup that is built with this manager, and the manager's public adapter field holds the
 * results.
 */
package com.whatsapp.search;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import app.message.SearchGridSpanSizeLookup;

/**
 * The search results' grid: six spans a row, each result taking the spans its type calls for.
 */
public class SearchGridLayoutManager extends GridLayoutManager {
    public final SearchFragment.ResultsAdapter adapter;

    public SearchGridLayoutManager(Context context, SearchFragment.ResultsAdapter adapter) {
        super(context, 6);
        this.adapter = adapter;
        // The lookup is installed after the adapter field is assigned, so the adapter is already
        // set when the lookup is given this manager.
        setSpanSizeLookup(new SearchGridSpanSizeLookup(this, context));
    }
}
