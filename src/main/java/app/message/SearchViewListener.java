package app.message;

import android.widget.SearchView;

/**
 * Hears the text of a search view.
 */
public interface SearchViewListener extends SearchView.OnQueryTextListener {
}
