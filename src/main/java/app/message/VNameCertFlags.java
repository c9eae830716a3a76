/*
 * Answers isReady() by asking RegistrationStateManager whether the number is registered; it caches
 * nothing, so every call gives the current answer.
 */
package app.message;

/**
 * Whether the business name may go into a certificate yet: once the number is verified.
 */
public class VNameCertFlags {
    public final RegistrationStateManager registrationStateManager;

    public VNameCertFlags(RegistrationStateManager registrationStateManager) {
        this.registrationStateManager = registrationStateManager;
    }

    public boolean isReady() {
        return this.registrationStateManager.isRegistered();
    }
}
