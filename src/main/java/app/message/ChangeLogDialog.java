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
    final String changeLog;
    final ChangeLogFetcher fetcher;

    ChangeLogDialog(ChangeLogFetcher fetcher, String changeLog) {
        this.fetcher = fetcher;
        this.changeLog = changeLog;
    }

    @Override
    public void run() {


        boolean validChangeLog = changeLog != null && UpdateChecker2.download != null && UpdateChecker2.changelog != null;

        if (validChangeLog && (changeLog.length() > 10)) {
        
          int height = (int)UpdateChecker2.getScreenHeight(fetcher.activity) - UpdateChecker2.dip(fetcher.activity,220);
         DisplayMetrics displayMetrics = new DisplayMetrics();
         fetcher.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                 
            String lastVersion = fetcher.activity.getResources().getString(UpdateChecker2.getID(fetcher.activity, "ymwa_update_layout_title", "string"));

                 
         Context context = fetcher.activity.getApplicationContext();
         
        int dip = UpdateChecker2.dip(context, Integer.parseInt(UpdateChecker2.margin));
         
        (UpdateChecker2.AlertDialogUpdate = new AlertDialog.Builder(fetcher.activity).create()).setCancelable(true);
        
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            LayoutUtils.setMargins(UpdateChecker2.AlertDialogUpdate, dip, dip, dip, dip);
        }
        
        UpdateChecker2.view = fetcher.activity.getLayoutInflater().inflate(UpdateChecker2.getID(context, "popup_update_view", "layout"), null);
        
        LinearLayout layoutRoot = (LinearLayout) UpdateChecker2.view.findViewById(UpdateChecker2.getIDs(context, "layout_root"));
        
        
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            layoutRoot.setBackground(UpdateChecker2.getDrawableColor(context));
        }else{
            layoutRoot.setBackgroundDrawable(UpdateChecker2.getDrawableColor(context));
        }
        
        
        UpdateChecker2.AlertDialogUpdate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        UpdateChecker2.AlertDialogUpdate.setView(UpdateChecker2.view);
        
           FrameLayout PaginatorWeb = (FrameLayout) UpdateChecker2.view.findViewById(UpdateChecker2.getIDs(context, "fragment_container"));
           PaginatorWeb.setBackgroundColor(-13445552);
           PaginatorWeb.getLayoutParams().height = height;
           PaginatorWeb.requestLayout();
        
        TextView titleTextView = (TextView) UpdateChecker2.view.findViewById(UpdateChecker2.getIDs(context, "title"));
        titleTextView.setText(lastVersion.toUpperCase());
        titleTextView.setTextColor(-13445552);
        
        ImageView ima_update = (ImageView) UpdateChecker2.view.findViewById(UpdateChecker2.getIDs(context, "ima_update"));
        
        Resources res = context.getResources();
        
        Drawable img_update  = res.getDrawable(UpdateChecker2.getID(context, "update", "drawable"));
        
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
           
            img_update.setColorFilter(new BlendModeColorFilter(-13445552, BlendMode.SRC_ATOP));
            
        } else {
            img_update.setColorFilter(-13445552, PorterDuff.Mode.SRC_ATOP);
        }   
        
        ima_update.setImageDrawable(img_update);

        WebView webView = (WebView) UpdateChecker2.view.findViewById(UpdateChecker2.getIDs(context, "webView"));
        webView.getSettings().setJavaScriptEnabled(true);
        String html = android.util.Base64.encodeToString(changeLog.getBytes(), android.util.Base64.NO_PADDING);
        String mimeType = "text/html";
        String encoding = "base64";
        webView.loadData(html, mimeType, encoding);
        
        Button downloadButton = (Button) UpdateChecker2.view.findViewById(UpdateChecker2.getIDs(context, "download"));
        downloadButton.setText(res.getString(UpdateChecker2.getID(context, "button_download", "string")));
        downloadButton.setTextColor(Color.WHITE);
        
        Button cancelButton = (Button) UpdateChecker2.view.findViewById(UpdateChecker2.getIDs(context, "cancel"));
        
        cancelButton.setVisibility(View.VISIBLE);
        
        cancelButton.setText(res.getString(UpdateChecker2.getID(context, "cancel", "string")));
        cancelButton.setTextColor(-10395295);
        
       
        downloadButton.setOnClickListener(new DownloadClickListener(this, res, context));
        
        
        cancelButton.setOnClickListener(new UpdateDismissListener(this));
        
        UpdateChecker2.AlertDialogUpdate.show();
    }
    }
    
}
