/*
 * Navigation callback for the education fragment. When its action fires, it records directory
 * setup step 6 through the fragment's directory logger.
 */
package app.message;

import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryEducationFragment;

public final class EducationNavigationCallback implements NavigationCallback {
   public final BusinessDirectoryEducationFragment fragment;

   public EducationNavigationCallback(final BusinessDirectoryEducationFragment businessDirectoryEducationFragment) {
      super();
      this.fragment = businessDirectoryEducationFragment;
   }

   @Override
   public final void onAction() {
      this.fragment.directoryLogger.logStep(6);
   }
}
