/*
 * Pairs a fixed RetainedComponent with a SavedState reference that callers assign later.
 */
package app.message;

public final class DelegateHolder {
   public final RetainedComponent source;
   public SavedState ref;

   public DelegateHolder(RetainedComponent source) {
      this.source = source;
   }
}
