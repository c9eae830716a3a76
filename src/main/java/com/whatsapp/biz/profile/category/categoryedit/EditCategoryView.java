/*
 * Keeps the picked categories in one list, which the top panel shows and the result list's adapter
 * reads. setup must run before any tap, since it supplies the activity, the handler and the
 * maximum. Each tap toggles one result, refreshes both views, and reports a copy of the picks with
 * an action code to the selection handler.
 */
package com.whatsapp.biz.profile.category.categoryedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

import app.message.BaseEditCategoryView;
import app.message.CategoryAdapter;
import app.message.CategoryInfo;
import app.message.CategorySelectionHandler;
import app.message.CategorySelectionPanel;
import app.message.CategoryViewHolder;
import app.message.MessageFormatter;

/**
 * The panel where a business picks its categories: the picked ones on top, the search's results
 * below; a tap on a result picks it or puts it back, up to the maximum.
 */
public class EditCategoryView extends BaseEditCategoryView {
    public final List selected = new ArrayList();
    public final CategoryAdapter adapter;
    public final CategorySelectionPanel panel;
    public EditBusinessCategoryActivity activity;
    public CategorySelectionHandler selectionHandler;
    public int maxCategories;

    public EditCategoryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.edit_category_view, this, true);
        panel = new CategorySelectionPanel(this, context, MessageFormatter.getInstance(),
                (ViewGroup) findViewById(R.id.category_selection), findViewById(R.id.category_selection_top),
                findViewById(R.id.category_selection_top));
        adapter = new CategoryAdapter(new CategoryViewHolder(this));
        ListView list = findViewById(R.id.category_list);
        list.setAdapter(adapter);
        // A tap on a row toggles the category the adapter holds at that position.
        list.setOnItemClickListener((parent, view, position, id) -> toggle((CategoryInfo) adapter.getItem(position)));
    }

    public void setup(EditBusinessCategoryActivity activity, List categories, int maxCategories) {
        this.activity = activity;
        this.selectionHandler = new CategorySelectionHandler(activity);
        this.maxCategories = maxCategories;
        // Starting picks are added as given, even past the maximum; the limit is checked only when
        // adding.
        selected.addAll(categories);
        panel.setSelected(selected);
    }

    public void setResults(List categories) {
        adapter.setItems(categories);
    }

    /**
     * Picks the category, or puts it back when picked; past the maximum it tells so and picks
     * nothing.
     */
    public void toggle(CategoryInfo category) {
        int action;
        // remove uses the category's equals, so tapping a result equal to a picked one takes it
        // back instead of adding it twice.
        if (selected.remove(category)) {
            action = 1;
        } else if (selected.size() >= maxCategories) {
            activity.showAlert(R.string.business_edit_category_max_reached);
            return;
        } else {
            selected.add(category);
            action = 0;
        }
        panel.setSelected(selected);
        adapter.notifyDataSetChanged();
        // Action 1 means a removal and 0 an addition; the handler gets a copy, so it cannot alter
        // the picks.
        selectionHandler.onCategoriesChanged(new ArrayList(selected), action);
    }
}
