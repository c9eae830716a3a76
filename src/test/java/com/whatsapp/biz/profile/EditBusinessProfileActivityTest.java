/*
 * Tests the business profile form against the profile kept by BizProfileServer. Each test opens
 * the screen, waits on the main looper, edits or reads it, and reopens it to see what was saved.
 * Shop preview tests first feed bloks screen layouts in through MessageClient and give the server
 * a shop URL, then check the preview fragment's render, its button, and its failure path. The
 * hours test edits days in EditBusinessHoursActivity and passes the editor's result back through a
 * parcel. It then saves and checks both the profile summary and the editor reopened on the kept
 * hours.
 */
package com.whatsapp.biz.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.Business5.R;
import com.app.base.BaseApplication;
import com.whatsapp.Launcher;
import com.whatsapp.biz.profile.profileedit.FormFieldText;
import com.whatsapp.biz.profile.hours.EditBusinessHoursActivity;
import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;
import com.whatsapp.wabloks.base.BkFragment;
import com.whatsapp.wabloks.base.BkScreenFragment;
import com.whatsapp.wabloks.ui.shops.ShopsProductPreviewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.message.BizProfileServer;
import app.message.CollectionEditListener;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.MessageClient;
import app.message.PushNameManager;

/**
 * The business profile form: filled from the profile the server keeps, saved back to it; the
 * business's shop shows its preview.
 */
@RunWith(RobolectricTestRunner.class)
public class EditBusinessProfileActivityTest {

    /**
     * Runs before each test: it empties the kept profile and fixes the user's own jid, so one
     * test's saved fields never fill another's form.
     */
    @Before
    public void clearServer() {
        BizProfileServer.INSTANCE.profile.clear();
        BaseApplication.myJid = "15550001@s.whatsapp.net";
    }

