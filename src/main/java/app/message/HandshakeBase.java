/*
 * Takes every collaborator of the handshake in its constructor and exposes each as a final field
 * for subclasses. These are the flags, the server config, the certificate check, the session, the
 * signature and cipher properties, the random source and the key exchange. The only abstract
 * member is isEnabled, which each variant answers for itself.
 */
package app.message;

/**
 * The handshake with the chat server, with what it is set up from; each variant says whether its
 * experiment turns it on.
 */
public abstract class HandshakeBase {
    public final AbProps abProps;
    public final ServerConfig serverConfig;
    public final CertAuthFactory certAuthFactory;
    public final SessionContext sessionContext;
    public final EcDsaSha256Properties ecDsaSha256Properties;
    public final AeadCipherSuiteFactory aeadCipherSuiteFactory;
    public final RandomGeneratorFactory randomGeneratorFactory;
    public final Aes128GcmSha256Properties aes128GcmSha256Properties;
    public final KeyExchangeAlgorithmFactory keyExchangeAlgorithmFactory;

    public HandshakeBase(AbProps abProps, ServerConfig serverConfig, CertAuthFactory certAuthFactory,
            SessionContext sessionContext, EcDsaSha256Properties ecDsaSha256Properties,
            AeadCipherSuiteFactory aeadCipherSuiteFactory, RandomGeneratorFactory randomGeneratorFactory,
            Aes128GcmSha256Properties aes128GcmSha256Properties, KeyExchangeAlgorithmFactory keyExchangeAlgorithmFactory) {
        this.abProps = abProps;
        this.serverConfig = serverConfig;
        this.certAuthFactory = certAuthFactory;
        this.sessionContext = sessionContext;
        this.ecDsaSha256Properties = ecDsaSha256Properties;
        this.aeadCipherSuiteFactory = aeadCipherSuiteFactory;
        this.randomGeneratorFactory = randomGeneratorFactory;
        this.aes128GcmSha256Properties = aes128GcmSha256Properties;
        this.keyExchangeAlgorithmFactory = keyExchangeAlgorithmFactory;
    }

    /**
     * Every field is assigned before any subclass code runs, so an implementation may read abProps
     * or any other field here.
     */
    public abstract boolean isEnabled();
}
