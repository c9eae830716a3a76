/*
 * Opens UpdateCheckHelper.download through a browser chooser whose title comes from a resource
 * string. The chooser is launched from the fetcher's activity.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

class DownloadClickListener implements View.OnClickListener{
    final Resources res;
    final ChangeLogDialog changeLogDialog;
    final Context context;
    
    DownloadClickListener(ChangeLogDialog changeLogDialog, Resources res, Context context){
        this.changeLogDialog = changeLogDialog;
        this.res = res;
        this.context = context;
    }
    
    @Override
    public void onClick(View v) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(UpdateCheckHelper.download));
        Intent chooserIntent = Intent.createChooser(browserIntent, res.getString(UpdateCheckHelper.getID(context, "ymwa_select_browser", "string")));
        // Starting the activity from the activity, not from the application context, avoids
        // needing FLAG_ACTIVITY_NEW_TASK.
        changeLogDialog.fetcher.activity.startActivity(chooserIntent);
    }
    
}
