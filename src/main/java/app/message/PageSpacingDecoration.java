package app.message;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same gap around every item of a picker page's grid.
 */
public class PageSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public PageSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = this.spacing / 2;
        outRect.set(half, half, half, half);
    }
}
