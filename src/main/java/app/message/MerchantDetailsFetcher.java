/*
 * start builds a get iq in the w:pay namespace, with an empty account child, and sends it through
 * the shared message client. The reply goes to the callback passed to the constructor, which fills
 * the request's rows.
 */
package app.message;

import android.content.Context;

/**
 * Asks the server for the merchant's payment details (its name, payout bank, cards and warnings).
 */
public class MerchantDetailsFetcher {
    public static final String XMLNS = "w:pay";
    public final Context context;
    public final GlobalUi globalUi;
    public final PaymentsActionManager actionManager;
    public final PaymentCurrencyFactoryHelper currencyFactory;
    public final PaymentIqResponseListener responseListener;
    public final MerchantDetailsCallback callback;

    public MerchantDetailsFetcher(Context context, GlobalUi globalUi, PaymentsActionManager actionManager, PaymentCurrencyFactoryHelper currencyFactory, PaymentIqResponseListener responseListener, MerchantDetailsCallback callback) {
        this.context = context;
        this.globalUi = globalUi;
        this.actionManager = actionManager;
        this.currencyFactory = currencyFactory;
        this.responseListener = responseListener;
        this.callback = callback;
    }

    public void start() {
        MessageClient client = MessageClient.getInstance();
        // One fresh id serves both as the iq's id attribute and as the id passed to sendIq.
        String id = client.newIqId();
        IqNodeValue[] attributes = {new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("xmlns", XMLNS, null, (byte) 0),
                new IqNodeValue("type", "get", null, (byte) 0)};
        // The iq's only child is an account element with no attributes and no children.
        client.sendIq(0, id, new IqNode("iq", attributes, new IqNode("account", null, null, null)), callback, 32000);
    }
}
