package app.message;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the screen that reads a contact's QR code.
 */
public class ContactQrScanner {
    public Intent createScanIntent(Context context) {
        return new Intent().setClassName(context, "com.whatsapp.qrcode.contactqr.QrSheetDeepLinkActivity");
    }
}
