// Stand-in for the payment service (the bank and card processor behind payments): moving money
// can't be had here. It holds no payment method, so the account answers "not set up"; only a
// test's own call to addMethod adds one.
package app.message;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentService {
    public static final PaymentService INSTANCE = new PaymentService();

    public final Map<String, PaymentMethodInfo> methods = new LinkedHashMap<>();

    public synchronized void addMethod(PaymentMethodInfo method) {
        this.methods.put(method.key, method);
    }

    public synchronized PaymentMethodInfo getMethod(String key) {
        return this.methods.get(key);
    }

    public synchronized boolean hasMethod() {
        return !this.methods.isEmpty();
    }
}
