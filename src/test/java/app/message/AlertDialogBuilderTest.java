/*
 * Checks under Robolectric that fields written straight into an AlertDialogBuilder's params reach
 * the shown dialog. Title, message and cancelable are set without builder methods, show is called,
 * and the latest dialog recorded by ShadowAlertDialog is inspected.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogBuilderTest {
    @Test
    public void paramsSetDirectlyReachTheDialog() {
        // setup drives the activity through to resumed, so a dialog can be shown from it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.params.title = "Title";
        builder.params.message = "Message";
        builder.params.cancelable = false;
        builder.show();
        // Returns the most recently shown dialog, so the test depends on show actually displaying
        // one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
