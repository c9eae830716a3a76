/*
 * Starts the category editor for a result, passing the profile's categories; the answer comes back
 * to the activity's onActivityResult under REQUEST_CATEGORIES.
 */
package app.message;

import android.content.Intent;

import com.whatsapp.biz.profile.category.categoryedit.EditBusinessCategoryActivity;
import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;

import java.util.ArrayList;

/**
 * Opens the category screen with the profile's current categories.
 */
public class EditCategoriesCallback {
    public final EditBusinessProfileActivity activity;

    public EditCategoriesCallback(EditBusinessProfileActivity activity) {
        this.activity = activity;
    }

    public void onEditCategories() {
        Intent intent = new Intent(activity, EditBusinessCategoryActivity.class);
        // A new ArrayList copy goes in as a Serializable extra, so later changes to
        // activity.categories do not alter what is sent.
        intent.putExtra("categories", new ArrayList(activity.categories));
        activity.startActivityForResult(intent, EditBusinessProfileActivity.REQUEST_CATEGORIES);
    }
}
