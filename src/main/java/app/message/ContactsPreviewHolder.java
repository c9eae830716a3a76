/*
 * Holds the views of a contact-card row and fills them asynchronously. bind parses the vcards on
 * the given executor and posts the result back to the main thread, where ContactsPreviewCallback
 * updates this holder. The first of the three photo views is also kept as photoView.
 */
package app.message;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The preview of a contact-card message in its row: the contact's photo and name and number, or
 * for several contacts their photos and "name and n others". The cards are read in the background.
 */
public class ContactsPreviewHolder {
    public final ContactPhotoLoader contactPhotoLoader = new ContactPhotoLoader();
    public final MessageFormatter localizer = MessageFormatter.getInstance();
    public final ImageView photoView;
    public final List<ImageView> photoViews = new ArrayList<>();
    public final ContactCardTextLayout textLayout;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ContactsPreviewHolder(View row) {
        this.photoView = row.findViewById(R.id.contact_card_photo);
        // photoViews keeps the three photo slots in layout order, with the single-contact photo
        // first.
        this.photoViews.add(photoView);
        this.photoViews.add(row.findViewById(R.id.contact_card_photo_2));
        this.photoViews.add(row.findViewById(R.id.contact_card_photo_3));
        this.textLayout = new ContactCardTextLayout(row.findViewById(R.id.contact_card_title), row.findViewById(R.id.contact_card_description),
                row.findViewById(R.id.contact_card_number));
    }

    /** Reads the cards of the message and fills the preview with them. */
    public void bind(ChatMessage message, String vcards, List terms, Executor workers) {
        // The callback is built on the calling thread before the work starts, capturing the
        // holder, the message and the terms.
        ContactsPreviewCallback callback = new ContactsPreviewCallback(this, message, terms);
        workers.execute(() -> {
            ContactsResult result = new ContactsResult(Contact.parse(vcards));
            // Views may only be touched on the main thread, so the parsed result is handed over
            // through the main-looper handler instead of being delivered on the worker.
            main.post(() -> callback.onResult(result));
        });
    }
}
