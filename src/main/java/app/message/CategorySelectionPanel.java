/*
 * A CategoryPanel bound to an EditCategoryView; the context and the three views go to the
 * superclass.
 */
package app.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.whatsapp.biz.profile.category.categoryedit.EditCategoryView;

public class CategorySelectionPanel extends CategoryPanel {
    public final EditCategoryView view;

    public CategorySelectionPanel(EditCategoryView categoryView, Context context, MessageFormatter whatsAppLocale, ViewGroup selectionContainer, View topContainer, View topContainerHeight) {
        super(context, selectionContainer, topContainer, topContainerHeight);
        this.view = categoryView;
    }
}
