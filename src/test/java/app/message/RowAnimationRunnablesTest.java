package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RowAnimationRunnablesTest {
    final RowItemAnimator animator = new RowItemAnimator();

    static ItemHolder row() {
        return new ItemHolder(new View(RuntimeEnvironment.getApplication()));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static List batch(ArrayList lists, Object item) {
        List batch = new ArrayList(List.of(item));
        lists.add(batch);
        return batch;
    }

    @Test
    public void addedRowsScaleBackToFullSize() {
        ItemHolder row = row();
        row.itemView.setScaleX(0.0F);
        row.itemView.setScaleY(0.0F);
        List batch = batch(animator.additionsList, row);
        new AddAnimationRunnable(animator, batch).run();
        assertTrue(batch.isEmpty());
        assertFalse(animator.additionsList.contains(batch));
        assertTrue(animator.addAnimations.contains(row));

        idle(500);
        assertEquals(1.0F, row.itemView.getScaleX(), 0.0F);
        assertEquals(1.0F, row.itemView.getScaleY(), 0.0F);
        assertTrue(animator.addAnimations.isEmpty());
    }

    @Test
    public void movedRowsSlideBackToZeroTranslation() {
        ItemHolder row = row();
        row.itemView.setTranslationX(-30.0F);
        List batch = batch(animator.movesList, new ChangeInfo(row, 10, 5, 40, 5));
        new ChangeAnimationRunnable(animator, batch).run();
        assertTrue(animator.moveAnimations.contains(row));
        assertFalse(animator.movesList.contains(batch));

        idle(500);
        assertEquals(0.0F, row.itemView.getTranslationX(), 0.0F);
        assertTrue(animator.moveAnimations.isEmpty());
    }

    @Test
    public void changedRowsEndInPlaceAndOpaque() {
        ItemHolder oldRow = row();
        ItemHolder newRow = row();
        newRow.itemView.setTranslationX(-30.0F);
        newRow.itemView.setAlpha(0.0F);
        List batch = batch(animator.changesList, new MoveInfo(oldRow, newRow, 10, 0, 40, 0));
        new MoveAnimationRunnable(animator, batch).run();
        assertEquals(2, animator.changeAnimations.size());
        assertFalse(animator.changesList.contains(batch));

        idle(500);
        for (ItemHolder row : new ItemHolder[] { oldRow, newRow }) {
            assertEquals(1.0F, row.itemView.getAlpha(), 0.0F);
            assertEquals(0.0F, row.itemView.getTranslationX(), 0.0F);
        }
        assertTrue(animator.changeAnimations.isEmpty());
    }
}
