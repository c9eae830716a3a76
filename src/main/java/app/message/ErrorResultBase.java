package app.message;

/**
 * The details of a failed request beyond its code.
 */
public class ErrorResultBase {
}
