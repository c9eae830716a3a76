/*
 * Checks the merchant details screen, opened from the home menu, against the data in the server's
 * reply. It opens once to see the empty state, then stores an account on the server with a w:pay
 * set IQ and opens a fresh screen. The test then reads the laid-out rows by position: merchant,
 * bank, cards header, card and payouts. It expands the payouts and follows the bank's action link
 * to the URL the account holds.
 */
package com.whatsapp.payments.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.message.CollectionEditListener;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.MessageClient;

/** The merchant's payment details from the home menu, as the server's reply holds them. */
@RunWith(RobolectricTestRunner.class)
public class BrazilMerchantDetailsListActivityTest {
    private static BrazilMerchantDetailsListActivity open() throws Exception {
        Activity home = Launcher.home();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_merchant_payments));
        return (BrazilMerchantDetailsListActivity) Launcher.follow(home);
    }

    /**
     * A short builder for attributes, so the node literals below stay readable.
     */
    private static IqNodeValue a(String key, String value) {
        return new IqNodeValue(key, value, null, (byte) 0);
    }

    /**
     * Reads one view's text inside the list row at the position; a row that is not laid out gives
     * null, and the call throws.
     */
    private static String text(Activity activity, int position, int id) {
        return ((TextView) PaymentTestSupport.row(activity, R.id.merchant_details_list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowWhatTheServerHoldsForTheAccount() throws Exception {
        BrazilMerchantDetailsListActivity details = open();
        // With nothing on the server, the list holds a single empty-state row.
        assertEquals("No merchant details", text(details, 0, R.id.merchant_detail_empty));

        // The account's details as the payment service registered them with the server.
        IqNode[] account = {
                new IqNode("merchant", new IqNodeValue[]{a("name", "Padaria Sol"), a("id", "MID-77")}, null, null),
                new IqNode("bank", new IqNodeValue[]{a("name", "Banco Azul"), a("status", "Pending"), a("warning", "Confirm your account"), a("url", "https://example.org/confirm")}, null, null),
                new IqNode("card", new IqNodeValue[]{a("last4", "4321")}, null, null),
                new IqNode("payout", new IqNodeValue[]{a("date", "2026-12-01"), a("amount", "R$10.00")}, null, null),
                new IqNode("payout", new IqNodeValue[]{a("date", "2026-12-02"), a("amount", "R$20.00")}, null, null),
                new IqNode("payout", new IqNodeValue[]{a("date", "2026-12-03"), a("amount", "R$30.00")}, null, null)};
        MessageClient client = MessageClient.getInstance();
        String id = client.newIqId();
        // The IQ carries the account nodes as its children; the empty listener ignores the reply.
        client.sendIq(0, id, new IqNode("iq", new IqNodeValue[]{a("id", id), a("xmlns", "w:pay"), a("type", "set")}, account, null),
                new CollectionEditListener() {
                }, 1000);

        // A new screen is opened so it loads the account that was just stored.
        details = open();
        assertEquals("Padaria Sol", text(details, 0, R.id.title_text));
        assertEquals("Banco Azul", text(details, 1, R.id.payout_bank_name));
        // The bank's status is "Pending", and its warning text shows in the bank row.
        assertEquals("Confirm your account", text(details, 1, R.id.payout_bank_warning));
        assertEquals("Cards", text(details, 2, R.id.header_text));
        // Only last4 is shown, behind four mask dots.
        assertEquals("•••• 4321", text(details, 3, R.id.card_number));
        ViewGroup payouts = PaymentTestSupport.row(details, R.id.merchant_details_list, 4).findViewById(R.id.list_item_container);
        // There are three payouts, but only two show until "see more" is tapped.
        assertEquals(2, payouts.getChildCount());
        ((View) payouts.getParent()).findViewById(R.id.see_more_container).performClick();
        assertEquals(3, payouts.getChildCount());
        // The third child is the last payout sent, R$30.00, so the rows keep the order the server
        // holds.
        assertEquals("R$30.00", ((TextView) payouts.getChildAt(2).findViewById(R.id.amount)).getText().toString());
        View fix = PaymentTestSupport.row(details, R.id.merchant_details_list, 1).findViewById(R.id.cta_button);
        fix.performClick();
        // Robolectric records started activities instead of launching them; the intent's data is
        // the bank node's url.
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals("https://example.org/confirm", next.getDataString());
    }
}
