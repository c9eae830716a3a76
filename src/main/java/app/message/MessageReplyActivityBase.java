/*
 * Performs a single member injection for MessageReplyActivity from onCreate, obtaining the
 * LocationPickerComponent from generatedComponent() before superclass initialization.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.status.playback.MessageReplyActivity;

public abstract class MessageReplyActivityBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component = (LocationPickerComponent) generatedComponent();
        // The cast fails at runtime unless the concrete activity is a MessageReplyActivity.
        component.inject((MessageReplyActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
