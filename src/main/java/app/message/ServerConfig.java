package app.message;

/**
 * The handshake's server config, handed to each handshake variant.
 */
public class ServerConfig {
}
