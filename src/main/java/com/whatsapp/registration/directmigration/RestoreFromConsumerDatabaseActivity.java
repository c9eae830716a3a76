package com.whatsapp.registration.directmigration;

import app.message.RestoreFromConsumerDatabaseActivityBase;

/**
 * The restore from consumer database screen.
 */
public class RestoreFromConsumerDatabaseActivity extends RestoreFromConsumerDatabaseActivityBase {
}
