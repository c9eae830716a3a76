/*
 * Tracks its activity across attach and detach, and gives the fragment an arguments bundle when
 * first asked for one.
 */
package app.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments; hostActivity is the activity while attached, else null.
 */
public class PickerHost extends Fragment {
    public Activity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set after super.onAttach, so getActivity already returns the new host.
        hostActivity = getActivity();
    }

    @Override
    public void onDetach() {
        // Cleared first, so code run from the base class's detach already sees null.
        hostActivity = null;
        super.onDetach();
    }

    /**
     * The fragment's arguments, created empty on first use.
     */
    public Bundle getArgumentsBundle() {
        Bundle arguments = getArguments();
        // setArguments throws once the fragment's state is saved, so the first call must come
        // before that.
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        return arguments;
    }
}
