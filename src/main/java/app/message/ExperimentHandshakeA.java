/*
 * A handshake variant that passes every dependency unchanged to HandshakeBase and inherits all of
 * its behavior; the only difference is that it is switched on or off by boolean property 312 of
 * abProps.
 */
package app.message;

public class ExperimentHandshakeA extends HandshakeBase {
    public ExperimentHandshakeA(AbProps abProps, ServerConfig serverConfig, CertAuthFactory certAuthFactory, SessionContext sessionContext, EcDsaSha256Properties ecDsaSha256Properties, AeadCipherSuiteFactory aeadCipherSuiteFactory, RandomGeneratorFactory randomGeneratorFactory, Aes128GcmSha256Properties aes128GcmSha256Properties, KeyExchangeAlgorithmFactory keyExchangeAlgorithmFactoryImpl) {
        super(abProps, serverConfig, certAuthFactory, sessionContext, ecDsaSha256Properties, aeadCipherSuiteFactory, randomGeneratorFactory, aes128GcmSha256Properties, keyExchangeAlgorithmFactoryImpl);
    }

    @Override
    public boolean isEnabled() {
        // The flag is read from abProps on every call rather than cached in this object.
        return this.abProps.getBoolean(312);
    }
}
