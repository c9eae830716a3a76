/*
 * Pairs a fixed AppComponentImpl with an Android Service that callers assign after construction.
 */
package app.message;

import android.app.Service;

public final class ServiceHolder {
   public Service service;
   public final AppComponentImpl container;

   public ServiceHolder(AppComponentImpl container) {
      this.container = container;
   }
}
