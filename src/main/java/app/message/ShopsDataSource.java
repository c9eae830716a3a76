/*
 * Only keeps the provider map it was built with, in a public final field that its users read.
 */
package app.message;

/**
 * The app's shops data source, made by the component graph from the objects that it is given.
 */
public class ShopsDataSource {
    public final ProviderMap providerMap;

    public ShopsDataSource(ProviderMap providerMap) {
        this.providerMap = providerMap;
    }
}
