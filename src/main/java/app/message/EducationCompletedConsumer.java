/*
 * Reflects on the profile review fragment whether the education requirement is completed. The
 * boolean event enables or disables continue and picks the status text. When it is not completed,
 * the status text is also linkified with a callback that logs a setup step.
 */
package app.message;

import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;

import java.util.function.Consumer;

public final class EducationCompletedConsumer implements Consumer {
   public final BusinessDirectoryProfileReviewFragment fragment;

   public EducationCompletedConsumer(final BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
      super();
      this.fragment = businessDirectoryProfileReviewFragment;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectoryProfileReviewFragment fragment = this.fragment;
      Boolean isEnabled = (Boolean)event;
      // booleanValue() throws NullPointerException on a null event, so the publisher must send a
      // non-null Boolean.
      fragment.continueButton.setEnabled(isEnabled.booleanValue());
      TextView statusView = fragment.educationStatusView;
      if (isEnabled.booleanValue()) {
         statusView.setText(R.string.biz_dir_profile_review_education_completed);
      } else {
         statusView.setText(R.string.biz_dir_profile_review_education_not_completed);
         // The not-completed string that was just set is passed to linkify along with the
         // "qualification-requirements" key and a new profile review callback.
         fragment.linkifier.linkify(fragment.getHostContext(), fragment.educationStatusView, fragment.getResString(R.string.biz_dir_profile_review_education_not_completed), "qualification-requirements", new ProfileReviewNavigationCallback(fragment));
      }

   }
}
