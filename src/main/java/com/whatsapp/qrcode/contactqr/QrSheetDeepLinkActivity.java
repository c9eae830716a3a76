package com.whatsapp.qrcode.contactqr;

import app.message.QrSheetDeepLinkActivityBase;

/**
 * The qr sheet deep link screen.
 */
public class QrSheetDeepLinkActivity extends QrSheetDeepLinkActivityBase {
}
