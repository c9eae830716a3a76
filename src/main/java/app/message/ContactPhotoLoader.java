package app.message;

import android.widget.ImageView;

import com.Business5.R;

/**
 * Puts a contact's photo into an image view; a contact card carries none, so its contact gets the
 * default picture.
 */
public class ContactPhotoLoader {
    public void loadPhoto(Contact contact, ImageView view) {
        view.setImageResource(R.drawable.avatar_contact);
        view.setContentDescription(contact.getDisplayName());
    }
}
