package com.whatsapp.support;

import app.message.RemoveBase;

/**
 * The remove screen.
 */
public class Remove extends RemoveBase {
}
