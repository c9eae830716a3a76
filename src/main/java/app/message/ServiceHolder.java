package app.message;

import android.app.Service;

/**
 * Pairs a service with its app component; the service is set later and starts null.
 */
public final class ServiceHolder {
   public Service service;
   public final AppComponent2 container;

   public ServiceHolder(AppComponent2 container) {
      this.container = container;
   }
}
