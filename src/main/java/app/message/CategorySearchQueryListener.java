/*
 * Turns each change of search text into a SearchQueryEvent on the activity's queryPublisher, so
 * results follow typing rather than submission.
 */
package app.message;

import android.widget.SearchView;

import com.whatsapp.biz.profile.category.categoryedit.EditBusinessCategoryActivity;

public class CategorySearchQueryListener implements SearchView.OnQueryTextListener {
    public final EditBusinessCategoryActivity activity;

    public CategorySearchQueryListener(EditBusinessCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.activity.queryPublisher.publish(new SearchQueryEvent(newText));
        // True marks the change as handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // False leaves submission to the SearchView's default handling.
        return false;
    }
}
