/*
 * Checks CursorSectionAdapter with one section and no real holders. The anonymous subclass records
 * column 0 of each bound row, so binding positions 1 then 0 shows that a position maps straight to
 * the cursor row. swapCursor returns the previous cursor, null the first time, and getItemCount
 * follows the current cursor's row count.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CursorSectionAdapterTest {
    /**
     * Column 0 values, in bind order.
     */
    final List<String> bound = new ArrayList<>();

    /**
     * Only bindItem does any work; the other overrides return null, false, zero or one section, so
     * adapter logic runs without views.
     */
    final CursorSectionAdapter adapter = new CursorSectionAdapter() {
        @Override
        public void bindItem(ItemViewHolder holder, Cursor cursor) {
            bound.add(cursor.getString(0));
        }

        @Override
        public void onBindSectionHeader(ItemViewHolder holder, int section) {
        }

        @Override
        public ItemViewHolder onCreateSectionHeader(ViewGroup parent) {
            return null;
        }

        @Override
        public boolean onItemTouch(ItemViewHolder holder, int position, MotionEvent event) {
            return false;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public int getSectionCount() {
            // Even with one section, the item count equals the cursor's rows: 2 for first, with no
            // extra header position.
            return 1;
        }

        @Override
        public long getSectionId(int section) {
            return 0;
        }
    };

    @Test
    public void positionIsCursorRowAndSwapHandsBackTheOldCursor() {
        MatrixCursor first = new MatrixCursor(new String[] {"title"});
        first.addRow(new Object[] {"a"});
        first.addRow(new Object[] {"b"});
        MatrixCursor second = new MatrixCursor(new String[] {"title"});
        assertEquals(null, adapter.swapCursor(first));
        assertEquals(2, adapter.getItemCount());
        ItemViewHolder holder = new ItemViewHolder(new View(RuntimeEnvironment.getApplication()));
        // Binding out of order: position 1 yields b and position 0 yields a, recorded in that
        // order.
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(List.of("b", "a"), bound);
        // swapCursor hands back the very first cursor; second has no rows, so the count drops to
        // 0.
        assertSame(first, adapter.swapCursor(second));
        assertEquals(0, adapter.getItemCount());
    }
}
