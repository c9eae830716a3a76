/*
 * Looks up a method by key in PaymentService.INSTANCE. A null key returns null without asking the
 * service.
 */
package app.message;

/**
 * The payment methods of one payment service, found by their keys.
 */
public class PaymentMethodLookup {
    public PaymentMethodInfo getMethodInfo(String methodKey) {
        return methodKey == null ? null : PaymentService.INSTANCE.getMethod(methodKey);
    }
}
