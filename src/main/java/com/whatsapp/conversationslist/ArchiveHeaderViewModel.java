/*
 * Holds the experiment properties, conversation store, message formatter, clock and archive
 * settings passed in at construction. It does no work of its own, and every field is final, so the
 * set stays fixed for the model's life.
 */
package com.whatsapp.conversationslist;

import app.message.AbProps;
import app.message.ArchiveSettings;
import app.message.ClockProvider;
import app.message.ConversationStore;
import app.message.MessageFormatter;
import app.message.ViewModelBase;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class ArchiveHeaderViewModel extends ViewModelBase {
    public final AbProps abProps;
    public final ConversationStore conversationStore;
    public final MessageFormatter messageFormatter;
    public final ClockProvider clockProvider;
    public final ArchiveSettings archiveSettings;

    /**
     * Stores each argument as given, with no null checks.
     */
    public ArchiveHeaderViewModel(AbProps abProps, ConversationStore conversationStore, MessageFormatter messageFormatter, ClockProvider clockProvider, ArchiveSettings archiveSettings) {
        this.abProps = abProps;
        this.conversationStore = conversationStore;
        this.messageFormatter = messageFormatter;
        this.clockProvider = clockProvider;
        this.archiveSettings = archiveSettings;
    }
}
