/*
 * Checks GridSpacingDecoration's offsets for a lone view in a bare RecyclerView. With spacing 8
 * the item gets 8 on its top and right, and 0 on its left and bottom.
 */
package app.message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewListenersTest {
    /**
     * An activity driven through setup supplies the context for the RecyclerView and the view.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void gridItemsGetTopAndRightSpacing() {
        Rect offsets = new Rect();
        RecyclerView list = new RecyclerView(activity);
        new GridSpacingDecoration(8).getItemOffsets(offsets, new View(activity), list, new RecyclerView.State());
        assertEquals(new Rect(0, 8, 8, 0), offsets);
    }
}
