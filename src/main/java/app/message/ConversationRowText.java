/*
 * Turns a message record into the single piece of text shown for it. It checks the system-message
 * subclasses first, then contact cards by media type, then the other media kinds, then text
 * messages, and falls back to the message's own text. The first matching branch wins, so the order
 * of the checks decides the text of a record that fits several branches.
 */
package app.message;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.Business5.R;

import java.util.List;

/**
 * The text that a conversation row (or a search result, or the chats list's last line) shows for a
 * message record: the text of a text message (under its link preview's picture, title and
 * description; a template's text), the place of a location, the sentence of a system message, the
 * kind of a media message with its caption, a contact card's name.
 */
public final class ConversationRowText {
    private ConversationRowText() {
    }

    public static CharSequence describe(Context context, MessageBase message) {
        if (message instanceof LocationMessage) {
            LocationMessage location = (LocationMessage) message;
            // hasCoordinates chooses between the location string filled with latitude and
            // longitude and the plain unknown-location string.
            return location.hasCoordinates()
                    ? context.getString(R.string.row_location, location.latitude, location.longitude)
                    : context.getString(R.string.row_location_unknown);
        }
        if (message instanceof GroupRecipientsMessage) {
            // The recipients are joined with ", " into a single format argument; an empty
            // collection gives an empty string.
            return context.getString(R.string.row_group_recipients, TextUtils.join(", ", message.recipients));
        }
        if (message instanceof JidListMessage) {
            return context.getString(R.string.row_group_created, message.groupInfo, message.recipientCount);
        }
        if (message instanceof VerifiedBusinessMessage) {
            return context.getString(R.string.row_business_name, ((VerifiedBusinessMessage) message).verifiedBizName);
        }
        if (message instanceof MissedCallMessage) {
            CallType type = ((MissedCallMessage) message).callType;
            // Only the two video kinds pick the video string; every other call type reads as a
            // missed voice call.
            boolean video = type == CallType.CALL_MISSED_VIDEO || type == CallType.CALL_MISSED_GROUP_VIDEO;
            return context.getString(video ? R.string.row_missed_video_call : R.string.row_missed_voice_call);
        }
        if (message instanceof DeviceChangeMessage) {
            // String.valueOf prints "null" for a missing jid instead of throwing.
            return context.getString(R.string.row_device_change, String.valueOf(message.jid));
        }
        if (message instanceof BusinessStateTransitionMessage) {
            return context.getString(R.string.row_business_state, ((BusinessStateTransitionMessage) message).transitionName);
        }
        if (message instanceof IdentityMessage) {
            return context.getString(R.string.row_identity, ((IdentityMessage) message).identityName);
        }
        if (message.mediaType == MessageStore.CONTACT || message.mediaType == MessageStore.CONTACT_ARRAY) {
            // As its row: the first card's name, and how many others it holds.
            List<Contact> cards = Contact.parse(message.getText());
            if (cards.isEmpty()) {
                return context.getString(R.string.row_contact_card);
            }
            String name = cards.get(0).getDisplayName();
            // Three cards whose first is "Ann" pick the plural by 2 and fill it with "Ann" and 2;
            // a single card shows only its name.
            return cards.size() == 1 ? name : MessageFormatter.getInstance().formatPlural(R.plurals.contacts_array_title, cards.size() - 1, name, cards.size() - 1);
        }
        // Maps the media type to its kind string; 0 means no media kind, since 0 is never a valid
        // Android resource id.
        int kind = message.mediaType == MessageStore.IMAGE ? R.string.row_photo_plain : message.mediaType == MessageStore.VIDEO ? R.string.row_video
                : message.mediaType == MediaFileMessage.GIF ? R.string.row_gif : message.mediaType == MessageStore.STICKER ? R.string.row_sticker
                : message.mediaType == MessageStore.DOCUMENT ? R.string.row_document : 0;
        if (kind != 0) {
            // A media message's text: its caption, a document's file name.
            return TextUtils.isEmpty(message.getText()) ? context.getString(kind) : context.getString(R.string.row_media, context.getString(kind), message.getText());
        }
        if (message instanceof TextMessage) {
            TextMessage text = (TextMessage) message;
            // Title and description each get their own line only when non-empty, so a message with
            // neither shows just its display text.
            String preview = (TextUtils.isEmpty(text.title) ? "" : text.title + "\n") + (TextUtils.isEmpty(text.description) ? "" : text.description + "\n");
            SpannableStringBuilder shown = new SpannableStringBuilder(preview + text.getDisplayText());
            byte[] thumbnail = text.getThumbnail();
            // The inserted space is the character that the ImageSpan draws over, covering index 0
            // to 1, and the newline puts the rest on the next line.
            if (thumbnail != null) {
                // The preview's picture, kept with the message, above its title.
                shown.insert(0, " \n").setSpan(new ImageSpan(context, BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.length)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return shown;
        }
        // A record that no branch claims shows its stored text unchanged.
        return message.getText();
    }
}
