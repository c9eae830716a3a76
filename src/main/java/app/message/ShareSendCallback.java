/*
 * Callback pair for sending shared content, one for text and one for a file uri, each with
 * recipients and a details bundle.
 */
package app.message;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

/**
 * Sends what was shared into the app to the chats picked for it.
 */
public interface ShareSendCallback {
    void onSendText(String text, List recipients, Bundle details);

    void onSendFile(Uri file, List recipients, Bundle details);
}
