/*
 * Applies UI state events to the directory status activity. Type 5 shows a non-cancelable progress
 * dialog, type 6 dismisses the current dialog, and type 10 replaces the content with a forbidden
 * error view. It shares the activity's dialog field with the status dialog consumer, so type 6
 * dismisses whichever dialog was stored last. Events that are already handled, and unknown types,
 * are ignored.
 */
package app.message;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.Menu;
import android.view.View;

import com.Business5.R;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;

import java.util.function.Consumer;

public final class StatusProgressConsumer implements Consumer {
   public final BusinessDirectoryStatusActivity activity;

   public StatusProgressConsumer(final BusinessDirectoryStatusActivity businessDirectoryStatusActivity) {
      super();
      this.activity = businessDirectoryStatusActivity;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectoryStatusActivity activity = this.activity;
      UiEvent progress = (UiEvent)event;
      Dialog d;
      boolean hidden;
      if (!progress.handled) {
         switch (progress.type) {
            case 5:
               ProgressDialog progressDialog = new ProgressDialog(activity);
               progressDialog.setMessage(activity.getString(R.string.biz_dir_status_dialog_title));
               // setCancelable(false) stops the back button from closing the progress dialog, so
               // it stays until a type 6 event dismisses it.
               progressDialog.setCancelable(false);
               // Storing the progress dialog overwrites any earlier reference in the field without
               // dismissing that dialog.
               activity.dialog = progressDialog;
               activity.dialog.show();
               progress.handled = true;
               break;
            case 6:
               d = activity.dialog;
               hidden = false;
               if (d != null && d.isShowing()) {
                  activity.dialog.dismiss();
                  hidden = true;
               }

               // Cleared even when nothing was showing; the event is only marked handled if a
               // dialog was actually dismissed.
               activity.dialog = null;
               if (hidden) {
                  progress.handled = true;
                  return;
               }
               break;
            default:
               return;
            case 10:
               activity.findViewById(R.id.forbidden_error_view).setVisibility(View.VISIBLE);
               activity.findViewById(R.id.fragment_container_view).setVisibility(View.GONE);
               // Clearing the back stack and the toolbar menu leaves the error view as the only
               // content and removes any menu actions.
               activity.fragmentManager().clearBackStack();
               Menu menu = activity.getToolbar().getMenu();
               if (menu != null) {
                  menu.clear();
               }

               progress.handled = true;
         }
      }

   }
}
