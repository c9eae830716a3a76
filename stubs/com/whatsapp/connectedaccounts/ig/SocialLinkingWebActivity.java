// Stand-in for the in-app web screen where the user signs in to another social service and links
// an account to the business: no sign-in can be had here, so it ends at once as a user cancelling
// would (RESULT_CANCELED), and the opener's cancel path runs.
package com.whatsapp.connectedaccounts.ig;

import android.app.Activity;
import android.os.Bundle;

public class SocialLinkingWebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
