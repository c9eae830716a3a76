package app.message;

/**
 * A request about the account's ban (appeal, status, info); the account store is set after it is
 * made.
 */
public class BanReportRequest {
    public GoogleAccountStore accountStore;
}
