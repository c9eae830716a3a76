package com.whatsapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.whatsapp.jid.Jid;
import com.whatsapp.mediacomposer.MediaComposerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.message.ChatMessage;
import app.message.MediaFileUtils;

/**
 * Opens a downloaded GIF or video in the media composer, which sends it to the chat.
 */
public final class GifHelper {
    private GifHelper() {
    }

    /**
     * The composer's intent for the file, to the first of the chats (the composer sends to one).
     * The composer reads the file through the media helper itself and sends no quote, so neither
     * goes into the intent.
     */
    public static Intent createGifIntent(File file, Context context, MediaFileUtils mediaHelper, List<Jid> jids, ChatMessage quoted) {
        return new Intent(context, MediaComposerActivity.class)
                .putExtra("jid", jids.get(0).getRawString())
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Collections.singletonList(Uri.fromFile(file))));
    }
}
