package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.components.AutoOrientationLinearLayout;
import com.whatsapp.components.RoundCornerProgressBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewListenersTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void overlayFadesInOnScrollAndOutAfterIdle() {
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        AnimationState state = new AnimationState();
        ScrollFadeListener listener = new ScrollFadeListener(state);

        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING);
        idle(300);
        assertEquals(1.0F, state.alpha, 0.0F);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        idle(1000);
        assertEquals(1.0F, state.alpha, 0.0F);
        idle(1000);
        assertEquals(0.0F, state.alpha, 0.0F);
    }

    @Test
    public void layoutTurnsVerticalOnlyWhenChildrenNoLongerFit() {
        AutoOrientationLinearLayout layout = new AutoOrientationLinearLayout(activity);
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(400, 100));
        View first = new View(activity);
        View second = new View(activity);
        layout.addView(first, new LinearLayout.LayoutParams(150, 50));
        layout.addView(second, new LinearLayout.LayoutParams(150, 50));
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 100);
        new OrientationUpdater(layout).run();
        assertEquals(LinearLayout.HORIZONTAL, layout.getOrientation());

        first.layout(0, 0, 250, 50);
        new OrientationUpdater(layout).run();
        assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
    }

    @Test
    public void progressBarTakesEachAnimatedValue() {
        RoundCornerProgressBar bar = new RoundCornerProgressBar(activity);
        bar.animateProgress(50.0F);
        idle(1000);
        assertFalse(bar.animationPending);
        assertEquals(50.0F, bar.progress, 0.0F);
    }

    @Test
    public void gridItemsGetTopAndRightSpacing() {
        Rect offsets = new Rect();
        RecyclerView list = new RecyclerView(activity);
        new GridSpacingDecoration(8).getItemOffsets(offsets, new View(activity), list, new RecyclerView.State());
        assertEquals(new Rect(0, 8, 8, 0), offsets);
    }
}
