/*
 * Writes a PairSavedState with two strings into a Parcel, rewinds it and reads it back through
 * CREATOR. The test checks that both strings come back in their places and that newArray gives an
 * array of the requested length.
 */
package app.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import android.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PairSavedStateTest {
    @Test
    public void bothStringsSurviveAParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new PairSavedState(AbsSavedState.EMPTY_STATE, "query", "filter").writeToParcel(parcel, 0);
        // Reading starts at the parcel's current position, which is the end after writing. It must
        // go back to 0 or createFromParcel would read past the data.
        parcel.setDataPosition(0);

        PairSavedState restored = PairSavedState.CREATOR.createFromParcel(parcel);
        assertEquals("query", restored.firstString);
        assertEquals("filter", restored.secondString);
        assertEquals(3, PairSavedState.CREATOR.newArray(3).length);
        parcel.recycle();
    }
}
