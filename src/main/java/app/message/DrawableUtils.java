package app.message;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;

/**
 * Sizes and dates as the lists show them, playback and countdown times (m:ss), and an
 * end-to-end message's metadata from a message.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A position in milliseconds. */
    public static String formatPosition(MessageFormatter locale, int positionMs) {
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
        return DateUtils.formatDateTime(AppContext.instance.context, millis,
                spoken ? DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE);
    }

    /** Seconds as m:ss (or h:mm:ss). */
    public static String formatElapsedTime(MessageFormatter locale, long seconds) {
        return DateUtils.formatElapsedTime(seconds);
    }

    /** A payment's note is the message's text (field 1, presence bit 1). */
    public static void collectParams(ChatMessage message, BuildE2EMessageParams params) {
        PaymentInfo info = message.paymentInfo;
        if (info == null || TextUtils.isEmpty(info.note)) {
            return;
        }
        params.metadataBuilder.copyOnWrite();
        Metadata metadata = (Metadata) params.metadataBuilder.instance;
        metadata.conversation = info.note;
        metadata.bitField0 |= 1;
    }
}
