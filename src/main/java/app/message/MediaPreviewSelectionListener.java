/*
 * Toggles a media preview's selection on the quick reply edit screen, keeping the activity's set
 * of selected indices, the view's selected look and the action mode in step.
 */
package app.message;

import com.whatsapp.quickreply.QuickReplySettingsEditActivity;

import java.util.ArrayList;

public class MediaPreviewSelectionListener
{

    public final QuickReplySettingsEditActivity activity;
    public final ArrayList mediaPreviewParams;
    public final UriCollection uris;

    public MediaPreviewSelectionListener(QuickReplySettingsEditActivity owner, ArrayList previewParams, UriCollection uriCollection)
    {
        activity = owner;
        mediaPreviewParams = previewParams;
        uris = uriCollection;
    }

    public void toggleMediaSelection(int idx, MediaPreviewView media)
    {
        // The action mode starts when the first index is added to an empty set and finishes when
        // the last one is removed.
        if(activity.selectedPreviewIndices.isEmpty())
            activity.actionMode = activity.beginActionMode(activity.actionModeCallback);
        // A boxed Integer makes contains and remove match by value, not by position, should the
        // collection be a list.
        Integer id = Integer.valueOf(idx);
        if(activity.selectedPreviewIndices.contains(id))
        {
            activity.selectedPreviewIndices.remove(id);
            media.setMediaSelected(false);
            if(activity.selectedPreviewIndices.isEmpty())
                activity.actionMode.finish();
        } else
        {
            activity.selectedPreviewIndices.add(id);
            media.setMediaSelected(true);
        }
    }

}
