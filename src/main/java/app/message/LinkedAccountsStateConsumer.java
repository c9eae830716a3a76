/*
 * Renders a LinkedAccountsState into the linked accounts activity: row visibility, subtitles, the
 * import toggle and the FAQ text. When the LINKED_ACCOUNTS_FAQ prop is off, only the primary FAQ
 * is shown, with a fixed article id and text chosen by the fb link state. When the prop is on, the
 * four combinations of fb and ig link state choose the primary and secondary texts.
 */
package app.message;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.Business5.R;
import com.whatsapp.FAQTextView;
import com.whatsapp.linkedaccounts.LinkedAccountsActivity;

public final class LinkedAccountsStateConsumer implements ValueObserver {
    public final LinkedAccountsActivity activity;

    public LinkedAccountsStateConsumer(LinkedAccountsActivity linkedAccountsActivity) {
        this.activity = linkedAccountsActivity;
    }

    @Override
    public final void onValueChanged(Object obj) {
        LinkedAccountsActivity linkedAccountsActivity = this.activity;
        LinkedAccountsState linkedAccountsState = (LinkedAccountsState) obj;
        boolean fbPageLinked = linkedAccountsState.fbPageIsLinked;
        boolean igProfileLinked = linkedAccountsState.igProfileIsLinked;
        linkedAccountsActivity.fbPageContainer.setVisibility(fbPageLinked ? View.VISIBLE : View.GONE);
        linkedAccountsActivity.fbPageRow.setVisibility(fbPageLinked ? View.VISIBLE : View.GONE);
        linkedAccountsActivity.fbPageRow.setClickable(fbPageLinked);
        // fbLinkedAccount is read only in the linked branch, because it may be null otherwise.
        if (fbPageLinked) {
            FbLinkedAccount fbLinkedAccount = linkedAccountsState.fbLinkedAccount;
            linkedAccountsActivity.fbPageSubtitle.setText(fbLinkedAccount.displayName);
            // The toggle is checked only when the status is exactly import.
            linkedAccountsActivity.fbPageToggle.setChecked("import".equals(fbLinkedAccount.status));
        } else {
            linkedAccountsActivity.fbPageSubtitle.setText(R.string.settings_linked_accounts_fb_page_subtitle_unlinked);
        }
        linkedAccountsActivity.igProfileRow.setVisibility(igProfileLinked ? View.VISIBLE : View.GONE);
        if (igProfileLinked) {
            // igLinkedAccount is dereferenced only when igProfileIsLinked is true.
            linkedAccountsActivity.igProfileSubtitle.setText(linkedAccountsState.igLinkedAccount.handle);
        } else {
            linkedAccountsActivity.igProfileSubtitle.setText(R.string.settings_linked_accounts_ig_profile_subtitle_unlinked);
        }
        String primaryArticleId = "26000343";
        // With the prop off, this branch returns early, so faqContainer keeps whatever visibility
        // it had.
        if (!linkedAccountsActivity.abProps.getBoolean(ServerProps.LINKED_ACCOUNTS_FAQ)) {
            linkedAccountsActivity.faqPrimary.setVisibility(View.VISIBLE);
            linkedAccountsActivity.faqSecondary.setVisibility(View.GONE);
            linkedAccountsActivity.faqPrimary.setEducationTextFromArticleID(new SpannableString(linkedAccountsActivity.getString(fbPageLinked ? R.string.settings_linked_accounts_faq_text_linked : R.string.settings_linked_accounts_faq_text_unlinked)), "26000343");
            return;
        }
        String primaryText = "";
        String secondaryText;
        String secondaryArticle;
        // Fb linked without ig gives the linked primary text and the ig_unlinked secondary text.
        // Both linked gives the primary text only. Neither linked gives only the both_unlinked
        // secondary text, with an empty primary article id. Ig only gives the unlinked primary
        // text only.
        if (fbPageLinked) {
            if (!igProfileLinked) {
                primaryText = linkedAccountsActivity.getString(R.string.settings_linked_accounts_faq_text_linked);
                secondaryText = linkedAccountsActivity.getString(R.string.settings_linked_accounts_faq_text_ig_unlinked);
                secondaryArticle = "how-to-add-a-whatsapp-business-account-to-an-instagram-profile";
            } else {
                primaryText = linkedAccountsActivity.getString(R.string.settings_linked_accounts_faq_text_linked);
                secondaryArticle = "";
                secondaryText = "";
            }
        } else if (!igProfileLinked) {
            secondaryText = linkedAccountsActivity.getString(R.string.settings_linked_accounts_faq_text_both_unlinked);
            secondaryArticle = "about-linking-whatsapp-business-with-facebook-and-instagram";
            primaryArticleId = "";
        } else {
            primaryText = linkedAccountsActivity.getString(R.string.settings_linked_accounts_faq_text_unlinked);
            secondaryArticle = "";
            secondaryText = "";
        }
        // The primary text is empty only when neither account is linked; that case hides both the
        // primary FAQ and the whole faqContainer.
        if (TextUtils.isEmpty(primaryText)) {
            linkedAccountsActivity.faqPrimary.setVisibility(View.GONE);
            linkedAccountsActivity.faqContainer.setVisibility(View.GONE);
        } else {
            linkedAccountsActivity.faqContainer.setVisibility(View.VISIBLE);
            linkedAccountsActivity.faqPrimary.setVisibility(View.VISIBLE);
            linkedAccountsActivity.faqPrimary.setEducationTextFromArticleID(new SpannableString(primaryText), primaryArticleId);
        }
        if (TextUtils.isEmpty(secondaryText)) {
            linkedAccountsActivity.faqSecondary.setVisibility(View.GONE);
            return;
        }
        linkedAccountsActivity.faqSecondary.setVisibility(View.VISIBLE);
        FAQTextView faqTextView = linkedAccountsActivity.faqSecondary;
        // The secondary FAQ links to a URL built under account-and-profile with a named article,
        // rather than to a numeric article id.
        faqTextView.setEducationText(new SpannableString(secondaryText), faqTextView.articleHelper.getUrl("account-and-profile", secondaryArticle).toString());
    }
}
