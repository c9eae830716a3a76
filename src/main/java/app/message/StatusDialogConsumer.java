/*
 * Builds and shows a dialog on the directory status activity from a dialog event's title and
 * message. The button and dismiss listeners are bound to the same activity and event.
 */
package app.message;

import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;

import java.util.function.Consumer;

public final class StatusDialogConsumer implements Consumer {
   public final BusinessDirectoryStatusActivity activity;

   public StatusDialogConsumer(final BusinessDirectoryStatusActivity businessDirectoryStatusActivity) {
      super();
      this.activity = businessDirectoryStatusActivity;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectoryStatusActivity activity = this.activity;
      DialogEvent dialogEvent = (DialogEvent)event;
      StatusDialogButtonListener buttonListener = new StatusDialogButtonListener(activity, dialogEvent);
      StatusDialogDismissListener dismissListener = new StatusDialogDismissListener(activity, dialogEvent);

          // The dialog is stored in the activity's dialog field, replacing any earlier reference,
          // so a later type 6 progress event can dismiss it.
          activity.dialog = DirectoryDialogs.create(activity, dialogEvent.title, dialogEvent.message, buttonListener, dismissListener);
          activity.dialog.show();
   }
}
