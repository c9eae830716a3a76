/*
 * Receives either the normalized number string or an int failure code.
 */
package app.message;

/**
 * Hears the result of normalizing a phone number: the digits with country code, or a failure code.
 */
public interface NormalizeNumberCallback {
    void onNormalizeSuccess(String number);

    void onNormalizeFailed(int code);
}
