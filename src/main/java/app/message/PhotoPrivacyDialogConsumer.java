/*
 * Shows a photo privacy alert from the profile review fragment when an unhandled UI event of type
 * 12 arrives. It then marks the event handled, so a repeated delivery does not show the dialog
 * again. Cancel only closes the dialog; the settings button runs a listener bound to the fragment.
 */
package app.message;

import android.app.AlertDialog;

import com.Business5.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;

import java.util.function.Consumer;

public final class PhotoPrivacyDialogConsumer implements Consumer {
   public final BusinessDirectoryProfileReviewFragment fragment;

   public PhotoPrivacyDialogConsumer(final BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
      super();
      this.fragment = businessDirectoryProfileReviewFragment;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectoryProfileReviewFragment fragment = this.fragment;
      UiEvent progress = (UiEvent)event;
      // Other types are ignored and left unhandled.
      if (!progress.handled && progress.type == 12) {
         WaFragmentActivity activity = fragment.getHostActivity();
         new AlertDialog.Builder(activity).setTitle(R.string.biz_dir_photo_privacy_dialog_title).setMessage(R.string.biz_dir_photo_privacy_dialog_message).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.settings_general, new PhotoPrivacySettingsListener(fragment)).create().show();
         progress.handled = true;
      }

   }
}
