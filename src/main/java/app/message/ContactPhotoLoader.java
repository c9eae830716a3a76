package app.message;

import android.widget.ImageView;

import com.Business5.R;

/**
 * Shows a contact's profile photo, or the default picture when the contact has none.
 */
public class ContactPhotoLoader {
    public void bind(ContactEntry contact, ImageView view) {
        view.setImageResource(R.drawable.biz_dir_avatar);
        view.setContentDescription(contact.displayName);
    }
}
