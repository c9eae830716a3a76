package app.message;

/**
 * One visit to a catalog list, shared by the rows that load during it.
 */
public class CatalogLoadSession {
}
