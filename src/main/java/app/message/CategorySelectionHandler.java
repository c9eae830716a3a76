/*
 * Reacts to a change in the selected categories. When the launching intent sets backonmax, it
 * finishes with the selection as its result once the count equals max_categories (default 3). It
 * then announces the selection or deselection for accessibility.
 */
package app.message;

import android.app.Activity;

import com.Business5.R;
import com.whatsapp.biz.profile.category.categoryedit.EditBusinessCategoryActivity;

import java.util.List;

public class CategorySelectionHandler {
    public final EditBusinessCategoryActivity activity;

    public CategorySelectionHandler(EditBusinessCategoryActivity activity) {
        this.activity = activity;
    }

    public void onCategoriesChanged(List categories, int action) {
        EditBusinessCategoryActivity activity = this.activity;
        if (activity.intent.getBooleanExtra("backonmax", false)) {
            // Equality only: with the default of 3, the third selection returns, and a list of any
            // other size stays on the screen.
            if (categories.size() == activity.intent.getIntExtra("max_categories", 3)) {
                activity.setResult(Activity.RESULT_OK, new CategoryResultIntent(categories));
                activity.finish();
            }
        }
        String string;
        // Action 0 announces a selection; any other value announces a deselection.
        if (action == 0) {
            string = activity.getString(R.string.accessibility_announcement_business_category_item_selected);
        } else {
            string = activity.getString(R.string.accessibility_announcement_business_category_item_deselected);
        }
        // Runs even after finish() above has been called.
        ActivityUtils.announceForAccessibility(activity, activity.rootView, string);
    }
}
