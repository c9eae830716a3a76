/*
 * Navigation callback for the profile review fragment, attached to the education status link. When
 * its action fires, it records directory setup step 7 through the fragment's directory logger.
 */
package app.message;

import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;

public final class ProfileReviewNavigationCallback implements NavigationCallback {
   public final BusinessDirectoryProfileReviewFragment fragment;

   public ProfileReviewNavigationCallback(final BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
      super();
      this.fragment = businessDirectoryProfileReviewFragment;
   }

   @Override
   public final void onAction() {
      this.fragment.directoryLogger.logStep(7);
   }
}
