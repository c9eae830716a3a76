/*
 * Builds the Facebook page-linking URL and opens it, preferring an installed app and falling back
 * to the in-app web view. It also classifies action codes as connected-accounts actions.
 */
package app.message;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.whatsapp.connectedaccounts.ig.SocialLinkingWebActivity;

public final class FacebookLinkUtils {
    /**
     * Uri.Builder encodes each value; with a null or empty pageId, only code, pn and value_prop
     * are sent.
     */
    public static Uri buildFacebookLinkUri(final String nonce, final String phone, final String valueProp, final String pageId) {
        final Uri.Builder buildUpon = Uri.parse("https://www.facebook.com/pages/whatsapp/").buildUpon();
        buildUpon.appendQueryParameter("code", nonce);
        buildUpon.appendQueryParameter("pn", phone);
        buildUpon.appendQueryParameter("value_prop", valueProp);
        if (!TextUtils.isEmpty(pageId)) {
            buildUpon.appendQueryParameter("page_id", pageId);
        }
        return buildUpon.build();
    }

    public static void openFacebookLink(final Activity activity, final Uri facebookUri) {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(facebookUri);
        Intent appIntent = null;
        // Only activities matching the default category are considered. The first two package
        // names end the search at once. A match on the third is kept while the loop continues, so
        // a later preferred package still replaces it; for example, [lite, katana] ends with
        // katana.
        for (final ResolveInfo resolveInfo : activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            final ActivityInfo activityInfo = resolveInfo.activityInfo;
            final String packageName = activityInfo.applicationInfo.packageName;
            if ("com.facebook.katana".equals(packageName) || "com.facebook.wakizashi".equals(packageName)) {
                appIntent = new Intent();
                appIntent.setClassName(packageName, activityInfo.name);
                break;
            } else if (!"com.facebook.lite".equals(packageName)) {
                continue;
            } else {
                appIntent = new Intent();
                appIntent.setClassName(packageName, activityInfo.name);
            }
        }
        // When no app matches, the URL goes to the web activity with request code 101, so the
        // result comes back through the caller's onActivityResult.
        if (appIntent == null) {
            final Intent webIntent = new Intent(activity, SocialLinkingWebActivity.class);
            webIntent.putExtra("webview_url", facebookUri.toString());
            activity.startActivityForResult(webIntent, 101);
            return;
        }
        // The explicit class name avoids a chooser; the data is set here because the new Intent
        // carries none.
        appIntent.setData(facebookUri);
        activity.startActivity(appIntent);
    }

    /**
     * Returns true for 37, 39 through 45, and 64 through 66; 38 is not included.
     */
    public static boolean isConnectedAccountsAction(int action) {
        return action == 37 || action == 39 || action == 40 || action == 41 || action == 42 || action == 43 || action == 44 || action == 45 || action == 64 || action == 65 || action == 66;
    }
}
