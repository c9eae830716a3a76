package app.message;

import android.os.Bundle;
import android.view.View;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen where several contacts are picked; the picked ones show in a bar above the list.
 */
public class ContactSelectionHost extends BizActivityBase {
    public final BlockListManager blockList = BlockListManager.getInstance();
    public final ContactDisplayNameHelper waContactNames = ContactDisplayNameHelper.getInstance();
    public final List selectedContacts = new ArrayList();
    public View listContainer;
    public View selectedBar;
    public View selectedList;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.contact_selection);
        listContainer = findViewById(R.id.list_container);
        selectedBar = findViewById(R.id.selected_bar);
        selectedList = findViewById(R.id.selected_list);
        updateViews();
    }

    /**
     * A tap flips the contact between picked and not picked.
     */
    public void select(ContactEntry contact) {
        contact.selected = !contact.selected;
        if (contact.selected) {
            selectedContacts.add(contact);
        } else {
            selectedContacts.remove(contact);
        }
        updateViews();
    }

    public void deselect(ContactEntry contact) {
        contact.selected = false;
        selectedContacts.remove(contact);
        updateViews();
    }

    /**
     * The bar and its list show only while something is picked.
     */
    public void updateViews() {
        int visibility = selectedContacts.isEmpty() ? View.GONE : View.VISIBLE;
        selectedBar.setVisibility(visibility);
        selectedList.setVisibility(visibility);
    }
}
