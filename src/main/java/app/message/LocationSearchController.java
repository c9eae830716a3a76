/*
 * Backs an address autocomplete. search records the typed text, then clears the rows for blank
 * input, serves a list found in resultCache under the locale-lowercased text, or asks the
 * AddressFinderRequest, which reports back to this object as its listener. Row changes made here
 * are posted to the main thread through AdapterClearRunnable and AdapterUpdateRunnable, while
 * getCount, getItem and getView read the suggestions list.
 */
package app.message;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;
import com.whatsapp.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The address suggestions for the typed text: the server's matches, cached by lowercased text,
 * then a row for the device's current location.
 */
public class LocationSearchController extends BaseAdapter implements Filterable, SearchListener {
    public final EditBusinessAddressActivity callback;
    public final AddressFinderRequest request;
    public final MessageFormatter locale;
    /**
     * Bound to the main looper, so the posted runnables touch the adapter on the UI thread
     * whichever thread calls search or onSearchError.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Map resultCache = new HashMap();
    public List suggestions = new ArrayList();
    public String currentQuery = "";

    public LocationSearchController(EditBusinessAddressActivity callback, AddressFinder finder) {
        this.callback = callback;
        this.request = finder.addressFinder;
        this.locale = finder.whatsAppLocale;
        // The constructor registers this object as the request's listener, so a second controller
        // built on the same finder would take the listener over.
        this.request.listener = this;
    }

    public void search(String query) {
        // Set before any branch, so a LocationResultsTask for an earlier query sees the mismatch
        // and drops its results.
        currentQuery = query;
        // Whitespace-only text such as "  " counts as empty, so no request is sent and the rows
        // are cleared; a null query throws NullPointerException at trim.
        if (TextUtils.isEmpty(query.trim())) {
            mainHandler.post(new AdapterClearRunnable(this, query));
            return;
        }
        // The key uses the app locale's lowercasing, so "Main St" and "main st" share one entry,
        // while the query itself is passed on unchanged.
        List cached = (List) resultCache.get(query.toLowerCase(locale.getLocale()));
        if (cached != null) {
            mainHandler.post(new AdapterUpdateRunnable(this, cached, query));
        } else {
            // On a miss the answer arrives later through the listener, and nothing is posted here.
            request.search(query);
        }
    }

    public AddressSuggestion convertLocation(int type, Object location) {
        // location must be a BusinessAddress, or the cast throws; its fullAddress becomes the row
        // text.
        return new AddressSuggestion(type, location, ((BusinessAddress) location).fullAddress);
    }

    public List createSuggestions(List results, String query) {
        // Copies results so the caller's list stays unchanged, then always appends one
        // current-location row last, with type 1 and no location.
        List list = new ArrayList(results);
        list.add(new AddressSuggestion(1, null, callback.getString(R.string.edit_business_address_use_current_location)));
        return list;
    }

    public void onSearchError(String query, String error) {
        Log.w("smb/locationsearch/error " + error + " for " + query);
        // A failed search empties the rows, as blank input does; the error is only logged.
        mainHandler.post(new AdapterClearRunnable(this, query));
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Object getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is a TextView and builds a new one otherwise; each row
        // shows only the suggestion text.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(((AddressSuggestion) suggestions.get(position)).text);
        return row;
    }

    /**
     * The rows are those of the last search; filtering only redraws them.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The constraint is ignored and the current row count is reported, so filtering
                // never changes which rows show.
                results.count = suggestions.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
