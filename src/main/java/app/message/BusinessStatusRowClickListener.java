/*
 * Opens the business directory status screen when a row is clicked, after logging directory event
 * 4. Any exception from the logging or from starting the activity is caught and written to the
 * error log, so it does not leave the click handler.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;
import com.whatsapp.util.Log;

public final class BusinessStatusRowClickListener extends ViewClickListener {
   public final Context context;

   public BusinessStatusRowClickListener(final Context context) {
      super();
      this.context = context;
   }

   @Override
   public void onClick(final View view) {
      Context context = this.context;

      Exception caught;
      // The labeled block lets the catch jump past the return to the logging code below; a normal
      // run returns at the end of the block.
      failed: {
         try {
            Context applicationContext = context.getApplicationContext();
            ((AppComponent) ComponentAccessor.get(applicationContext, AppComponent.class)).getDirectoryLogger().logEvent(4);
            Intent intent = new Intent(context, BusinessDirectoryStatusActivity.class);
            context.startActivity(intent);
         } catch (Exception ex) {
            caught = ex;
            break failed;
         }

         return;
      }

      Exception e = caught;
      String message = "BusinessStatusSettingsRowBuilder/build throw an error: ";
      Log.e(message, e);
   }
}
