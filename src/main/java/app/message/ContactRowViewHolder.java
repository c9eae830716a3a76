/*
 * Looks up and keeps the views of one multiple-contact picker row, and can switch that row to a
 * blocked look. The constructor wires the name label through a ContactNameLabel built from the
 * supplied names helper and locale. ContactRowAdapter caches each holder in its row's tag.
 */
package app.message;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import com.Business5.R;
import com.whatsapp.TextEmojiLabel;
import com.whatsapp.components.SelectionCheckView;

public class ContactRowViewHolder {
    public final View row;
    public final ImageView photo;
    public final TextEmojiLabel status;
    public final SelectionCheckView check;
    public final ContactNameLabel nameHelper;
    public final ContactSelectionHost owner;

    public ContactRowViewHolder(ContactSelectionHost owner, ContactDisplayNameHelper waContactNames, AppLocale whatsAppLocale, View view) {
        this.owner = owner;
        this.row = view.findViewById(R.id.row_container);
        this.photo = (ImageView) view.findViewById(R.id.contact_photo);

        this.nameHelper = new ContactNameLabel(
                view, R.id.chat_able_contacts_row_name, waContactNames, whatsAppLocale);
        TextEmojiLabel nameLabel = this.nameHelper.label;
        // The name label is skipped by accessibility services.
        ViewHelper.setImportantForAccessibility(nameLabel, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // This emoji setup runs once per holder, when the row view is first built, not on every
        // bind.
        EmojiHelper.prepare(nameLabel);

        this.status = (TextEmojiLabel) view.findViewById(R.id.chat_able_contacts_row_status);
        this.check = (SelectionCheckView) view.findViewById(R.id.selection_check);
    }

    /**
     * Shows the tap-to-unblock prompt in italic grey, greys the name, halves the photo's opacity
     * and unchecks the row; nothing in this method restores the normal look.
     */
    public void showBlockedState() {
        status.setVisibility(View.VISIBLE);
        status.setText(R.string.tap_unblock);
        status.setTextColor(owner.getResources().getColor(R.color.gray_alpha_100));
        status.setTypeface(null, Typeface.ITALIC);
        this.nameHelper.label.setTextColor(owner.getResources().getColor(R.color.gray_alpha_100));
        this.photo.setAlpha(0.5f);
        this.check.setChecked(false, false);
    }
}
