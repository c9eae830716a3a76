/*
 * Only keeps the provider map it was built with, in a public final field that its users read.
 */
package app.message;

/**
 * The app's shops cart source, made by the component graph from the objects that it is given.
 */
public class ShopsCartSource {
    public final ProviderMap providerMap;

    public ShopsCartSource(ProviderMap providerMap) {
        this.providerMap = providerMap;
    }
}
