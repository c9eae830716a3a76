/*
 * Implementers handle both transitions; each callback is handed the code string at that moment.
 */
package app.message;

/**
 * Hears a code input: all digits entered, or the code changed back to incomplete.
 */
public interface VerifyCodeCallback {
    void onCodeEntered(String code);

    void onCodeCleared(String code);
}
