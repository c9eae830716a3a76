package app.message;

/**
 * The handshake's random generator factory, handed to each handshake variant.
 */
public class RandomGeneratorFactory {
}
