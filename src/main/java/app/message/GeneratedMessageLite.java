package app.message;

/**
 * Base of the generated lite messages; the runtime itself is in AbstractMessageLite.
 */
public abstract class GeneratedMessageLite extends AbstractMessageLite {
}
