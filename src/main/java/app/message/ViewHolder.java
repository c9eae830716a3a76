/*
 * Pairs a fixed ViewScopeComponent with an Android View that callers assign later.
 */
package app.message;

import android.view.View;

public final class ViewHolder {
   public View view;
   public final ViewScopeComponent component;

   public ViewHolder(ViewScopeComponent component) {
      this.component = component;
   }
}
