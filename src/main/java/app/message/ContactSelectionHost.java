/*
 * An activity for picking several contacts from a list and handing their jids back. onCreate wires
 * the list, its tap handler and the media, details and done buttons, then starts a contact sync
 * and posts a reload. select and deselect keep each contact's selected flag in step with
 * selectedContacts. Each change runs updateViews, which rebuilds the bar of names, redraws the
 * list and animates the bar when it should appear or go.
 */
package app.message;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen where several contacts are picked; the picked ones show in a bar above the list.
 */
public class ContactSelectionHost extends BizActivityBase {
    public final BlockListManager blockList = BlockListManager.getInstance();
    public final ContactDisplayNameHelper waContactNames = ContactDisplayNameHelper.getInstance();
    /**
     * Holds ContactEntry objects in pick order; updateViews, openDetails and showActions all walk
     * the list in that order.
     */
    public final List selectedContacts = new ArrayList();
    public View listContainer;
    public View selectedBar;
    public View selectedList;

    public final ContactManager contactStore = ContactManager.getInstance();
    /**
     * Its intent asks, through GET_CONTENT, for any image type.
     */
    public final IntentLauncher mediaPicker = new IntentLauncher(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    public ContactSelectionAdapter listAdapter;
    /**
     * Set only by a successful result for request code 9; stays null otherwise.
     */
    public Uri photo;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.contact_selection);
        listContainer = findViewById(R.id.list_container);
        selectedBar = findViewById(R.id.selected_bar);
        selectedList = findViewById(R.id.selected_list);
        // The adapter starts empty and is filled later by the posted reload.
        listAdapter = new ContactSelectionAdapter(this, new ArrayList());
        ListView list = findViewById(R.id.contact_selection_list);
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(new ContactSelectItemClickListener(this));
        findViewById(R.id.selection_media).setOnClickListener(new MediaPickerClickListener(this));
        findViewById(R.id.selection_details).setOnClickListener(new DetailsClickListener(this));
        findViewById(R.id.selection_done).setOnClickListener(new ListActionClickListener(this));
        ContactSync.getInstance().sync();
        // Posting to the container's queue makes the reload run after onCreate has returned, not
        // inside it.
        listContainer.post(new ReloadRunnable(this));
    }

    /**
     * A tap flips the contact between picked and not picked.
     */
    public void select(ContactEntry contact) {
        // Flag and list change together, so a contact is in selectedContacts exactly when its
        // selected flag is true.
        contact.selected = !contact.selected;
        if (contact.selected) {
            selectedContacts.add(contact);
        } else {
            selectedContacts.remove(contact);
        }
        updateViews();
    }

    public void deselect(ContactEntry contact) {
        // For a contact that is not picked, this leaves the flag false and the list unchanged.
        contact.selected = false;
        selectedContacts.remove(contact);
        updateViews();
    }

    /**
     * The bar with the picked names slides in above the list while something is picked, and out
     * once nothing is.
     */
    public void updateViews() {
        ViewGroup names = (ViewGroup) selectedList;
        // The name bar is rebuilt from scratch on each change, so its order always follows
        // selectedContacts.
        names.removeAllViews();
        for (Object contact : selectedContacts) {
            TextView name = new TextView(this);
            name.setText(waContactNames.getDisplayName((ContactEntry) contact, -1, true));
            names.addView(name);
        }
        // The adapter is null only before onCreate builds it.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        boolean show = !selectedContacts.isEmpty();
        // Animates only when the wanted state differs from the bar's visibility: picking the first
        // contact runs from 0 up to the bar height, removing the last runs back to 0, and further
        // picks while the bar shows animate nothing.
        if (show != (selectedBar.getVisibility() == View.VISIBLE)) {
            int height = getResources().getDimensionPixelSize(R.dimen.selected_bar_height);
            ValueAnimator animator = show ? ValueAnimator.ofInt(0, height) : ValueAnimator.ofInt(height, 0);
            animator.addUpdateListener(new LayoutMarginUpdateListener(this));
            animator.addListener(new RowAnimationListener(this));
            animator.start();
        }
    }

    public void bindRow(ContactRowViewHolder holder, ContactEntry contact) {
        holder.nameHelper.setContact(contact);
        holder.status.setText(contact.value);
        // The tag and the checked state come from this contact, so a recycled row shows this
        // contact's state rather than the last one's.
        holder.check.setTag(contact);
        holder.check.setChecked(contact.selected, false);
        holder.check.setOnClickListener(new SelectionToggleClickListener(this, contact, holder));
        // Blocked contacts are drawn in the holder's blocked state.
        if (blockList.isBlocked((UserJid) contact.getJid(UserJid.class))) {
            holder.showBlockedState();
        }
    }

    /** The names picked, in a dialog. */
    public void openDetails() {
        StringBuilder names = new StringBuilder();
        for (Object contact : selectedContacts) {
            // Each name is followed by a newline, so the dialog lists one picked contact per line.
            names.append(waContactNames.getDisplayName((ContactEntry) contact, -1, false)).append('\n');
        }
        new AlertDialog.Builder(this).setTitle(R.string.selection_details).setMessage(names).show();
    }

    /** Hands the picked contacts (and the photo picked) back to the screen that asked. */
    public void showActions() {
        // The result carries raw jid strings in pick order under "jids", plus "photo", which is
        // null when no image was picked.
        ArrayList<String> jids = new ArrayList<>();
        for (Object contact : selectedContacts) {
            jids.add(((ContactEntry) contact).jid.getRawString());
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("jids", jids).putExtra("photo", photo));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 9 that carries data replaces the photo; a cancelled
        // pick keeps the earlier choice.
        if (requestCode == 9 && resultCode == RESULT_OK && data != null) {
            photo = data.getData();
        }
    }
}
