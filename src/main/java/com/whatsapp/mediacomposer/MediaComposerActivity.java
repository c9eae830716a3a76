/*
 * Lets the user caption and decorate each picked media item before sending it to a chat. onCreate
 * reads the target "jid" and the item uris, builds one pager page per uri, and adds the user's
 * stickers to the shape index that the shape field searches. Captions are kept in a map keyed by
 * uri: onItemSelected stores the caption of the item leaving view and updateControlsState loads
 * the one for the item coming into view, so the two must run in that order. send walks every item
 * and sends it directly, after copying it, or after rendering it to a new picture, and
 * onPictureSaved finishes the screen when pendingSaves is zero.
 */
package com.whatsapp.mediacomposer;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.transition.Transition;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Business5.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.message.BitmapSaveTask;
import app.message.BizActivityBase;
import app.message.ComposerSaveCallback;
import app.message.ExternalDir;
import app.message.Jid2;
import app.message.MediaComposerPageChangeListener;
import app.message.MediaComposerPagerAdapter;
import app.message.MediaComposerTransitionListener;
import app.message.MediaFileUtils;
import app.message.MediaThumbLoader;
import app.message.RecentShapes;
import app.message.SaveCallback;
import app.message.SendMediaMessageManager;
import app.message.ShapeCreator;
import app.message.Sticker;
import app.message.StickerShapeCreator;
import app.message.StickerShapeIndex;
import app.message.StickerStore;
import app.message.StickersLoader;
import app.message.StreamUtils;
import app.message.TextWatcherAdapter;

/**
 * The media composer: the picked items ("android.intent.extra.STREAM") one page each, swiped
 * through, each with its caption and the shapes put on it, found by the shape search (emojis,
 * the user's stickers, the editor's shapes); send hands them to the chat ("jid") through the app's
 * send path.
 */
