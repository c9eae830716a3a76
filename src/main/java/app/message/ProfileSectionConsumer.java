/*
 * Binds the user's contact entry to the profile review fragment's photo view through the
 * fragment's photo loader. The no-photo view is shown only when the entry reports that it has no
 * profile photo.
 */
package app.message;

import android.view.View;

import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;

import java.util.function.Consumer;

public final class ProfileSectionConsumer implements Consumer {
   public final BusinessDirectoryProfileReviewFragment fragment;

   public ProfileSectionConsumer(final BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
      super();
      this.fragment = businessDirectoryProfileReviewFragment;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectoryProfileReviewFragment fragment = this.fragment;
      ContactEntry userEntry = (ContactEntry)event;
      fragment.photoLoader.bind(userEntry, fragment.photoView);
      // The loader binds even without a photo; only the fallback view's visibility depends on
      // hasProfilePhoto.
      fragment.noPhotoView.setVisibility(userEntry.hasProfilePhoto ? View.GONE : View.VISIBLE);
   }
}
