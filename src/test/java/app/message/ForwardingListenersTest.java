package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForwardingListenersTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> events = new ArrayList<>();

    @Test
    public void dialogButtonsDismissAndTheDismissReachesTheOwner() {
        DialogInterface.OnClickListener[] buttons = {
            DismissDialogListener.INSTANCE, DismissDialogListener2.instance, DismissDialogClickListener.INSTANCE };
        for (DialogInterface.OnClickListener button : buttons) {
            AlertDialog dialog = new AlertDialog.Builder(activity).setPositiveButton("OK", button).create();
            dialog.setOnDismissListener(new DismissCallbackListener(() -> events.add("dismissed")));
            dialog.show();
            button.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            assertFalse(dialog.isShowing());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, events.size());
    }

    @Test
    public void clicksAndPostsReachTheirOwners() {
        CallbackHolder callbacks = new CallbackHolder();
        callbacks.callbacks.add((Runnable) () -> events.add("triggered"));
        new TriggerClickListener(callbacks).onClick(null);
        new DelegateRunnable(new DelegateOwner(() -> events.add("updated"))).run();
        new RunnableAnimationListener(() -> events.add("ended")).onAnimationEnd(null);
        new ResultDelegate(new ValueListener() {
            @Override
            public void onEmojiSelected(int[] emoji) {
            }

            @Override
            public void onBackspacePressed() {
            }

            @Override
            public void onValue(Object value) {
                events.add("value " + value);
            }
        }).onResult(new ResultValue(7));
        TextHolder text = new TextHolder(() -> events.add("text"));
        new UpdateTextRunnable(new WeakHolder(text), "hello").run();
        assertEquals("hello", text.text);
        assertEquals(List.of("triggered", "updated", "ended", "value 7", "text"), events);

        new BackClickListener(activity).onClick(new View(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void softInputModeIsSetAfterTheHostPrepares() {
        InputMethod input = new InputMethod();
        input.active = true;
        new SoftInputRunnable2(new ActivityHost(activity) {
            @Override
            public void prepare() {
                events.add("prepared " + activity.getWindow().getAttributes().softInputMode);
            }
        }, input).run();
        assertEquals(List.of("prepared 0"), events);
        assertEquals(1, activity.getWindow().getAttributes().softInputMode);
        assertTrue(input.isActive());
    }
}
