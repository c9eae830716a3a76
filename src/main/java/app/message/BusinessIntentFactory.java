/*
 * Builds explicit Android intents for business screens, either from an activity class or from a
 * class-name string resolved inside the caller's own package. Callers obtain the shared factory
 * through getInstance and then call a builder, which fills in any extras its screen expects. Each
 * builder takes a context and returns a new intent without starting it.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import com.whatsapp.BusinessToolsActivity;
import com.whatsapp.MessageQrActivity;
import com.whatsapp.away.AwaySettingsActivity;
import com.whatsapp.biz.invoice.view.activity.EditInvoiceActivity;
import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;
import com.whatsapp.jid.UserJid;
import com.whatsapp.quickreply.QuickReplySettingsActivity;
import com.whatsapp.registration.OnboardingActivity;

public abstract class BusinessIntentFactory extends BaseIntentFactory {
    /**
     * Lazily creates the single DefaultBusinessIntentFactory on the first call and returns that
     * same object afterwards; the second null check inside the lock stops two threads that both
     * saw null from each building one.
     */
    public static BusinessIntentFactory getInstance() {
        if (DefaultBusinessIntentFactory.instance == null) {
            synchronized (DefaultBusinessIntentFactory.class) {
                if (DefaultBusinessIntentFactory.instance == null) {
                    DefaultBusinessIntentFactory.instance = new DefaultBusinessIntentFactory();
                }
            }
        }

        return DefaultBusinessIntentFactory.instance;
    }

    public Intent newAwaySettingsIntent(Context context) {
        return new Intent(context, AwaySettingsActivity.class);
    }

    public Intent newBizCatalogListIntent(final Context context, final UserJid jid) {
        Intent intent = new Intent();
        // The helper receives the target class name, the jid and the key "cache_jid" together, so
        // the catalog screen's class and its jid are set in one call.
        IntentUtils.setClassAndJid(context, intent, "com.whatsapp.biz.catalog.view.activity.BizCatalogListActivity", jid, "cache_jid");
        return intent;
    }

    public Intent newBusinessDirectoryStatusIntent(Context context) {
        // Resolved by class name since the activity is not referenced directly
        Intent intent = new Intent();
        // Using the context's package name keeps the lookup within the running app.
        intent.setClassName(context.getPackageName(),
                "com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity");
        return intent;
    }

    public Intent newBusinessToolsIntent(Context context, Integer entryPoint) {
        Intent intent = new Intent(context, BusinessToolsActivity.class);
        // An Integer argument selects the Serializable overload, so a null entry point is stored
        // as a null extra rather than failing on unboxing.
        intent.putExtra("entry_point", entryPoint);
        return intent;
    }

    public Intent newConnectedAccountsIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.whatsapp.connectedaccounts.ConnectedAccountsActivity");
        return intent;
    }

    public Intent newEditBusinessProfileIntent(Context context) {
        return new Intent(context, EditBusinessProfileActivity.class);
    }

    public Intent newEditInvoiceIntent(Context context, String senderJid, String recipientJid, long quotedMessageRowId) {
        Intent intent = new Intent(context, EditInvoiceActivity.class);
        // Null jids are left out entirely, while the row id is always added; for example, (null,
        // "r", 5) yields only recipient_jid and quoted_message_row_id=5.
        if (senderJid != null) {
            intent.putExtra("sender_jid", senderJid);
        }
        if (recipientJid != null) {
            intent.putExtra("recipient_jid", recipientJid);
        }
        intent.putExtra("quoted_message_row_id", quotedMessageRowId);
        return intent;
    }

    public Intent newMessageQrIntent(Context context) {
        return new Intent(context, MessageQrActivity.class);
    }

    public Intent newOnboardingIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    public Intent newQuickReplySettingsIntent(Context context) {
        return new Intent(context, QuickReplySettingsActivity.class);
    }

    // The colors are not used by this implementation
    public Intent newThemedEditBusinessProfileIntent(Context context, int rootLayoutColor, int statusBarColor) {
        // The result matches newEditBusinessProfileIntent.
        return new Intent(context, EditBusinessProfileActivity.class);
    }
}
