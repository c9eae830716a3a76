/*
 * Marks the directory setup activity's result for a status reload when a UI event of type 13
 * arrives, by setting RESULT_OK with should_reload_status true. It does not finish the activity
 * and neither reads nor sets the handled flag.
 */
package app.message;

import android.app.Activity;
import android.content.Intent;

import com.whatsapp.businessdirectory.view.activity.BusinessDirectorySetupActivity;

import java.util.function.Consumer;

public final class SetupReloadConsumer implements Consumer {
   public final BusinessDirectorySetupActivity activity;

   public SetupReloadConsumer(final BusinessDirectorySetupActivity businessDirectorySetupActivity) {
      super();
      this.activity = businessDirectorySetupActivity;
   }

   @Override
   public final void accept(Object event) {
      Activity activity = this.activity;
      UiEvent progress = (UiEvent)event;
      if (progress.type == 13) {
         Intent intent = new Intent();
         intent.putExtra("should_reload_status", true);
         // Other event types leave the result untouched.
         activity.setResult(Activity.RESULT_OK, intent);
      }

   }
}
