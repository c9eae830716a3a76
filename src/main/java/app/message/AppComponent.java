package app.message;

import com.whatsapp.biz.profile.category.categoryedit.EditCategoryView;
import com.whatsapp.biz.profile.profileedit.FormFieldText;
import com.whatsapp.biz.profile.profileedit.ProfileSectionDivider;
import com.whatsapp.preference.WaDateTimeView;
import com.whatsapp.quickreply.RichQuickReplyPreviewContainer;

/**
 * The app's entry-point component: hands its shared objects to the parts Android creates.
 */
public interface AppComponent {
    AppContext appContext();

    CrashLogs crashLogs();

    ContactManager contactManager();

    MediaFileUtils mediaFileUtils();

    ClockProvider clock();

    StorageUtils storageUtils();

    MessageStore messageStore();

    SharedMediaIdsStore sharedMediaIdsStore();

    ChatCache chatsCache();

    MediaStore mediaStore();

    void injectEditCategoryView(EditCategoryView view);

    void injectFormFieldText(FormFieldText view);

    void injectRichQuickReplyPreviewContainer(RichQuickReplyPreviewContainer view);

    void injectProfileSectionDivider(ProfileSectionDivider view);

    void inject(WaDateTimeView view);

    void injectQuickReplyListenerA(QuickReplyListenerA view);

    void injectQuickReplyListenerB(QuickReplyListenerB view);

    void injectQuickReplyListenerD(QuickReplyListenerD view);
}
