/*
 * Moves the directory setup activity to the fragment for a numeric step: 0 is education, 1 profile
 * review and 2 CNPJ confirmation. Each call creates a new fragment instance. Any other step number
 * throws a RuntimeException whose message includes the value.
 */
package app.message;

import com.whatsapp.businessdirectory.view.activity.BusinessDirectorySetupActivity;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryConfirmCnpjFragment;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryEducationFragment;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;

import java.util.function.Consumer;

public final class SetupStepConsumer implements Consumer {
   public final BusinessDirectorySetupActivity activity;

   public SetupStepConsumer(final BusinessDirectorySetupActivity businessDirectorySetupActivity) {
      super();
      this.activity = businessDirectorySetupActivity;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectorySetupActivity activity = this.activity;
      // Casting to Number accepts any boxed numeric type, and intValue converts it, so a Long 1
      // still maps to step 1.
      int step = ((Number)event).intValue();
      switch (step) {
         case 0:
            activity.showStepFragment(new BusinessDirectoryEducationFragment());
            break;
         case 1:
            activity.showStepFragment(new BusinessDirectoryProfileReviewFragment());
            break;
         case 2:
            activity.showStepFragment(new BusinessDirectoryConfirmCnpjFragment());
            break;
         default:
            // Because unknown steps throw, a new step value must be added to this switch before it
            // is published.
            throw new RuntimeException(LogUtils.concat("BusinessDirectorySetupActivity/onSetupStepUpdated step-up step not recognized: ", step));
      }
   }
}
