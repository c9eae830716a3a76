package com.whatsapp.twofactor;

import app.message.SettingsTwoFactorAuthActivityBase;

/**
 * The settings two factor auth screen.
 */
public class SettingsTwoFactorAuthActivity extends SettingsTwoFactorAuthActivityBase {
}
