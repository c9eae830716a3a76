/*
 * Adds nothing to BanReportRequest and passes its eight arguments through unchanged; its type
 * alone marks it as the info request.
 */
package app.message;

/**
 * The request for the ban's info.
 */
public class BanInfoRequest extends BanReportRequest {
    public BanInfoRequest(MessageFormatter messageFormatter, LazyValue registration, LazyValue registrationHelper, LazyValue verifier,
            LazyValue backupToken, LazyValue deviceInfo, ProfiloClient profiloClient, AbProps abProps) {
        super(messageFormatter, registration, registrationHelper, verifier, backupToken, deviceInfo, profiloClient, abProps);
    }
}
