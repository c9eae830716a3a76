/*
 * Plain holder for the views of one contact row; every field starts null until the code that
 * builds the row fills it in, and the class has no behaviour of its own.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.whatsapp.TextEmojiLabel;
import com.whatsapp.components.SelectionCheckView;

public class ContactRowHolder {
    public View root;
    public ImageView photo;
    public TextView emptyView;
    public TextView title;
    public TextView subtitle;
    public TextView count;
    public ImageView badge;
    public ImageView icon;
    public ImageView secondaryIcon;
    public LinearLayout resultsContainer;
    public TextEmojiLabel label;
    public ContactNameLabel nameHelper;
    public SelectionCheckView checkView;

    public ContactRowHolder() {}
}
