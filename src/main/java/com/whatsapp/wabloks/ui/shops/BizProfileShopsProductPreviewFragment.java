package com.whatsapp.wabloks.ui.shops;

/**
 * The business profile's preview of the shop's products.
 */
public class BizProfileShopsProductPreviewFragment extends ShopsProductPreviewFragment {
}
