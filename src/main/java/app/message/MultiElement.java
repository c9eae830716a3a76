package app.message;

/**
 * One element of a message of several parts.
 */
public class MultiElement {
}
