/*
 * Drives the category picker opened from the business profile against five categories seeded in
 * the fake BizProfileServer. A search sets the SearchView's query and idles the looper so results
 * reach the adapter. Picks are list item clicks, and they toggle a category in or out of the
 * selection. The tests cover saving two picks back to the profile, the three-pick limit, repeat
 * queries that send no new message, stale replies, and a save the server rejects.
 */
package com.whatsapp.biz.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.whatsapp.biz.profile.category.categoryedit.EditBusinessCategoryActivity;
import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.message.BizProfileServer;
import app.message.CategoryInfo;
import app.message.CategoryQueryState;
import app.message.CategoryRepository;
import app.message.ChatServer;
import app.message.QueryCallbacks;
import app.message.QueryResult;
import app.message.ResultDispatcher;

/** The category screen: searches the server's categories and picks up to the maximum. */
@RunWith(RobolectricTestRunner.class)
public class EditBusinessCategoryActivityTest {

    /**
     * Runs before every test. Four of the five names contain "ba", which the searches below rely
     * on.
     */
    @Before
    public void seedServer() {
        BizProfileServer.INSTANCE.profile.clear();
        BizProfileServer.INSTANCE.categories.clear();
        BizProfileServer.INSTANCE.addCategory("100", "Bakery");
        BizProfileServer.INSTANCE.addCategory("101", "Bar");
        BizProfileServer.INSTANCE.addCategory("102", "Barber");
        BizProfileServer.INSTANCE.addCategory("103", "Bank");
        BizProfileServer.INSTANCE.addCategory("200", "Florist");
    }

    static EditBusinessCategoryActivity openFromProfile(EditBusinessProfileActivity profile) throws Exception {
        profile.categoryView.performClick();
        return (EditBusinessCategoryActivity) Launcher.follow(profile);
    }

    static void search(EditBusinessCategoryActivity activity, String text) {
        ((SearchView) activity.findViewById(R.id.category_search)).setQuery(text, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(EditBusinessCategoryActivity activity, int row) {
        ListView list = activity.findViewById(R.id.category_list);
        // The row is passed as both position and id, with no view.
        list.performItemClick(null, row, row);
    }

    @Test
    public void searchPickTwoAndSave() throws Exception {
        EditBusinessProfileActivity profile = EditBusinessProfileActivityTest.open();
        EditBusinessCategoryActivity activity = openFromProfile(profile);
        search(activity, "ba");
        // "ba" matches Bakery, Bar, Barber and Bank but not Florist, so matching ignores case.
        assertEquals(4, activity.editCategoryView.adapter.getCount());
        pick(activity, 0);
        // Rows 0 and 2 are Bakery and Barber, as the saved text shows.
        pick(activity, 2);
        activity.findViewById(R.id.save_categories).performClick();
        assertTrue(activity.isFinishing());
        // The picker's own result intent is handed to the profile, which lists the names joined by
        // a comma and a space.
        shadowOf(profile).receiveResult(activity.getIntent(), Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals("Bakery, Barber", ((TextView) profile.categoryView).getText().toString());

        // A freshly opened profile shows the same text, so the categories were saved to the server
        // and not only to the first screen.
        EditBusinessProfileActivity again = EditBusinessProfileActivityTest.open();
        assertEquals("Bakery, Barber", again.categoryView.getText().toString());
    }

    @Test
    public void noPickPastTheMaximum() throws Exception {
        EditBusinessCategoryActivity activity = openFromProfile(EditBusinessProfileActivityTest.open());
        search(activity, "ba");
        for (int row = 0; row < 4; row++) {
            pick(activity, row);
        }
        // The fourth pick is refused: three stay selected, and a dialog says the maximum is
        // reached.
        assertEquals(3, activity.editCategoryView.selected.size());
        assertEquals(activity.getString(R.string.business_edit_category_max_reached),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A second pick of a picked category puts it back.
        pick(activity, 0);
        assertEquals(2, activity.editCategoryView.selected.size());
    }

    @Test
    public void repliesCachedAndStaleOnesDropped() throws Exception {
        EditBusinessCategoryActivity activity = openFromProfile(EditBusinessProfileActivityTest.open());
        search(activity, "Flor");
        int sent = ChatServer.INSTANCE.received.size();
        search(activity, "flor");
        // Repeating the query with different case sends no new message to the server, yet still
        // shows the one result.
        assertEquals(sent, ChatServer.INSTANCE.received.size());
        assertEquals(1, activity.editCategoryView.adapter.getCount());

        // A reply to an earlier query that comes after a later one's is dropped.
        CategoryQueryState state = activity.queryState;
        // Two queries are marked as pending, "a" sent before "b".
        state.pendingQueryIds.addAll(Arrays.asList("a", "b"));
        List later = Collections.singletonList(new CategoryInfo("101", "Bar"));
        // The later query "b" replies first with Bar.
        new ResultDispatcher(new QueryCallbacks(state), "b").dispatchResult(new QueryResult(later, null), null);
        // The earlier query's empty reply comes after and is dropped, so the adapter still shows
        // Bar.
        new ResultDispatcher(new QueryCallbacks(state), "a").dispatchResult(CategoryRepository.EMPTY_RESULT, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bar", ((CategoryInfo) activity.editCategoryView.adapter.getItem(0)).name);
        // Both ids leave the pending set, the dropped one included.
        assertTrue(state.pendingQueryIds.isEmpty());
    }

    @Test
    public void saveFailureShowsAlert() throws Exception {
        EditBusinessCategoryActivity activity = openFromProfile(EditBusinessProfileActivityTest.open());
        search(activity, "flor");
        pick(activity, 0);
        // The picked category is removed from the server after the pick, so the save fails
        // validation.
        BizProfileServer.INSTANCE.categories.remove("200");
        activity.findViewById(R.id.save_categories).performClick();
        assertEquals(activity.getString(R.string.business_edit_profile_failure_validation),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The progress dialog is cleared after the failure, not left showing behind the alert.
        assertNull(activity.progressDialog);
    }
}
