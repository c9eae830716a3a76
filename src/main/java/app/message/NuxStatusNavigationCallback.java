/*
 * Navigation callback for the NUX status fragment. When its action fires, it logs directory event
 * 7 through logEvent; the setup step callbacks use logStep instead.
 */
package app.message;

import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryNuxStatusFragment;

public final class NuxStatusNavigationCallback implements NavigationCallback {
   public final BusinessDirectoryNuxStatusFragment fragment;

   public NuxStatusNavigationCallback(final BusinessDirectoryNuxStatusFragment businessDirectoryNuxStatusFragment) {
      super();
      this.fragment = businessDirectoryNuxStatusFragment;
   }

   @Override
   public final void onAction() {
      this.fragment.directoryLogger.logEvent(7);
   }
}
