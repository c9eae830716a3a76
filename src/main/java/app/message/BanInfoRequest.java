package app.message;

/**
 * The app's ban info request, made by the component graph from the objects that it is given.
 */
public class BanInfoRequest extends BanReportRequest {
    public final MessageFormatter messageFormatter;
    public final LazyValue registration;
    public final LazyValue registrationHelper;
    public final LazyValue verifier;
    public final LazyValue backupToken;
    public final LazyValue deviceInfo;
    public final ProfiloClient profiloClient;
    public final AbProps abProps;

    public BanInfoRequest(MessageFormatter messageFormatter, LazyValue registration, LazyValue registrationHelper, LazyValue verifier, LazyValue backupToken, LazyValue deviceInfo, ProfiloClient profiloClient, AbProps abProps) {
        this.messageFormatter = messageFormatter;
        this.registration = registration;
        this.registrationHelper = registrationHelper;
        this.verifier = verifier;
        this.backupToken = backupToken;
        this.deviceInfo = deviceInfo;
        this.profiloClient = profiloClient;
        this.abProps = abProps;
    }
}
