/*
 * Adds nothing to BanReportRequest. It passes all eight arguments through in order, so only its
 * type tells the appeal apart from the info and status requests.
 */
package app.message;

/**
 * The request for the ban's appeal.
 */
public class BanAppealRequest extends BanReportRequest {
    public BanAppealRequest(MessageFormatter messageFormatter, LazyValue registration, LazyValue registrationHelper, LazyValue verifier,
            LazyValue backupToken, LazyValue deviceInfo, ProfiloClient profiloClient, AbProps abProps) {
        super(messageFormatter, registration, registrationHelper, verifier, backupToken, deviceInfo, profiloClient, abProps);
    }
}
