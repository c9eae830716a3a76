/*
 * Holds the detail rows as live data, which observers receive when the callback calls setValue.
 */
package app.message;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * A request for the merchant's payment details; the server's rows come back into details.
 */
public class MerchantDetailsRequest {
    public final MutableLiveData<List<IqNode>> details = new MutableLiveData<>();
}
