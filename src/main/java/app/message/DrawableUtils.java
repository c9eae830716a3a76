/*
 * Static formatting helpers, plus two send-path helpers: collectParams copies a payment note into
 * the outgoing metadata, and shouldAttachItem with buildItem turn an optional payload into the
 * item sent with a message. The time helpers all end in DateUtils.formatElapsedTime.
 */
package app.message;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.text.style.StyleSpan;

/**
 * Sizes and dates as the lists show them, playback and countdown times (m:ss), an end-to-end
 * message's metadata from a message, and message text styled as it is typed: "*bold*" and
 * "_italic_" runs, markers kept.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A position in milliseconds. */
    public static String formatPosition(MessageFormatter locale, int positionMs) {
        // Integer division truncates, e.g. 61999 ms becomes 61 s and shows as "1:01".
        return formatDuration(locale, positionMs / 1000);
    }

    /** A length in seconds. */
    public static String formatDuration(MessageFormatter locale, int seconds) {
        return DateUtils.formatElapsedTime(seconds);
    }

    public static String formatFileSize(MessageFormatter formatter, long bytes) {
        return Formatter.formatShortFileSize(AppContext.instance.context, bytes);
    }

    /** The date; spoken (for accessibility) in full, shown short. */
    public static String formatDate(MessageFormatter formatter, long millis, boolean spoken) {
        // The spoken form adds the year; the shown form is a numeric date.
        return DateUtils.formatDateTime(AppContext.instance.context, millis,
                spoken ? DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE);
    }

    /** Seconds as m:ss (or h:mm:ss). */
    public static String formatElapsedTime(MessageFormatter locale, long seconds) {
        // For example, 3725 seconds shows as "1:02:05", and 59 shows as "0:59".
        return DateUtils.formatElapsedTime(seconds);
    }

    /** A payment's note is the message's text (field 1, presence bit 1). */
    public static void collectParams(ChatMessage message, BuildE2EMessageParams params) {
        collectParams(message.paymentInfo, params);
    }

    public static void collectParams(PaymentInfo info, BuildE2EMessageParams params) {
        // A null payment or an empty note leaves the metadata untouched.
        if (info == null || TextUtils.isEmpty(info.note)) {
            return;
        }
        // The builder's instance is read only after copyOnWrite; bit 1 is set together with the
        // text, so field 1 counts as present.
        params.metadataBuilder.copyOnWrite();
        Metadata metadata = (Metadata) params.metadataBuilder.instance;
        metadata.conversation = info.note;
        metadata.bitField0 |= 1;
    }

    /** A message carries an item (its context) when it is sent with one: the item's wire form as payload. */
    public static boolean shouldAttachItem(MessageBase message, EncryptionInfo encryptionInfo, byte[] payload) {
        // True exactly when a payload is given, e.g. a null payload gives false.
        return payload != null;
    }

    /** The item the message is sent with, read from its wire form; an empty one without. */
    public static ItemMessage buildItem(ProfileManager profileManager, MessageBase message, boolean fromMe, EncryptionInfo encryptionInfo, byte[] payload) {
        if (payload == null) {
            // Without a payload, the shared default item is returned rather than a new one.
            return ItemMessage.DEFAULT_INSTANCE;
        }
        try {
            return (ItemMessage) ItemMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(payload);
        } catch (InvalidProtocolBufferException e) {
            // A payload that fails to parse becomes an unchecked IllegalArgumentException carrying
            // the parse error.
            throw new IllegalArgumentException(e);
        }
    }

    public static void applyMessageFormatting(Context context, MessageFormatter formatter, SharedPreferencesFactory settings,
            EmojiLoader emojiLoader, Editable text, Paint paint) {
        // Every StyleSpan is removed first, so markup applied on an earlier edit does not pile up;
        // this also drops style spans that came from any other source.
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            text.removeSpan(span);
        }
        RichTextUtils.applyMarkup(text, true);
    }
}
