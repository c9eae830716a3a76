/*
 * After each edit of the quick reply message, re-applies message formatting to the edited text
 * using the activity's formatter, settings and span cache, measured with the message field's
 * paint.
 */
package app.message;

import android.text.Editable;

import com.whatsapp.quickreply.QuickReplySettingsEditActivity;

public class QuickReplyMessageWatcher extends SimpleTextWatcher {
    public final QuickReplySettingsEditActivity activity;

    public QuickReplyMessageWatcher(final QuickReplySettingsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        final QuickReplySettingsEditActivity activity = this.activity;
        DrawableUtils.applyMessageFormatting(activity, activity.messageFormatter, activity.messageSettings, activity.messageSpanCache, s, activity.messageEditText.getPaint());
    }
}
