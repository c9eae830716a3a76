/*
 * Navigation callback for the CNPJ confirmation fragment. When its action fires, it records
 * directory setup step 5 through the fragment's directory logger.
 */
package app.message;

import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryConfirmCnpjFragment;

public final class CnpjNavigationCallback implements NavigationCallback {
   public final BusinessDirectoryConfirmCnpjFragment fragment;

   public CnpjNavigationCallback(final BusinessDirectoryConfirmCnpjFragment businessDirectoryConfirmCnpjFragment) {
      super();
      this.fragment = businessDirectoryConfirmCnpjFragment;
   }

   @Override
   public final void onAction() {
      this.fragment.directoryLogger.logStep(5);
   }
}
