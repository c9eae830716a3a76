/*
 * Updates the CNPJ confirmation fragment's remaining-character display from a numeric event. The
 * count becomes a pluralized content description on the input and plain digits in the counter
 * text.
 */
package app.message;

import com.Business5.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryConfirmCnpjFragment;

import java.util.function.Consumer;

public final class CharacterCountConsumer implements Consumer {
   public final BusinessDirectoryConfirmCnpjFragment fragment;

   public CharacterCountConsumer(final BusinessDirectoryConfirmCnpjFragment businessDirectoryConfirmCnpjFragment) {
      super();
      this.fragment = businessDirectoryConfirmCnpjFragment;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectoryConfirmCnpjFragment fragment = this.fragment;
      Number count = (Number)event;
      fragment.cnpjInput.setContentDescription(fragment.locale.formatPlural(R.plurals.text_limit_characters_remaining_description, count.intValue()));
      // String.valueOf on the boxed Number uses its toString, so an Integer 12 shows as "12".
      fragment.counterText.setText(String.valueOf(count));
   }
}