    /** The screen as Business tools opens it (BusinessIntentFactory.newEditBusinessProfileIntent). */
    static EditBusinessProfileActivity open() throws Exception {
        // Idling the main looper lets the posted profile load finish, so the fields hold server
        // values when the caller reads them.
        EditBusinessProfileActivity activity = (EditBusinessProfileActivity) Launcher.start(
                new Intent(RuntimeEnvironment.getApplication(), EditBusinessProfileActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sets text through the form field itself, as typing would, rather than through an inner view.
     */
    static void type(EditBusinessProfileActivity activity, int id, String text) {
        ((FormFieldText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void editSaveAndReadBack() throws Exception {
        EditBusinessProfileActivity activity = open();
        type(activity, R.id.business_name, "Bakery Rosa");
        type(activity, R.id.business_description, "Fresh bread daily");
        type(activity, R.id.business_email, "rosa@example.com");
        type(activity, R.id.business_website_2, "https://rosa.example.com");
        // Saving finishes the screen; reopening below is what proves the values reached the
        // server.
        activity.findViewById(R.id.save_profile).performClick();
        assertTrue(activity.isFinishing());

        EditBusinessProfileActivity again = open();
        assertEquals("Bakery Rosa", again.nameField.getText());
        assertEquals("Fresh bread daily", again.descriptionField.getText());
        assertEquals("rosa@example.com", again.emailField.getText());
        // Websites fill the fields from the first on.
        assertEquals("https://rosa.example.com", ((FormFieldText) again.websiteFields.get(0)).getText());
        // Only one website was typed, so it fills the first field and leaves the second empty.
        assertEquals("", ((FormFieldText) again.websiteFields.get(1)).getText());

        // The name follows the user's own contact.
        PushNameManager.getInstance().setPushName("Rosa's");
        // Changing the push name updates the already open screen's name field, overriding the
        // saved "Bakery Rosa".
        assertEquals("Rosa's", again.nameField.getText());
    }

    @Test
    public void shopPreviewShowsAndOpensItsScreen() throws Exception {
        // The server's layouts: the preview, whose button opens the shop's whole screen.
        String preview = "{\"type\":\"column\",\"children\":[{\"type\":\"text\",\"text\":\"Rosa's bread\"},"
                + "{\"type\":\"button\",\"text\":\"View shop\",\"action\":\"rosa_shop\"}]}";
        String shop = "{\"type\":\"column\",\"children\":[{\"type\":\"text\",\"text\":\"All of Rosa's bread\"}]}";
        // The iq carries two screen nodes: the preview layout under its fixed name, and the shop
        // layout under the "rosa_shop" name its button's action refers to.
        MessageClient.getInstance().sendIq(0, "1", new IqNode("iq", new IqNodeValue[]{value("id", "1"), value("xmlns", "w:bloks"), value("type", "set")},
                new IqNode[]{screen("com.bloks.www.minishops.whatsapp.products_preview_h_scroll", preview), screen("rosa_shop", shop)}, null),
                new CollectionEditListener() { }, 1000);
        // Only a business with a shop URL gets the preview; the URL reaches the fragment as its
        // "shopUrl" argument.
        BizProfileServer.INSTANCE.setShop("https://shop.example.com/rosa", null);

        EditBusinessProfileActivity activity = open();
        // The rendered column reads as the text and the button label, one per line.
        assertTrue(Launcher.screen(activity).contains("Rosa's bread\nView shop"));
        BkFragment previewFragment = (BkFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_shops_product_dialog");
        assertEquals("https://shop.example.com/rosa", previewFragment.getArgumentsBundle().getString("shopUrl"));
        ((ViewGroup) previewFragment.containerView.getChildAt(0)).getChildAt(1).performClick();
        // Lets the button's action run and add the shop's screen fragment, which comes second
        // after the preview.
        shadowOf(Looper.getMainLooper()).idle();
        BkScreenFragment screen = (BkScreenFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertEquals(View.VISIBLE, screen.contentView.getVisibility());
        assertEquals("All of Rosa's bread", ((TextView) ((ViewGroup) screen.hostView.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void shopPreviewThatFailsToLoadStopsItsShimmer() throws Exception {
        // The preview's layout bytes do not parse as a layout, so the preview fails to load.
        MessageClient.getInstance().sendIq(0, "1", new IqNode("iq", new IqNodeValue[]{value("id", "1"), value("xmlns", "w:bloks"), value("type", "set")},
                new IqNode[]{screen("com.bloks.www.minishops.whatsapp.products_preview_h_scroll", "not a layout")}, null),
                new CollectionEditListener() { }, 1000);
        BizProfileServer.INSTANCE.setShop("https://shop.example.com/rosa", null);

        EditBusinessProfileActivity activity = open();
        // Advancing the clock a second lets the failed load settle before the views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShopsProductPreviewFragment previewFragment = (ShopsProductPreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_shops_product_dialog");
        // On failure the container stays visible while the loading shimmer is hidden.
        assertEquals(View.VISIBLE, previewFragment.containerView.getVisibility());
        assertEquals(View.GONE, previewFragment.shimmerView.getVisibility());
    }

    /**
     * Builds a plain key and value attribute; the other two arguments stay fixed for every
     * attribute here.
     */
    private static IqNodeValue value(String key, String value) {
        return new IqNodeValue(key, value, null, (byte) 0);
    }

    /**
     * The layout goes as the node's UTF-8 data, with the screen name as its only attribute.
     */
    private static IqNode screen(String name, String layout) {
        return new IqNode("screen", new IqNodeValue[]{value("name", name)}, null, layout.getBytes(StandardCharsets.UTF_8));
    }

    /** The editor's answer as the device hands it back, through a parcel. */
    private static Intent parcelled(Intent answer) {
        // A round trip through a Parcel gives the profile screen freshly unparcelled extras, as a
        // real result would arrive.
        Parcel parcel = Parcel.obtain();
        answer.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent back = Intent.CREATOR.createFromParcel(parcel);
        // The class loader lets the editor's own Parcelable extras be read back from the
        // unparcelled intent.
        back.setExtrasClassLoader(EditBusinessHoursActivity.class.getClassLoader());
        return back;
    }

    /** Opens or closes the day (its index in the week from Sunday) with one period. */
    static void setDay(EditBusinessHoursActivity editor, int index, boolean open, String from, String to) {
        // Rows are counted from Sunday, so index 1 is Monday and 2 is Tuesday.
        View row = editor.daysView.getChildAt(index);
        ((CheckBox) row.findViewById(R.id.business_hours_day_open)).setChecked(open);
        ((EditText) row.findViewById(R.id.business_hours_day_from)).setText(from);
        ((EditText) row.findViewById(R.id.business_hours_day_to)).setText(to);
    }

    @Test
    public void hoursForTwoDays() throws Exception {
        EditBusinessProfileActivity activity = open();
        activity.businessHoursField.performClick();
        EditBusinessHoursActivity editor = (EditBusinessHoursActivity) Launcher.follow(activity);
        // One row per weekday, seven in all.
        assertEquals(7, editor.daysView.getChildCount());
        setDay(editor, 1, true, "09:00", "17:00");
        // A period that ends before it starts keeps the editor open.
        setDay(editor, 2, true, "10:00", "09:30");
        // Done refuses Tuesday's 10:00 to 09:30, so the editor does not finish until that period
        // is fixed.
        editor.findViewById(R.id.business_hours_done).performClick();
        assertFalse(editor.isFinishing());
        setDay(editor, 2, true, "10:00", "18:30");
        editor.findViewById(R.id.business_hours_done).performClick();
        assertTrue(editor.isFinishing());
        // Delivers the editor's parcelled result to the profile screen as the answer to the
        // request that opened it.
        shadowOf(activity).receiveResult(editor.getIntent(), Activity.RESULT_OK, parcelled(shadowOf(editor).getResultIntent()));
        assertTrue(activity.businessHoursField.getText().toString().contains("Tuesday: 10:00 - 18:30"));
        // Saving here stores the hours; the reopened screen below reads them back.
        activity.findViewById(R.id.save_profile).performClick();

        EditBusinessProfileActivity again = open();
        String hours = again.businessHoursField.getText().toString();
        assertTrue(hours, hours.contains("Monday: 09:00 - 17:00"));
        assertTrue(hours, hours.contains("Tuesday: 10:00 - 18:30"));
        // Days left unchecked show as closed in the summary.
        assertTrue(hours, hours.contains("Wednesday: Closed"));
        // The editor opens on the kept hours.
        again.businessHoursField.performClick();
        editor = (EditBusinessHoursActivity) Launcher.follow(again);
        // Index 2 is Tuesday, the day last set to 10:00 to 18:30.
        View tuesday = editor.daysView.getChildAt(2);
        assertTrue(((CheckBox) tuesday.findViewById(R.id.business_hours_day_open)).isChecked());
        assertEquals("18:30", ((EditText) tuesday.findViewById(R.id.business_hours_day_to)).getText().toString());
        // Index 3 is Wednesday, never opened, so its box comes back unchecked.
        assertFalse(((CheckBox) editor.daysView.getChildAt(3).findViewById(R.id.business_hours_day_open)).isChecked());
    }
}
