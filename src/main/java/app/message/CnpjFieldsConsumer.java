/*
 * Applies UI state events to the CNPJ confirmation fragment's input, error text, continue button
 * and loading view. An event that is already handled is skipped, and each recognized type marks
 * the event handled after it runs, so an event acts only once. Types 1 and 2 disable and enable
 * continue, 3 and 4 clear and show the validation error, and 6 and 9 end and start a loading
 * state.
 */
package app.message;

import android.graphics.PorterDuff;
import android.view.View;

import com.Business5.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryConfirmCnpjFragment;

import java.util.function.Consumer;

public final class CnpjFieldsConsumer implements Consumer {
   public final BusinessDirectoryConfirmCnpjFragment fragment;

   public CnpjFieldsConsumer(final BusinessDirectoryConfirmCnpjFragment businessDirectoryConfirmCnpjFragment) {
      super();
      this.fragment = businessDirectoryConfirmCnpjFragment;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectoryConfirmCnpjFragment fragment = this.fragment;
      UiEvent progress = (UiEvent)event;
      // Unrecognized types fall to the default case, which returns without setting handled and
      // leaves the event unhandled.
      if (!progress.handled) {
         switch(progress.type) {
            case 1:
               fragment.continueButton.setEnabled(false);
               progress.handled = true;
               return;
            case 2:
               fragment.continueButton.setEnabled(true);
               progress.handled = true;
               return;
            case 3:
               // Removing the color filter undoes the red tint that type 4 puts on the input
               // background.
               fragment.cnpjInput.getBackground().setColorFilter(null);
               fragment.errorText.setVisibility(View.GONE);
               progress.handled = true;
               return;
            case 4:
               fragment.errorText.setVisibility(View.VISIBLE);
               fragment.errorText.setText(fragment.getResString(R.string.biz_dir_error_cnpj_not_valid));
               // SRC_ATOP tints the background drawable's visible pixels red. Continue is also
               // disabled, so an invalid number cannot be submitted.
               fragment.cnpjInput.getBackground().setColorFilter(DrawableLoader.getColor(fragment.getHostContext(), R.color.red_error), PorterDuff.Mode.SRC_ATOP);
               fragment.continueButton.setEnabled(false);
               progress.handled = true;
               return;
            default:
               return;
            case 6:
               fragment.cnpjInput.setFocusable(true);
               fragment.cnpjInput.setFocusableInTouchMode(true);
               fragment.cnpjInput.setClickable(true);
               fragment.continueButton.setVisibility(View.VISIBLE);
               fragment.loadingView.setVisibility(View.GONE);
               progress.handled = true;
               return;
            case 9:
               // For loading, the input is locked against focus, touch and click and loses its
               // focus, and the loading view replaces the continue button. Type 6 reverses each of
               // these changes except the cleared focus.
               fragment.cnpjInput.setFocusable(false);
               fragment.cnpjInput.setFocusableInTouchMode(false);
               fragment.cnpjInput.setClickable(false);
               fragment.cnpjInput.clearInputFocus();
               fragment.continueButton.setVisibility(View.GONE);
               fragment.loadingView.setVisibility(View.VISIBLE);
               progress.handled = true;
         }
      }

   }
}
