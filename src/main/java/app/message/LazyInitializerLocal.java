/*
 * get returns MediaDownloader's shared instance on every call; nothing is cached here.
 */
package app.message;

/**
 * Makes the services' media downloader factory from the service injector that holds it.
 */
public final class LazyInitializerLocal implements LazyHolder {
    public final ServiceInjector injector;

    public LazyInitializerLocal(ServiceInjector injector) {
        this.injector = injector;
    }

    @Override
    public Object get() {
        return MediaDownloader.getInstance();
    }
}
