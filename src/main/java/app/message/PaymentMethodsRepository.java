/*
 * Acts as its own loader: load returns a PendingResult around an already finished future that
 * holds a snapshot of the service's methods.
 */
package app.message;

import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;

/**
 * The account's payment methods, as the payment service holds them; it is its own loader.
 */
public class PaymentMethodsRepository {
    public PaymentMethodsRepository getLoader() {
        return this;
    }

    public PendingResult load() {
        // The copy is taken while holding the service's lock, so later changes to the map don't
        // show in the returned list.
        synchronized (PaymentService.INSTANCE) {
            return new PendingResult(Futures.immediateFuture(new ArrayList<>(PaymentService.INSTANCE.methods.values())));
        }
    }
}
