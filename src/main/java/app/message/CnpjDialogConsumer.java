/*
 * Turns a dialog event from the CNPJ confirmation flow into a shown dialog. The event's title and
 * message fill the dialog, and button and dismiss listeners built from the same fragment and event
 * handle the user's response.
 */
package app.message;

import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryConfirmCnpjFragment;

import java.util.function.Consumer;

public final class CnpjDialogConsumer implements Consumer {
   public final BusinessDirectoryConfirmCnpjFragment fragment;

   public CnpjDialogConsumer(final BusinessDirectoryConfirmCnpjFragment businessDirectoryConfirmCnpjFragment) {
      super();
      this.fragment = businessDirectoryConfirmCnpjFragment;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectoryConfirmCnpjFragment fragment = this.fragment;
      DialogEvent dialogEvent = (DialogEvent)event;
      CnpjDialogButtonListener buttonListener = new CnpjDialogButtonListener(fragment, dialogEvent);
      CnpjDialogDismissListener dismissListener = new CnpjDialogDismissListener(fragment, dialogEvent);
      // A new dialog is created and shown for each event, and no reference to it is kept here.
      DirectoryDialogs.create(fragment.getHostContext(), dialogEvent.title, dialogEvent.message, buttonListener, dismissListener).show();
   }
}
