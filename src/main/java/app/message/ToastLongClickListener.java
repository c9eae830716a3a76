/*
 * Long-press handler that shows a toast with a label string just below the pressed view and beside
 * it: to its right in left-to-right locales, and ending at its left edge in right-to-left ones.
 */
package app.message;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public final class ToastLongClickListener implements View.OnLongClickListener {
    public final MenuController owner;
    public final int resId;

    public ToastLongClickListener(MenuController menuController, int resId) {
        this.owner = menuController;
        this.resId = resId;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Toast toast = this.owner.toastHelper.makeToast(view.getContext().getString(this.resId), 0);
        int[] location = new int[2];
        Rect rect = new Rect();
        view.getLocationOnScreen(location);
        view.getWindowVisibleDisplayFrame(rect);
        // y is the view's bottom edge relative to the top of the visible window; for example, a
        // view at screen y 200 that is 48 tall, with the window top at 24, gives 224.
        int height = (location[1] + view.getHeight()) - rect.top;
        int x = location[0];
        if (this.owner.localeInfo.isRtl()) {
            Point point = new Point();
            this.owner.activity.getWindowManager().getDefaultDisplay().getSize(point);
            // Without a toast view there is no width to subtract, so x stays at the view's left
            // edge.
            if (toast.getView() != null) {
                toast.getView().measure(point.x, point.y);
                x -= toast.getView().getMeasuredWidth();
            }
        } else {
            // For example, a view at x 100 that is 80 wide puts the toast at x 180.
            x += view.getWidth();
        }
        // The x and y offsets are measured from the top-left corner.
        toast.setGravity(Gravity.TOP | Gravity.LEFT, x, height);
        toast.show();
        return true;
    }
}
