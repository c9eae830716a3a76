/*
 * Adapts the quick reply settings list: one row per stored quick reply followed by a single footer
 * with a help link. Each row shows the slash shortcut, either the formatted text or up to one
 * thumbnail per media slot with a "+n" label for the rest, and the keywords joined by bullets.
 * Rows whose positions are in the activity's selected set get a highlight. toggleSelection updates
 * that set, the row's background and the action mode's title, and ends the action mode when
 * nothing is left selected.
 */
package app.message;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Business5.R;
import com.facebook.redex.ViewOnClickEBaseShape0S0301000_I1;
import com.whatsapp.FAQTextView;
import com.whatsapp.quickreply.QuickReplySettingsActivity;
import com.whatsapp.quickreply.QuickReplySettingsMediaListView;
import com.whatsapp.quickreply.QuickReplySettingsMediaListViewItem;

import java.util.List;

public class QuickReplySettingsAdapter extends AdapterBase {
    public final QuickReplySettingsActivity activity;
    public List configs;

    public QuickReplySettingsAdapter(QuickReplySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        if (this.configs == null) {
            // Before the configs load, the list holds just the footer.
            return 1;
        }
        return 1 + this.configs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the configs is the footer, type 1; with two configs, position 2 is the
        // footer.
        if (this.configs == null || position >= this.configs.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuickReplySettingsActivity quickReplySettingsActivity = this.activity;
        LayoutInflater inflater = quickReplySettingsActivity.getLayoutInflater();
        if (viewType == 0) {
            return new QuickReplySettingsItemViewHolder(inflater.inflate(R.layout.quick_reply_settings_item, parent, false));
        }
        View view = inflater.inflate(R.layout.faq_learn_more_footer, parent, false);
        FAQTextView faqTextView = (FAQTextView) view.findViewById(R.id.faq_learn_more_footer_text);
        SpannableStringBuilder builder = new SpannableStringBuilder("/");
        // The slash is bold and the span is exclusive at both ends, so text added around it stays
        // unstyled.
        builder.setSpan(new StyleSpan(1), 0, 1, 33);
        // The bold slash is placed into the footer string, and the text view gets the given
        // article id for its help link.
        faqTextView.setEducationTextFromArticleID(RichTextUtils.formatWithSpan(quickReplySettingsActivity.getString(R.string.settings_smb_quick_reply_settings_footer_text), builder), "26000101");
        return new QuickReplySettingsFooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        QuickReplyViewHolder holder = (QuickReplyViewHolder) viewHolder;
        // The footer holder matches no branch, so binding it changes nothing.
        if (holder instanceof QuickReplySettingsItemViewHolder) {
            QuickReplyConfig quickReply = (QuickReplyConfig) this.configs.get(position);
            QuickReplySettingsItemViewHolder item = (QuickReplySettingsItemViewHolder) holder;
            StringBuilder sb = StringBuilderUtils.create("/");
            sb.append(quickReply.shortcut);
            item.shortcutView.setEmojiText(sb.toString());
            String text = quickReply.content;
            // Text takes priority; media slots are only used when the text is null or blank.
            if (!StringHelper.isNullOrBlank(text)) {
                item.messageView.setVisibility(View.VISIBLE);
                item.mediaListView.setVisibility(View.GONE);
                item.messageView.setEmojiText(RichTextUtils.formatMessageText(this.activity.systemServices, this.activity.sharedPreferencesFactory, text));
            } else {
                List<QuickReplyMedia> list = quickReply.media;
                if (list != null && list.size() > 0) {
                    item.messageView.setVisibility(View.GONE);
                    QuickReplySettingsMediaListView mediaItemView = item.mediaListView;
                    mediaItemView.setVisibility(View.VISIBLE);
                    QuickReplySettingsActivity quickReplySettingsActivity = this.activity;
                    MediaFileUtils mediaFileUtils = quickReplySettingsActivity.mediaFileUtils;
                    MediaThumbLoader thumbLoader = quickReplySettingsActivity.mediaThumbLoader;
                    if (list != null && !list.isEmpty()) {
                        // Each thumbnail takes a quarter of the screen width
                        int measuredWidth = DisplayUtils.getScreenWidth(mediaItemView.getContext()) >> 2;
                        // Slots fill in order. Unused slots are made invisible rather than
                        // gone, so they keep their space.
                        for (int i = 0; i < mediaItemView.items.length; i++) {
                            if (i < list.size()) {
                                mediaItemView.items[i].setVisibility(View.VISIBLE);
                                QuickReplySettingsMediaListViewItem mediaItem = mediaItemView.items[i];
                                boolean hasCaption = !StringHelper.isNullOrBlank(list.get(i).caption);
                                boolean showFrame = true;
                                // Only the last slot can lose its frame, and only when more media
                                // exist than slots; with four slots and six media, slot 3 is shown
                                // unframed here and given a frame below alongside "+2".
                                if (i == mediaItemView.items.length - 1 && mediaItemView.items.length != list.size()) {
                                    showFrame = false;
                                }
                                // The shade sits under captioned items, and the frame drawable
                                // changes to the shaded version for them.
                                mediaItem.shadeView.setVisibility(hasCaption ? View.VISIBLE : View.GONE);
                                if (showFrame) {
                                    mediaItem.frameLayout.setForeground(mediaItem.getResources().getDrawable(hasCaption ? R.drawable.quick_reply_list_item_frame_shades : R.drawable.quick_reply_list_item_frame));
                                } else {
                                    mediaItem.frameLayout.setForeground(null);
                                }
                                QuickReplyMediaBitmapLoader loader = new QuickReplyMediaBitmapLoader(mediaFileUtils, measuredWidth, list.get(i));
                                thumbLoader.load(loader, new ThumbnailLoadCallback(mediaItemView.items[i].imageView, loader.getKey()));
                            } else {
                                mediaItemView.items[i].setVisibility(View.INVISIBLE);
                            }
                        }
                        if (list.size() > mediaItemView.items.length) {
                            mediaItemView.moreView.setVisibility(View.VISIBLE);
                            // The label counts the media that have no slot, e.g. six media in four
                            // slots show the plus_n string with 2.
                            mediaItemView.moreView.setText(mediaItemView.getContext().getString(R.string.plus_n, Integer.valueOf(list.size() - mediaItemView.items.length)));
                            // This sets the frame on the fourth slot itself instead of on its
                            // inner frame layout, which was cleared in the loop.
                            mediaItemView.items[3].setForeground(mediaItemView.getResources().getDrawable(R.drawable.quick_reply_list_item_frame));
                        } else {
                            mediaItemView.moreView.setVisibility(View.GONE);
                        }
                    }
                }
            }
            List<String> quickReplyShortcuts = quickReply.keywords;
            if (quickReplyShortcuts != null && !quickReplyShortcuts.isEmpty()) {
                item.keywordsView.setVisibility(View.VISIBLE);
                StringBuilder sb2 = new StringBuilder();
                for (String shortcut : quickReplyShortcuts) {
                    sb2.append(shortcut);
                    // Each keyword is followed by a space, a bullet and a space.
                    sb2.append(" \u2022 ");
                }
                if (sb2.length() > 0) {
                    // Cutting the last three characters drops the trailing separator, e.g. ["hi",
                    // "hello"] becomes "hi • hello".
                    item.keywordsView.setEmojiText(sb2.substring(0, sb2.length() - 3));
                }
            } else {
                item.keywordsView.setVisibility(View.GONE);
            }
            // The background is set in both cases because holders are reused, and a reused row
            // would otherwise keep an old highlight.
            if (this.activity.selectedPositions.contains(Integer.valueOf(position))) {
                holder.itemView.setBackgroundResource(R.color.quick_reply_settings_row_selection);
            } else {
                holder.itemView.setBackgroundResource(0);
            }
            // The shared click handler gets this adapter, the holder, the quick reply and the
            // position; the last argument selects what it does.
            item.itemView.setOnClickListener(new ViewOnClickEBaseShape0S0301000_I1(this, holder, quickReply, position, 1));
            item.itemView.setOnLongClickListener(new SettingsItemLongClickListener(this, holder, position));
        }
    }

    /**
     * Adds the position to the selection if it is missing and removes it if it is present,
     * updating the row's highlight to match.
     */
    public void toggleSelection(QuickReplyViewHolder viewHolder, int position) {
        QuickReplySettingsActivity quickReplySettingsActivity = this.activity;
        if (quickReplySettingsActivity.selectedPositions.contains(Integer.valueOf(position))) {
            quickReplySettingsActivity.selectedPositions.remove(Integer.valueOf(position));
            viewHolder.itemView.setBackgroundResource(0);
        } else {
            this.activity.selectedPositions.add(Integer.valueOf(position));
            viewHolder.itemView.setBackgroundResource(R.color.quick_reply_settings_row_selection);
        }
        // Removing the last selected row ends the action mode; otherwise the title shows the
        // selected count in the locale's number format.
        if (quickReplySettingsActivity.selectedPositions.size() == 0) {
            quickReplySettingsActivity.actionMode.finish();
        } else {
            quickReplySettingsActivity.actionMode.setTitle(quickReplySettingsActivity.whatsAppLocale.getNumberFormat().format(quickReplySettingsActivity.selectedPositions.size()));
        }
    }
}
