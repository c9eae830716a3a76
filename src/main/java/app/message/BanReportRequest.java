/*
 * Holds what a ban request needs: eight collaborators fixed at construction, five of them
 * LazyValue wrappers, and an account store that stays null until a caller assigns it. The appeal,
 * info and status requests differ from this class only by type.
 */
package app.message;

/**
 * A request about the account's ban (appeal, status, info), with what it is sent with; the account
 * store is set after it is made.
 */
public class BanReportRequest {
    public final MessageFormatter messageFormatter;
    public final LazyValue registration;
    public final LazyValue registrationHelper;
    public final LazyValue verifier;
    public final LazyValue backupToken;
    public final LazyValue deviceInfo;
    public final ProfiloClient profiloClient;
    public final AbProps abProps;
    /**
     * Not final and not set by the constructor, so anything that reads it before a caller assigns
     * it gets null.
     */
    public GoogleAccountStore accountStore;

    public BanReportRequest(MessageFormatter messageFormatter, LazyValue registration, LazyValue registrationHelper,
            LazyValue verifier, LazyValue backupToken, LazyValue deviceInfo, ProfiloClient profiloClient, AbProps abProps) {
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
