/*
 * Builds and shows the update dialog on the main thread after ChangeLogFetcher posts it through
 * its handler. run() does nothing unless the changelog text and UpdateCheckHelper's download and
 * changelog fields are all non-null and the text is longer than ten characters. The dialog and its
 * inflated view are written into UpdateCheckHelper's static fields. A container is sized from the
 * screen height, the changelog HTML is rendered in a WebView, and the two buttons go to
 * DownloadClickListener and UpdateDismissListener. Both listeners receive this object, so they can
 * reach the fetcher's activity.
 */
package app.message;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ChangeLogDialog implements Runnable {
    /**
     * HTML text from UpdateCheckHelper.getChangeLog, rendered as-is in the WebView.
     */
    final String changeLog;
    /**
     * Supplies the activity used for screen size, inflation, resource lookups and, later, starting
     * the browser chooser.
     */
    final ChangeLogFetcher fetcher;

    ChangeLogDialog(ChangeLogFetcher fetcher, String changeLog) {
        this.fetcher = fetcher;
        this.changeLog = changeLog;
    }

    @Override
    public void run() {


        // download must be non-null because DownloadClickListener parses it as the URI to open.
        boolean validChangeLog = changeLog != null && UpdateCheckHelper.download != null && UpdateCheckHelper.changelog != null;

        // Ten characters or fewer counts as no changelog, so no dialog is built.
        if (validChangeLog && (changeLog.length() > 10)) {
        
          // The container height is the screen height less whatever UpdateCheckHelper.dip returns
          // for 220, which leaves room for the title and buttons.
          int height = (int)UpdateCheckHelper.getScreenHeight(fetcher.activity) - UpdateCheckHelper.dip(fetcher.activity,220);
         DisplayMetrics displayMetrics = new DisplayMetrics();
         fetcher.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                 
            // The title text is looked up by resource name through UpdateCheckHelper.getID rather
            // than through a generated R constant.
            String lastVersion = fetcher.activity.getResources().getString(UpdateCheckHelper.getID(fetcher.activity, "ymwa_update_layout_title", "string"));

                 
         Context context = fetcher.activity.getApplicationContext();
         
        // margin is a String parsed here, so a non-numeric value throws NumberFormatException on
        // the main thread.
        int dip = UpdateCheckHelper.dip(context, Integer.parseInt(UpdateCheckHelper.margin));
         
        (UpdateCheckHelper.AlertDialogUpdate = new AlertDialog.Builder(fetcher.activity).create()).setCancelable(true);
        
        // Margins are applied only on API 24 and above; older devices keep the default dialog
        // insets.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            LayoutUtils.setMargins(UpdateCheckHelper.AlertDialogUpdate, dip, dip, dip, dip);
        }
        
        // Kept in a static field, so any code reading UpdateCheckHelper.view sees the most
        // recently shown dialog's view.
        UpdateCheckHelper.view = fetcher.activity.getLayoutInflater().inflate(UpdateCheckHelper.getID(context, "popup_update_view", "layout"), null);
        
        LinearLayout layoutRoot = (LinearLayout) UpdateCheckHelper.view.findViewById(UpdateCheckHelper.getIDs(context, "layout_root"));
        
        
        // setBackground needs API 16; below that, the older setBackgroundDrawable call applies the
        // same drawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            layoutRoot.setBackground(UpdateCheckHelper.getDrawableColor(context));
        }else{
            layoutRoot.setBackgroundDrawable(UpdateCheckHelper.getDrawableColor(context));
        }
        
        
        // A transparent window lets the layout root's drawable act as the dialog's visible
        // background.
        UpdateCheckHelper.AlertDialogUpdate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        UpdateCheckHelper.AlertDialogUpdate.setView(UpdateCheckHelper.view);
        
           FrameLayout fragmentContainer = (FrameLayout) UpdateCheckHelper.view.findViewById(UpdateCheckHelper.getIDs(context, "fragment_container"));
           // The same colour constant is used for the container, the title text and the icon tint.
           fragmentContainer.setBackgroundColor(-13445552);
           // The existing layout params are changed in place, so requestLayout is needed for the
           // new height to be applied.
           fragmentContainer.getLayoutParams().height = height;
           fragmentContainer.requestLayout();
        
        TextView titleTextView = (TextView) UpdateCheckHelper.view.findViewById(UpdateCheckHelper.getIDs(context, "title"));
        titleTextView.setText(lastVersion.toUpperCase());
        titleTextView.setTextColor(-13445552);
        
        ImageView ima_update = (ImageView) UpdateCheckHelper.view.findViewById(UpdateCheckHelper.getIDs(context, "ima_update"));
        
        Resources res = context.getResources();
        
        Drawable img_update  = res.getDrawable(UpdateCheckHelper.getID(context, "update", "drawable"));
        
        // BlendModeColorFilter exists only from API 29; older devices get the equivalent
        // PorterDuff SRC_ATOP tint.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
           
            img_update.setColorFilter(new BlendModeColorFilter(-13445552, BlendMode.SRC_ATOP));
            
        } else {
            img_update.setColorFilter(-13445552, PorterDuff.Mode.SRC_ATOP);
        }   
        
        ima_update.setImageDrawable(img_update);

        WebView webView = (WebView) UpdateCheckHelper.view.findViewById(UpdateCheckHelper.getIDs(context, "webView"));
        webView.getSettings().setJavaScriptEnabled(true);
        // The HTML is sent as Base64 with the "base64" encoding argument, so characters such as
        // '#' or '%' in the changelog are not read as URL syntax by loadData.
        String html = android.util.Base64.encodeToString(changeLog.getBytes(), android.util.Base64.NO_PADDING);
        String mimeType = "text/html";
        String encoding = "base64";
        webView.loadData(html, mimeType, encoding);
        
        Button downloadButton = (Button) UpdateCheckHelper.view.findViewById(UpdateCheckHelper.getIDs(context, "download"));
        downloadButton.setText(res.getString(UpdateCheckHelper.getID(context, "button_download", "string")));
        downloadButton.setTextColor(Color.WHITE);
        
        Button cancelButton = (Button) UpdateCheckHelper.view.findViewById(UpdateCheckHelper.getIDs(context, "cancel"));
        
        // The cancel button is made visible explicitly instead of relying on the layout's default
        // visibility.
        cancelButton.setVisibility(View.VISIBLE);
        
        cancelButton.setText(res.getString(UpdateCheckHelper.getID(context, "cancel", "string")));
        cancelButton.setTextColor(-10395295);
        
       
        // Both listeners get this instance rather than the activity and reach the activity through
        // fetcher.
        downloadButton.setOnClickListener(new DownloadClickListener(this, res, context));
        
        
        cancelButton.setOnClickListener(new UpdateDismissListener(this));
        
        // Shown last, after every view is configured; the dialog was made cancelable when it was
        // created.
        UpdateCheckHelper.AlertDialogUpdate.show();
    }
    }
    
}
