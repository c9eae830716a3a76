/*
 * Sets up the number-change banner at construction: it fills the text with the old and new raw
 * jids, attaches the click handlers and shows the banner. After that, setDismissed is the one
 * switch for its visibility.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

/**
 * The chat screen's banner telling that the chat's contact changed number: a tap explains it in
 * a dialog, its close button acknowledges it.
 */
public class ChatController {
    public final ContactEntry contact;
    public final UserJid oldJid;
    public final UserJid newJid;
    public final View banner;
    public final ChangeNumberTracker changeNumberTracker = ChangeNumberTracker.getInstance();
    public final WebSendMethods webSendMethods = WebSendMethods.getInstance();

    public ChatController(View banner, ContactEntry contact, UserJid oldJid, UserJid newJid) {
        this.banner = banner;
        this.contact = contact;
        this.oldJid = oldJid;
        this.newJid = newJid;
        ((TextView) banner.findViewById(R.id.change_number_text)).setText(
                banner.getContext().getString(R.string.change_number_banner, oldJid.getRawString(), newJid.getRawString()));
        // The "banner" tag tells the open handler that this tap came from the banner.
        banner.setOnClickListener(new OpenChangeNumberListener(this, "banner"));
        banner.findViewById(R.id.change_number_dismiss).setOnClickListener(new ForwardMessageListener(this));
        setDismissed(false);
    }

    public void setDismissed(boolean dismissed) {
        // Dismissing uses GONE, so the banner also stops taking layout space.
        banner.setVisibility(dismissed ? View.GONE : View.VISIBLE);
    }
}
