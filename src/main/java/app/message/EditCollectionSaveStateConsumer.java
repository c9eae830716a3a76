/*
 * Sets the edit screen adapter's state from a flag.
 */
package app.message;

import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;

import java.util.function.Consumer;

public final class EditCollectionSaveStateConsumer implements Consumer {

    public final BizEditCollectionActivity activity;

    public EditCollectionSaveStateConsumer(final BizEditCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        BizEditCollectionActivity activity = this.activity;
        boolean isTrue = Boolean.TRUE.equals(value);
        EditCollectionAdapter adapter = activity.adapter;
        // Boolean.TRUE gives state 0; false, null or any other value gives state 1.
        if (!isTrue) {
            adapter.setState(1);
        } else {
            adapter.setState(0);
        }
    }
}
