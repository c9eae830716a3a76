package com.whatsapp.settings;

import app.message.LicensesBase;

/**
 * The licenses screen.
 */
public class Licenses extends LicensesBase {
}
