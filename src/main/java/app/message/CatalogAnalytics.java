package app.message;

/**
 * Reports the catalog screens' events; handed to the view holders and fetchers that log them.
 */
public class CatalogAnalytics {
}
