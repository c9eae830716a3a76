/*
 * Adapts a list of quick replies to the chat picker, with a header row at position 0 followed by
 * one row per reply. Rows show the slash shortcut and either the formatted text or a media summary
 * with a thumbnail of the first media item. Clicks on rows and on the header go to one shared
 * click handler, built from this adapter and a different argument for each.
 */
package app.message;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Business5.R;
import com.facebook.redex.ViewOnClickEBaseShape1S0200000_I1;
import com.whatsapp.Conversation;
import com.whatsapp.TextEmojiLabel;
import com.whatsapp.quickreply.QuickReplyPickerItemMediaView;
import com.whatsapp.quickreply.QuickReplyPickerView;

import java.util.List;

public class QuickReplyPickerAdapter extends AdapterBase {
    public final BusinessIntentFactory smbActivities;
    public List items;
    public final MediaThumbLoader mediaThumbLoader;
    public final SharedPreferencesFactory sharedPreferencesFactory;
    public final QuickReplyPickerView pickerView;
    public final SystemServices systemServices;

    public QuickReplyPickerAdapter(BusinessIntentFactory busIntentFac, SystemServices sysServ, SharedPreferencesFactory sharPrefFac, MediaThumbLoader media, QuickReplyPickerView qrpv) {
        this.smbActivities = busIntentFac;
        this.systemServices = sysServ;
        this.sharedPreferencesFactory = sharPrefFac;
        this.pickerView = qrpv;
        this.mediaThumbLoader = media;
    }

    @Override
    public int getItemCount() {
        List<QuickReplyConfig> list = this.items;
        // A null or empty list gives no rows at all, so the header is never shown alone; three
        // replies give four rows.
        if (list == null || list.size() <= 0) {
            return 0;
        }
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header at position 0 and type 0 is a reply row, which matches the checks
        // in onCreateViewHolder.
        return position == 0 ? 1 : 0;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuickReplyPickerView qrpv = this.pickerView;
        LayoutInflater inflater = LayoutInflater.from(qrpv.getContext());
        if (viewType == 0) {
            return new QuickReplyPickerItemViewHolder(inflater.inflate(R.layout.quick_reply_item_view, qrpv, false));
        }
        return new QuickReplyPickerHeaderViewHolder(inflater.inflate(R.layout.quick_reply_header, qrpv, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (holder instanceof QuickReplyPickerItemViewHolder) {
            if (this.items == null) {
                return;
            }
            QuickReplyPickerItemViewHolder item = (QuickReplyPickerItemViewHolder) holder;
            // Position 0 is the header row
            QuickReplyConfig quickReply = (QuickReplyConfig) this.items.get(position - 1);
            StringBuilder sb = StringBuilderUtils.create("/");
            sb.append(quickReply.shortcut);
            item.shortcutView.setFormattedText(sb.toString(), null, false, 0);
            String content = quickReply.content;
            // Text takes priority, and the media view is only used for replies whose text is null
            // or blank.
            if (StringHelper.isNullOrBlank(content)) {
                List<QuickReplyMedia> list = quickReply.media;
                if (list != null && !list.isEmpty()) {
                    MediaThumbLoader thumbLoader = this.mediaThumbLoader;
                    item.messageView.setVisibility(View.GONE);
                    QuickReplyPickerItemMediaView quickReplyPickerItemMediaView = item.mediaView;
                    quickReplyPickerItemMediaView.setVisibility(View.VISIBLE);
                    if (list != null && !list.isEmpty()) {
                        // A single media item with a caption shows that caption; otherwise a
                        // plural summary is shown, e.g. for three items the count 3.
                        if (list.size() == 1 && !StringHelper.isNullOrBlank(list.get(0).caption)) {
                            quickReplyPickerItemMediaView.summaryView.setEmojiText(TextFormatter.toEmojiText(list.get(0).caption));
                        } else {
                            quickReplyPickerItemMediaView.summaryView.setText(quickReplyPickerItemMediaView.locale.formatPlural(R.plurals.rich_quick_reply_picker_media_summary, list.size(), Integer.valueOf(list.size())));
                        }
                        int mediaSize = quickReplyPickerItemMediaView.getResources().getDimensionPixelSize(R.dimen.quick_reply_picker_item_media_size);
                        // Only the first media item is loaded as the thumbnail, sized to the
                        // picker dimension on both sides.
                        QuickReplyMediaBitmapLoader loader = new QuickReplyMediaBitmapLoader(quickReplyPickerItemMediaView.mediaFileUtils, mediaSize, list.get(0));
                        // The callback is given the loader's key along with the thumbnail view.
                        thumbLoader.load(loader, new ThumbnailLoadCallback(quickReplyPickerItemMediaView.thumbnailView, loader.getKey()));
                    }
                }
            } else {
                CharSequence format = RichTextUtils.formatMessageText(this.systemServices, this.sharedPreferencesFactory, content);
                item.mediaView.setVisibility(View.GONE);
                TextEmojiLabel textEmojiLabel = item.messageView;
                textEmojiLabel.setVisibility(View.VISIBLE);
                textEmojiLabel.setFormattedText(format, null, false, 0);
            }
            // The handler gets this adapter and the tapped quick reply; the last argument selects
            // what the shared handler does.
            item.itemView.setOnClickListener(new ViewOnClickEBaseShape1S0200000_I1(this, quickReply, 6));
        } else if (holder instanceof QuickReplyPickerHeaderViewHolder) {
            View mRow = ((QuickReplyPickerHeaderViewHolder) holder).rowView;
            // The header's handler gets the Conversation activity found from the row's context
            // instead of a quick reply.
            Activity activity = ContextUtils.findActivity(mRow.getContext(), Conversation.class);
            mRow.setOnClickListener(new ViewOnClickEBaseShape1S0200000_I1(this, activity, 7));
        }
    }
}
