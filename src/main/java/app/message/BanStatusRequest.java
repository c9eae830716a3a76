/*
 * Adds nothing to BanReportRequest; all eight arguments go to it in the same order, and the type
 * alone marks the status request.
 */
package app.message;

/**
 * The request for the ban's status.
 */
public class BanStatusRequest extends BanReportRequest {
    public BanStatusRequest(MessageFormatter messageFormatter, LazyValue registration, LazyValue registrationHelper, LazyValue verifier,
            LazyValue backupToken, LazyValue deviceInfo, ProfiloClient profiloClient, AbProps abProps) {
        super(messageFormatter, registration, registrationHelper, verifier, backupToken, deviceInfo, profiloClient, abProps);
    }
}
