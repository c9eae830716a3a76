/*
 * Holds a link preview's image, title, description and progress spinner, looked up from the
 * inflated children in onFinishInflate. setPage and setProgressBarVisibility use those looked-up
 * views, so they work only after inflation.
 */
package com.whatsapp.conversation.conversationrow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Business5.R;

/**
 * A link's preview: the page's image, title and description, a spinner while the page loads.
 */
public class WebPagePreviewView extends LinearLayout {
    public ImageView previewImage;
    private View progressBar;
    private TextView title;
    private TextView description;

    public WebPagePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        previewImage = findViewById(R.id.link_preview_image);
        progressBar = findViewById(R.id.link_preview_progress);
        title = findViewById(R.id.link_preview_title);
        description = findViewById(R.id.link_preview_description);
    }

    public void setProgressBarVisibility(boolean visible) {
        // GONE, not INVISIBLE, so the hidden spinner takes no layout space.
        progressBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPage(String title, String description) {
        this.title.setText(title);
        this.description.setText(description);
        // A null description hides that line. The title is always set, even when null.
        this.description.setVisibility(description == null ? GONE : VISIBLE);
    }
}
