/*
 * Fetch callback that opens the product screen once the requested product is found and reports the
 * outcome through an async result. Both callbacks ignore results for other product ids. On a match
 * each posts a task built from this callback and the listener registry to the UI handler, then
 * completes the result with TRUE after launching, or with FALSE without launching.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import com.whatsapp.jid.UserJid;

public final class ProductLaunchFetchCallback implements ProductFetchCallback {
    public final int viewOrigin;
    public final Context context;
    public final Intent intent;
    public final GlobalUi globalUi;
    public final AsyncResult result;
    public final ListenerRegistry listenerRegistry;
    public final UserJid jid;
    public final String productId;
    public final boolean isMe;

    public ProductLaunchFetchCallback(String productId, GlobalUi globalUi, ListenerRegistry listenerRegistry, UserJid userJid, boolean isMe, Context context, Intent intent, AsyncResult asyncResult) {
        this.productId = productId;
        this.globalUi = globalUi;
        this.listenerRegistry = listenerRegistry;
        this.jid = userJid;
        this.isMe = isMe;
        this.context = context;
        this.intent = intent;
        // The view origin is fixed at 6 for every launch made by this callback.
        this.viewOrigin = 6;
        this.result = asyncResult;
    }

    @Override // X.ProductFetchCallback
    public void onProductFound(ProductRequest productRequest, String productId) {
        if (this.productId.equals(productId)) {
            // Posting instead of acting inline defers the registry change until after this
            // callback has returned.
            this.globalUi.handler.post(new ListenerDetachRunnable(this, this.listenerRegistry));
            // Both size hints are null here, unlike the thumbnail click launch.
            ProductLauncher.launch(this.jid, productId, this.isMe, null, null, this.context, this.intent, this.viewOrigin);
            this.result.complete(Boolean.TRUE);
        }
    }

    @Override // X.ProductFetchCallback
    public void onProductNotFound(String productId, int code) {
        if (this.productId.equals(productId)) {
            this.globalUi.handler.post(new ListenerDetachTask(this, this.listenerRegistry));
            this.result.complete(Boolean.FALSE);
        }
    }
}
