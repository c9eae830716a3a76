package app.message;

/**
 * The statements of the message database that go with its helper.
 */
public class StatementsManager {
}
