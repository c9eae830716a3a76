package app.message;

import com.whatsapp.biz.profile.category.categoryedit.EditCategoryView;
import com.whatsapp.biz.profile.profileedit.FormFieldText;
import com.whatsapp.quickreply.RichQuickReplyPreviewContainer;

/**
 * The app's entry-point component: hands its shared objects to the parts Android creates.
 */
public interface AppComponent {
    AppContext appContext();

    CrashLogs crashLogs();

    ContactManager contactManager();

    void injectEditCategoryView(EditCategoryView view);

    void injectFormFieldText(FormFieldText view);

    void injectRichQuickReplyPreviewContainer(RichQuickReplyPreviewContainer view);
}
