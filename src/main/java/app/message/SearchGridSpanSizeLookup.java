/*
 * Gives each search grid item its span width, chosen from the adapter's view type at that position
 * and from whether the device is in portrait orientation.
 */
package app.message;

import android.content.Context;
import android.content.res.Configuration;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

import com.whatsapp.search.SearchGridLayoutManager;

public class SearchGridSpanSizeLookup extends SpanSizeLookup {
    public final Context context;
    public final SearchGridLayoutManager manager;

    public SearchGridSpanSizeLookup(SearchGridLayoutManager searchGridLayoutManager, Context context) {
        this.manager = searchGridLayoutManager;
        this.context = context;
    }

    @Override
    public int getSpanSize(int position) {
        SearchGridLayoutManager searchGridLayoutManager = this.manager;
        Context context = this.context;
        boolean portrait = true;
        // Any orientation other than portrait, including undefined, counts as landscape here.
        if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            portrait = false;
        }
        int viewType = searchGridLayoutManager.adapter.getViewTypeAt(position);
        // Every type listed before the first return takes 6 spans. Types 0 and 5, and any type not
        // listed, throw UnsupportedOperationException, so each new view type needs a case here.
        switch (viewType) {
            case -1:
            case 99:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return 6;
            case 0:
            case 5:
            default:
                throw new UnsupportedOperationException(CommonUtils.concat("Invalid viewType: ", viewType));
            // Type 8 takes 2 spans in landscape. In portrait it breaks out of the switch to the
            // final return of 3.
            case 8:
                if (!portrait) {
                    return 2;
                }
                break;
            // Types 9 and 10 are narrower, taking 2 spans in portrait and 1 in landscape.
            case 9:
            case 10:
                if (portrait) {
                    return 2;
                }
                return 1;
        }
        return 3;
    }
}