public class MediaComposerActivity extends BizActivityBase {
    /**
     * Most shapes a single search shows.
     */
    public static final int MAX_SHAPES = 20;
    public final MediaThumbLoader imageLoader = new MediaThumbLoader();
    /**
     * Caption per item; an item that was never captioned has no entry.
     */
    public final Map<Uri, String> captions = new HashMap<>();
    public Jid2 jid;
    public List<Uri> uris;
    public MediaComposerPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public View overlayView;
    public EditText captionView;
    public TextView countView;
    /**
     * Item whose caption is in captionView; null until the first selection.
     */
    public Uri selectedUri;
    /**
     * Count of shaped pages handed to BitmapSaveTask during send; onPictureSaved closes the screen
     * only at zero, and a reported save failure resets it to 0.
     */
    public int pendingSaves;
    public final StickerShapeIndex shapeIndex = StickerShapeIndex.getInstance();
    public LinearLayout shapeResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.jid = Jid2.fromString(getIntent().getStringExtra("jid"));
        ArrayList<Uri> stream = getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // A missing extra gives an empty list, so the pager has no pages and the first-item setup
        // below is skipped.
        this.uris = stream == null ? new ArrayList<>() : stream;
        setContentView(R.layout.media_composer);
        this.overlayView = findViewById(R.id.overlay);
        this.captionView = findViewById(R.id.caption);
        this.countView = findViewById(R.id.media_count);
        this.viewPager = findViewById(R.id.media_pager);
        this.pagerAdapter = new MediaComposerPagerAdapter(getSupportFragmentManager(), this.uris);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new MediaComposerPageChangeListener(this));
        findViewById(R.id.send).setOnClickListener(v -> send());
        // Stickers are loaded once here, up to StickersLoader.PAGE_SIZE from index 0, so they can
        // appear in search results.
        this.shapeIndex.addStickerShapeCreators(stickerShapes());
        this.shapeResults = findViewById(R.id.shape_results);
        ((EditText) findViewById(R.id.shape_search)).addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable text) {
                showShapes(text.toString());
            }
        });
        Transition enter = getWindow().getSharedElementEnterTransition();
        // Without a shared-element enter transition the overlay is hidden at once; with one, the
        // listener gets the transition's events.
        if (enter != null) {
            enter.addListener(new MediaComposerTransitionListener(this));
        } else {
            this.overlayView.setVisibility(View.GONE);
        }
        SaveCallback.viewModel.saveFailed.observe(this, failed -> {
            if (Boolean.TRUE.equals(failed)) {
                // Reset to FALSE so the same failure is handled once, not each time the value is
                // observed.
                SaveCallback.viewModel.saveFailed.setValue(Boolean.FALSE);
                this.pendingSaves = 0;
                Toast.makeText(this, R.string.composer_save_failed, Toast.LENGTH_SHORT).show();
            }
        });
        // The first item is selected at start, so the counter reads 1 of n and the caption field
        // shows that item's caption, which is empty at first.
        if (!this.uris.isEmpty()) {
            onItemSelected(this.uris.get(0));
            updateSelectionState();
            updateControlsState();
        }
    }

    /** The page in view: the caption typed so far stays with the item it was typed for. */
    public void onItemSelected(Uri uri) {
        if (this.selectedUri != null) {
            // The typed text is saved under the item leaving view before selectedUri moves on.
            this.captions.put(this.selectedUri, this.captionView.getText().toString());
        }
        this.selectedUri = uri;
    }

    public void updateSelectionState() {
        // Position counts from 1: the second of three items shows 2 and 3, and an item not in the
        // list would show 0.
        this.countView.setText(getString(R.string.composer_position, this.uris.indexOf(this.selectedUri) + 1, this.uris.size()));
    }

    public void updateControlsState() {
        String caption = this.captions.get(this.selectedUri);
        this.captionView.setText(caption == null ? "" : caption);
    }

    public MediaComposerFragment getActiveFragment() {
        return this.pagerAdapter.getFragment(this.viewPager.getCurrentItem());
    }

    /** The user's stickers, as shapes. */
    public List<StickerShapeCreator> stickerShapes() {
        List<StickerShapeCreator> shapes = new ArrayList<>();
        for (Sticker sticker : StickerStore.getInstance().getStickers(0, StickersLoader.PAGE_SIZE)) {
            shapes.add(new StickerShapeCreator(sticker));
        }
        return shapes;
    }

    /** Shows the shapes the query finds; a tap puts one on the page in view. */
    public void showShapes(String query) {
        // Results for the previous query are cleared first, so only the shapes for the latest text
        // show.
        this.shapeResults.removeAllViews();
        for (Object found : this.shapeIndex.search(query, MAX_SHAPES, false, false)) {
            ShapeCreator shape = (ShapeCreator) found;
            View view = shape.createView(this);
            view.setOnClickListener(v -> {
                MediaComposerFragment page = getActiveFragment();
                // getActiveFragment may give null when no page is in view; the tap is then ignored
                // and not recorded as recent.
                if (page != null) {
                    page.addShape(shape);
                    RecentShapes.getInstance().add(shape);
                }
            });
            this.shapeResults.addView(view);
        }
    }

    /**
     * Sends each item with its caption; a page with shapes on it is first saved as a new picture
     * (BitmapSaveTask) with its thumbnail, and a shared content item is first copied into the
     * media folder. The screen closes once all are sent.
     */
    public void send() {
        // Passing the current item stores the caption still in the field, which no page change has
        // saved yet.
        onItemSelected(this.selectedUri);
        for (int i = 0; i < this.uris.size(); i++) {
            Uri uri = this.uris.get(i);
            String caption = this.captions.get(uri);
            MediaComposerFragment page = this.pagerAdapter.getFragment(i);
            // A page whose shapes view has more than one child is rendered and saved as a new
            // picture. pendingSaves rises before the save starts, so onPictureSaved below keeps
            // the screen open while the save is pending.
            if (page != null && page.shapesView.getChildCount() > 1) {
                this.pendingSaves++;
                new BitmapSaveTask(MediaFileUtils.getInstance(), new ComposerSaveCallback(this, caption)).save(page.render());
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                String extension = MediaFileUtils.getExtensionFromMime(getContentResolver().getType(uri));
                // The copy gets a random UUID name plus the extension for the content's MIME type,
                // or no extension when none is found.
                File copy = new File(ExternalDir.getInstance().getMediaDir(), UUID.randomUUID() + (extension.isEmpty() ? "" : "." + extension));
                try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                    StreamUtils.copy(in, out);
                } catch (IOException e) {
                    // An unreadable item is skipped with a toast, and the remaining items are
                    // still sent.
                    Toast.makeText(this, R.string.shared_file_unreadable, Toast.LENGTH_SHORT).show();
                    continue;
                }
                sendFile(copy, caption, null);
            } else {
                // Any other uri is taken as a file path.
                sendFile(new File(uri.getPath()), caption, null);
            }
        }
        // Closes the screen at once when no page needed saving; with a save pending, pendingSaves
        // is above zero and the screen stays open.
        onPictureSaved();
    }

    /** Sends the file to the chat, with its thumbnail when there is one. */
    public void sendFile(File file, String caption, byte[] thumbnail) {
        String name = file.getName();
        // The MIME type comes from the lowercased extension: "clip.MP4" gives "mp4", and a name
        // without a dot uses the whole name as the extension.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US));
        // 13 for a GIF, 3 for any video MIME type, and 1 otherwise, including when the MIME type
        // is unknown.
        int type = "image/gif".equals(mime) ? 13 : mime != null && mime.startsWith("video/") ? 3 : 1;
        SendMediaMessageManager sender = SendMediaMessageManager.getInstance();
        // An empty caption is sent as null.
        long rowId = sender.sendMedia(this.jid, file, type, mime, 0, caption == null || caption.isEmpty() ? null : caption);
        if (thumbnail != null) {
            // The thumbnail is tied to the message through the row id that sendMedia returns.
            sender.keepThumbnail(rowId, file, thumbnail);
        }
    }

    /** Closes the screen once no picture is left to save. */
    public void onPictureSaved() {
        if (this.pendingSaves == 0) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
