/*
 * Holds a reference to an EditCategoryView.
 */
package app.message;

import com.whatsapp.biz.profile.category.categoryedit.EditCategoryView;

public final class CategoryViewHolder {
    public final EditCategoryView view;

    public CategoryViewHolder(EditCategoryView categoryView) {
        this.view = categoryView;
    }
}
