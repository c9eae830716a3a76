/*
 * Puts the edit screen adapter into state 2 whenever any value arrives; the value itself is not
 * read.
 */
package app.message;

import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;

import java.util.function.Consumer;

public final class EditCollectionFailureStateConsumer implements Consumer {

    public final BizEditCollectionActivity activity;

    public EditCollectionFailureStateConsumer(final BizEditCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Object value) {
        this.activity.adapter.setState(2);
    }
}
