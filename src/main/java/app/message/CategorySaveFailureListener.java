/*
 * Runs when saving categories fails: dismisses the progress indicator, then shows the
 * validation-failure alert. The object it receives is ignored.
 */
package app.message;

import com.Business5.R;
import com.whatsapp.biz.profile.category.categoryedit.EditBusinessCategoryActivity;

import java.util.function.Consumer;

public final class CategorySaveFailureListener implements Consumer {
    public final EditBusinessCategoryActivity activity;

    public CategorySaveFailureListener(EditBusinessCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        EditBusinessCategoryActivity activity = this.activity;
        activity.dismissProgress();
        activity.showAlert(R.string.business_edit_profile_failure_validation);
    }
}
