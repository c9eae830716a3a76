/*
 * Holds the store that picker stats are saved to; the picker and the two ids stay null until they
 * are assigned after construction.
 */
package app.message;

import android.net.Uri;

import com.whatsapp.contact.picker.InviteNonWhatsAppContactPickerActivity;

/**
 * What the invite contact picker's stats are written with.
 */
public final class ContactStatsContext {
    public final ContactStatsStore statsStore;
    public InviteNonWhatsAppContactPickerActivity picker;
    public AppContext primaryId;
    public Uri secondaryId;

    public ContactStatsContext(ContactStatsStore statsStore) {
        this.statsStore = statsStore;
    }
}
