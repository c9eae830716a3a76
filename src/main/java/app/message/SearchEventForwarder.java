/*
 * Passes each event's query text to the state's search; an event of any type other than
 * SearchQueryEvent throws ClassCastException.
 */
package app.message;

public final class SearchEventForwarder implements ResultEventListener {
    public final CategoryQueryState state;

    public SearchEventForwarder(CategoryQueryState state) {
        this.state = state;
    }

    @Override
    public final void onEvent(Object obj) {
        this.state.search(((SearchQueryEvent) obj).query);
    }
}
