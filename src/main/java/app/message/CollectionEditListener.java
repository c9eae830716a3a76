/*
 * The default methods chain the names: onSuccess calls onIqResult, onError calls onIqError, and
 * onDeliveryFailure calls onFailure, which calls onIqTimeout. The last method in each chain does
 * nothing, so an implementation overrides only the name it uses.
 */
package app.message;

/**
 * Hears the answer to a request sent to the server. Implementations use one of several names for
 * each outcome; the sender calls onSuccess, onError and onDeliveryFailure, which fall back on the
 * other names.
 */
public interface CollectionEditListener {
    default void onSuccess(String iqId, IqNode node) {
        onIqResult(iqId, node);
    }

    default void onIqResult(String iqId, IqNode node) {
    }

    default void onError(String iqId, IqNode node) {
        onIqError(iqId, node);
    }

    default void onIqError(String iqId, IqNode node) {
    }

    default void onDeliveryFailure(String iqId) {
        onFailure(iqId);
    }

    default void onFailure(String iqId) {
        onIqTimeout(iqId);
    }

    default void onIqTimeout(String iqId) {
    }
}
