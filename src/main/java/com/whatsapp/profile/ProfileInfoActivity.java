/*
 * Shows the user's own profile header. The view ids are bound first; then the own jid from
 * meManager drives the name line, the photo download and the subtitle. The enter and return window
 * transitions are both fades whose listeners receive this activity, so the photo can be shown and
 * hidden as the screen animates. A contact listener is registered last in onCreate and
 * unregistered in onDestroy, so it lives as long as the activity.
 */
package com.whatsapp.profile;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.transition.Fade;
import android.transition.Transition;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import app.message.Analytics;
import app.message.AppContext;
import app.message.CallRouter;
import app.message.ContactObservers;
import app.message.ExecutorHolder;
import app.message.MainHandler;
import app.message.PhotoDownloader;
import app.message.PhotoRemover;
import app.message.PhotoStore;
import app.message.ProfilePhotoLoader;
import app.message.ProfilePhotoRequest;
import app.message.ProfiloClient;
import app.message.ProfiloStore;
import app.message.MeManager;
import app.message.ProfileInfoActivityBase;
import app.message.ProfileInfoListener;
import app.message.ProfileSubtitleFormatter;
import app.message.ProfileTransitionEndListener;
import app.message.ProfileTransitionStartHideListener;
import app.message.ProfileTransitionStartShowListener;
import app.message.SubtitleView;

/**
 * The user's own profile: photo, name and number, following the own jid and contact; the photo
 * scales in and out with the screen's transitions.
 */
public class ProfileInfoActivity extends ProfileInfoActivityBase {
    public MeManager meManager;
    public UserJid contactJid;
    public ImageView photoView;
    public TextView nameView;
    public SubtitleView subtitleView;
    public ProfileSubtitleFormatter subtitleFormatter;
    public final ProfileInfoListener contactListener = new ProfileInfoListener(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.profile_info);
        photoView = findViewById(R.id.photo);
        nameView = findViewById(R.id.name);
        subtitleView = findViewById(R.id.subtitle);
        // meManager is read here and on the next line but is never assigned in this class, so it
        // must already be set when onCreate runs.
        subtitleFormatter = new ProfileSubtitleFormatter(meManager);
        contactJid = meManager.getJid();
        // The views must be bound above before these two calls, which write into nameView and
        // photoView.
        refreshHeader();
        loadPhoto();
        subtitleView.setSubText(subtitleFormatter.format());
        Transition enter = new Fade();
        // The enter fade gets two listeners, one at its start and one at its end; the return fade
        // below gets only a start listener.
        enter.addListener(new ProfileTransitionStartShowListener(this));
        enter.addListener(new ProfileTransitionEndListener(this));
        getWindow().setEnterTransition(enter);
        Transition exit = new Fade();
        exit.addListener(new ProfileTransitionStartHideListener(this));
        getWindow().setReturnTransition(exit);
        ContactObservers.getInstance().register(contactListener);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so the shared observer list no longer reaches this
        // activity while it is torn down.
        ContactObservers.getInstance().unregister(contactListener);
        super.onDestroy();
    }

    /** Downloads the own profile photo from the server into the photo store, and shows it. */
    public void loadPhoto() {
        // With no own jid there is nothing to fetch, and the photo view is left as it is.
        if (contactJid != null) {
            ProfilePhotoRequest request = new ProfilePhotoRequest(contactJid.getRawString(), photoView);
            // The download target is the photo store's file for the request's path, passed as a
            // file Uri.
            request.localUri = Uri.fromFile(PhotoStore.getInstance().getFile(request.path));
            // The start time comes from elapsedRealtime, a monotonic clock that changes to the
            // wall clock do not move.
            new ProfilePhotoLoader(AppContext.instance, ProfiloClient.getInstance(), ExecutorHolder.getInstance(), PhotoStore.getInstance(),
                    Analytics.INSTANCE, ProfiloStore.getInstance(), MainHandler.getInstance(), CallRouter.getInstance(),
                    PhotoDownloader.getInstance(), PhotoRemover.getInstance()).loadProfilePhoto(request, SystemClock.elapsedRealtime());
        }
    }

    public void refreshHeader() {
        // The raw jid string is shown in place of a name; with no jid, the text is set to null.
        nameView.setText(contactJid == null ? null : contactJid.getRawString());
    }
}
