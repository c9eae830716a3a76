/*
 * Lets a business search categories and choose some; the starting picks and the limit come from
 * the intent. Searches typed into the box go through the publisher to a query state, whose
 * outcomes come back through onResult into the selection view. Save sends the picks as one profile
 * update behind a progress indicator. Only after the server accepts them are they returned and the
 * screen closed; a failure goes to a separate listener.
 */
package com.whatsapp.biz.profile.category.categoryedit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

import app.message.AlertDialogBuilder;
import app.message.BizActivityBase;
import app.message.BusinessProfileRequest;
import app.message.CategoryQueryState;
import app.message.CategoryRepository;
import app.message.CategoryResultIntent;
import app.message.CategorySaveFailureListener;
import app.message.CategorySearchQueryListener;
import app.message.EventPublisher;
import app.message.SearchEventForwarder;

/**
 * Where a business searches the server's categories and picks up to "max_categories" of them
 * (3 by default); Save stores them in the profile and hands them back under "categories".
 */
public class EditBusinessCategoryActivity extends BizActivityBase {
    public final EventPublisher queryPublisher = new EventPublisher();
    public Intent intent;
    public View rootView;
    public EditCategoryView editCategoryView;
    public CategoryQueryState queryState;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.edit_business_category);
        intent = getIntent();
        rootView = findViewById(R.id.edit_category_root);
        // A missing list starts the view with no picks instead of null.
        List categories = (List) intent.getSerializableExtra("categories");
        editCategoryView = findViewById(R.id.edit_category_view);
        editCategoryView.setup(this, categories == null ? new ArrayList() : categories, intent.getIntExtra("max_categories", 3));
        // The query state reports back to this activity, and onResult writes into the view found
        // above.
        queryState = new CategoryQueryState(new CategoryRepository(waMessageSender, locale), this);
        queryPublisher.subscribe(new SearchEventForwarder(queryState));
        ((SearchView) findViewById(R.id.category_search)).setOnQueryTextListener(new CategorySearchQueryListener(this));
        findViewById(R.id.save_categories).setOnClickListener(v -> save());
    }

    /**
     * A search's outcome: code 0 shows its categories, any other tells that the search failed.
     */
    public void onResult(int code, List categories) {
        if (code == 0) {
            editCategoryView.setResults(categories);
        } else {
            showAlert(R.string.business_edit_category_search_failed);
        }
    }

    public void save() {
        // A copy of the picks, so later taps cannot change what is sent or what is returned.
        List picked = new ArrayList(editCategoryView.selected);
        List parts = new ArrayList();
        parts.add(BusinessProfileRequest.categoriesNode(picked));
        showProgress(R.string.business_edit_profile_saving);
        // On success the progress is dismissed before the result is set, and the same copied list
        // is both saved and returned.
        BusinessProfileRequest.set(waMessageSender, parts, profile -> {
            dismissProgress();
            setResult(RESULT_OK, new CategoryResultIntent(picked));
            finish();
        }, new CategorySaveFailureListener(this));
    }

    public void showAlert(int messageId) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.params.message = getString(messageId);
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    @Override
    protected void onDestroy() {
        // Turns off the query state's active flag before teardown, since that state holds this
        // activity as its callback target.
        queryState.active = false;
        super.onDestroy();
    }
}
