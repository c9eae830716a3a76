/*
 * Shows a business name in the profile review fragment's name field, or a placeholder when the
 * name is absent. Each event is cast to a String, and the fragment styles the field as filled or
 * missing.
 */
package app.message;

import android.text.TextUtils;

import com.Business5.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;

import java.util.function.Consumer;

public final class BusinessNameConsumer implements Consumer {
   public final BusinessDirectoryProfileReviewFragment fragment;

   public BusinessNameConsumer(final BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
      super();
      this.fragment = businessDirectoryProfileReviewFragment;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectoryProfileReviewFragment fragment = this.fragment;
      String businessName = (String)event;
      // TextUtils.isEmpty is true for both null and zero length, so a null name also gets the
      // missing placeholder and style.
      if (TextUtils.isEmpty(businessName)) {
         fragment.businessNameView.setText(R.string.biz_business_name_missing);
         fragment.showMissing(fragment.businessNameView);
      } else {
         fragment.businessNameView.setFormattedText(businessName, null, false, 0);
         fragment.showFilled(fragment.businessNameView);
      }

   }
}
