/*
 * Builds an explicit intent for the QR deep link screen; the caller starts it.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import com.whatsapp.qrcode.contactqr.QrSheetDeepLinkActivity;

/**
 * Opens the screen that reads a contact's QR code.
 */
public class ContactQrScanner {
    public Intent createScanIntent(Context context) {
        return new Intent(context, QrSheetDeepLinkActivity.class);
    }
}
