/*
 * Pairs a category view, fixed at construction, with an EditCategoriesCallback listener that is
 * assigned later and starts null.
 */
package app.message;

import com.whatsapp.biz.profile.category.categoryview.CategoryView;

/**
 * Leads a tap on a category view to the listener that edits the categories.
 */
public class CategoryViewController {
    public final CategoryView view;
    public EditCategoriesCallback listener;

    public CategoryViewController(CategoryView view) {
        this.view = view;
    }
}
