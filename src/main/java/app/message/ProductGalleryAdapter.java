/*
 * Feeds the products tab of the gallery. Like the documents tab, it caches the cursor's row count
 * on each swap and moves a main-thread content observer to the new cursor. Binding builds a chat
 * message from the row, takes the product from the message itself or from its original when that
 * is a valid product, and renders the name with price or description, a thumbnail or placeholder,
 * and the selection state. Clicks go to a product listener and long presses to the fragment.
 */
package app.message;

import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.Business5.R;
import com.whatsapp.gallery.ProductGalleryFragment;

import java.math.BigDecimal;
import java.util.Calendar;

public class ProductGalleryAdapter extends CursorSectionAdapter implements SectionedAdapter {
    /**
     * Row count from the last swap, 0 when the cursor is null; getItemCount reports this value.
     */
    public int cursorCount;
    public final ContentObserver contentObserver;
    public final ProductGalleryFragment fragment;

    public ProductGalleryAdapter(final ProductGalleryFragment fragment) {
        this.fragment = fragment;
        contentObserver = new ProductContentObserver(this, new Handler(Looper.getMainLooper()));
    }

    @Override
    public int getItemCount() {
        return cursorCount;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ProductItemHolder(fragment, fragment.getActivity().getLayoutInflater().inflate(R.layout.product_media_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Binding is skipped when the cursor is missing or has fewer rows than the position asked
        // for.
        if (super.cursor != null && position < super.cursor.getCount()) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public Cursor swapCursor(final Cursor newCursor) {
        // Must run before super.swapCursor, which replaces super.cursor with the new cursor.
        if (super.cursor != null) {
            super.cursor.unregisterContentObserver(contentObserver);
        }
        if (newCursor != null) {
            newCursor.registerContentObserver(contentObserver);
            cursorCount = newCursor.getCount();
        } else {
            cursorCount = 0;
        }
        return super.swapCursor(newCursor);
    }

    @Override
    public void bindItem(final ItemViewHolder holder, final Cursor cursor) {
        final ProductItemHolder productItemHolder = (ProductItemHolder)holder;
        final ChatMessage message = fragment.connectionState.messageBuilder.build(cursor, fragment.jid, false, true);
        productItemHolder.message = message;
        ChatMessage productCandidate;
        // A product message is used directly; any other message is resolved through getOriginal.
        if (message instanceof ProductMessage) {
            productCandidate = message;
        } else {
            // A quoted or forwarded product is shown only when it is valid
            productCandidate = message.getOriginal();
            // A non-product or invalid original returns before listeners, text, thumbnail or
            // selection are set in this bind.
            if (!(productCandidate instanceof ProductMessage) || !((ProductMessage)productCandidate).isValid()) {
                return;
            }
        }
        final ProductMessage product = (ProductMessage)productCandidate;
        if (product == null) {
            return;
        }
        productItemHolder.rootView.setOnClickListener(new ProductClickListener(productItemHolder, product));
        // Mended: the long press was written under the product list's listener name; it starts
        // selection with the row's message, as in the other tabs.
        productItemHolder.rootView.setOnLongClickListener(v -> productItemHolder.fragment.onProductLongClicked(productItemHolder.message));
        final String name = product.name;
        final BigDecimal price = product.price;
        String description;
        // A price replaces the description only when both price and currency code exist; it is
        // formatted with the fragment's locale.
        if (price != null && product.currencyCode != null) {
            description = new CurrencyFormatter(product.currencyCode).format(productItemHolder.fragment.locale, price, true);
        } else {
            description = product.description;
        }
        final StringBuilder sb = new StringBuilder();
        String nameText;
        // A null name adds nothing here and also drops the newline separator below.
        if (name == null) {
            nameText = "";
        } else {
            nameText = name;
        }
        sb.append(nameText);
        final StringBuilder descriptionBuilder = new StringBuilder();
        String separator;
        if (name != null) {
            separator = "\n";
        } else {
            separator = "";
        }
        descriptionBuilder.append(separator);
        descriptionBuilder.append(description);
        // Separator and description are appended only for a non-empty description; a name of Tea
        // with description 5.00 gives Tea, a newline, then 5.00.
        sb.append(TextUtils.isEmpty(description) ? "" : descriptionBuilder.toString());
        final String text = sb.toString();
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        if (!TextUtils.isEmpty(description)) {
            // The secondary color runs from the end of the name to the end of the text, covering
            // the newline and the description; in the Tea example that is offsets 3 to 8, and with
            // no name it starts at 0.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(productItemHolder.textView.getContext(), R.color.secondary_text)), (name == null) ? 0 : name.length(), spannableStringBuilder.length(), 0);
        }
        // The styled text then passes through the shared text formatter along with the activity's
        // selected items.
        final CharSequence formattedText = TextFormatter.formatText(productItemHolder.fragment.context, spannableStringBuilder, ((SelectionHost)productItemHolder.fragment.requireActivity()).getSelectedItems(), productItemHolder.fragment.locale);
        productItemHolder.textView.setText(formattedText);
        // With a thumbnail path, the image loader fills the thumbnail view using product.fullSize;
        // otherwise a centered business icon on the link-thumbnail background is shown.
        if (((MediaMessage)product).thumbnailPath != null) {
            // Mended: the grid cell's thumbnail callback was written under the conversation's
            // callback name.
            productItemHolder.fragment.imageLoader.load(product, productItemHolder.thumbView, new ProductThumbCallback(productItemHolder.grid), product.fullSize);
        }
        else {
            productItemHolder.thumbView.setVisibility(View.VISIBLE);
            productItemHolder.thumbView.setImageResource(R.drawable.ic_business);
            productItemHolder.thumbView.setBackgroundColor(ResourceUtils.getColor(productItemHolder.thumbView.getContext(), R.color.media_link_thumbnail_background));
            productItemHolder.thumbView.setScaleType(ImageView.ScaleType.CENTER);
        }
        // The check icon follows the row message's selectable flag, not the product's.
        if (productItemHolder.message.selectable != true) {
            productItemHolder.checkIcon.setVisibility(View.GONE);
        }
        else {
            productItemHolder.checkIcon.setVisibility(View.VISIBLE);
        }
        // Selection is keyed on the row message and drawn as a colored foreground over the frame,
        // cleared to null otherwise.
        if (((SelectionHost)productItemHolder.fragment.requireActivity()).isSelected(productItemHolder.message)) {
            ((FrameLayout)productItemHolder.rootView).setForeground(new ColorDrawable(ResourceUtils.getColor(productItemHolder.fragment.context, R.color.multi_selection)));
            productItemHolder.rootView.setSelected(true);
        }
        else {
            ((FrameLayout)productItemHolder.rootView).setForeground(null);
            productItemHolder.rootView.setSelected(false);
        }
    }

    @Override
    public int getSectionItemCount(final int position) {
        return this.fragment.sections.get(position).count;
    }

    @Override
    public int getSectionCount() {
        return this.fragment.sections.size();
    }

    @Override
    public long getSectionId(final int position) {
        // Negated section start time in milliseconds, so 7000 ms gives -7000.
        return -((Calendar)this.fragment.sections.get(position)).getTimeInMillis();
    }

    @Override
    public void onBindSectionHeader(final ItemViewHolder holder, final int position) {
        ((ProductSectionHolder)holder).label.setText(this.fragment.sections.get(position).toString());
    }

    @Override
    public ItemViewHolder onCreateSectionHeader(final ViewGroup parent) {
        final View inflate = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.media_gallery_section_row, parent, false);
        // Headers are non-clickable and tinted with the gallery separator color.
        inflate.setClickable(false);
        inflate.setBackgroundColor(ResourceUtils.getColor(this.fragment.getContext(), R.color.gallery_separator));
        return new ProductSectionHolder(inflate);
    }

    @Override
    public boolean onItemTouch(final ItemViewHolder holder, final int position, final MotionEvent event) {
        // Touches are left unconsumed.
        return false;
    }
}
