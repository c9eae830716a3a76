package app.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncRunnablesTest {
    @Test
    public void stagesReachTheCallbackAndListenersHearBeforeStageTwo() {
        List<String> events = new ArrayList<>();
        ListenerSet set = new ListenerSet();
        set.listeners.add(new ChangeListener() {
            @Override
            public void onChanged(boolean enabled, List items) {
                events.add("changed " + enabled + " " + items);
            }
        });
        SyncTask task = new SyncTask(set, (stage, enabled, items) -> events.add("stage " + stage), true, List.of("a"));

        new SyncStartRunnable(task).run();
        new SyncListenersRunnable(task).run();
        new SyncEndRunnable(task).run();
        assertEquals(List.of("stage 0", "changed true [a]", "stage 2", "stage 1"), events);
    }
}
