/*
 * When run, removes the product fetch listener given at construction from the registry's
 * listeners; nothing else in the registry changes.
 */
package app.message;

public final class ListenerDetachRunnable
    implements Runnable
{

    public ListenerDetachRunnable(ProductFetchListener productfetchlistener, ListenerRegistry listenerregistry)
    {
        listener = productfetchlistener;
        registry = listenerregistry;
    }

    @Override
    public final void run()
    {
        registry.listeners.remove(listener);
    }

    public final ProductFetchListener listener;
    public final ListenerRegistry registry;
}
