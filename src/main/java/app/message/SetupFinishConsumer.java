/*
 * Ends the directory setup activity with RESULT_OK and returns the received directory status to
 * the caller in the "business_directory_status" intent extra.
 */
package app.message;

import android.app.Activity;
import android.content.Intent;

import com.whatsapp.businessdirectory.view.activity.BusinessDirectorySetupActivity;

import java.util.function.Consumer;

public final class SetupFinishConsumer implements Consumer {
   public final BusinessDirectorySetupActivity activity;

   public SetupFinishConsumer(final BusinessDirectorySetupActivity businessDirectorySetupActivity) {
      super();
      this.activity = businessDirectorySetupActivity;
   }

   @Override
   public final void accept(Object event) {
      Activity activity = this.activity;
      DirectoryStatus status = (DirectoryStatus)event;
      Intent intent = new Intent();
      intent.putExtra("business_directory_status", status);
      // setResult comes before finish, so the result is already set when the activity closes.
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
   }
}
