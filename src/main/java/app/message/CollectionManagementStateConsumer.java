/*
 * Maps an action result code onto the management adapter's state.
 */
package app.message;

import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;

import java.util.function.Consumer;

public final class CollectionManagementStateConsumer implements Consumer {

    public final CollectionManagementActivity activity;

    public CollectionManagementStateConsumer(final CollectionManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        CollectionActionResult result = (CollectionActionResult) value;
        CollectionManagementActivity actv = this.activity;
        int resultCode = result.value;
        // Result 1 sets state 0, 2 sets state 2 and 3 sets state 1; any other code leaves the
        // state as it is.
        if (resultCode != 1) {
            if (resultCode != 2) {
                if (resultCode == 3) {
                    actv.adapter.setState(1);
                }
            } else {
                actv.adapter.setState(2);
            }
        } else {
            actv.adapter.setState(0);
        }
    }
}
