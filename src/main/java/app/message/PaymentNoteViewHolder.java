/*
 * Row holder for a payment note. It keeps the note text view and the services used to turn links
 * in a note into tappable spans. applyLinkSpans swaps every URL span in a Spannable for a
 * ClickableUrlSpan covering the same range. It then attaches or removes the label's
 * LinkAccessibilityHelper according to whether any link was found, and sets the text on the label
 * when links exist or a caller forces it.
 */
package app.message;

import android.content.Context;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.View;

import com.Business5.R;
import com.whatsapp.TextEmojiLabel;
import com.whatsapp.text.ReadMoreTextView;

import java.util.AbstractCollection;

public class PaymentNoteViewHolder extends PaymentBaseViewHolder {

    public final GlobalUi globalUI;
    public final MentionsManager mentions;
    public final WaContext linkLauncher;
    public final ChatLockManager systemServices;
    public final PaymentNoteActions paymentsStateHolder;
    public ReadMoreTextView noteText;
    public final ClockProvider waSharedPreferences;

    public PaymentNoteViewHolder(GlobalUi globalUI, final MentionsManager mentions, final WaContext linkLauncher, final ChatLockManager systemServices, final ClockProvider waSharedPreferences, final PaymentsManager paymentManager, final PaymentsGatingManager paymentsGatingManager, View itemView ) {
        super(itemView);
        this.globalUI = globalUI;
        this.mentions = mentions;
        this.linkLauncher = linkLauncher;
        this.systemServices = systemServices;
        this.waSharedPreferences = waSharedPreferences;
        this.noteText = (ReadMoreTextView) StringUtils.findView(itemView, R.id.payment_note_text);
        // paymentManager and paymentsGatingManager are used only to build this PaymentNoteActions
        // and are not kept as fields.
        this.paymentsStateHolder = new PaymentNoteActions(globalUI, waSharedPreferences, paymentManager, paymentsGatingManager);
    }

    // Replaces URL spans with clickable ones and updates the label's link accessibility.
    public final void applyLinkSpans(Spannable spannable, TextEmojiLabel textview, boolean forceSetText) {
        ChatLockManager systemServicesRef;
        Context context = textview.getContext();
        // When there are no spans, i stays 0, so a null or empty result goes straight to the
        // no-link branch below.
        AbstractCollection spans = SpanUtils.getUrlSpans(spannable);
        int i = 0;
        if (!(spans == null || spans.isEmpty())) {
            for (URLSpan urlSpan : (AbstractCollection<URLSpan>) spans) {
                String url = urlSpan.getURL();
                GlobalUi globalUi = this.globalUI;
                systemServicesRef = this.systemServices;
                WaContext linkLauncherRef = this.linkLauncher;
                // The new span takes the start, end and flags read from the old one. For example,
                // a URL span over characters 10 to 25 gets a ClickableUrlSpan over 10 to 25 with
                // the same flags.
                spannable.setSpan(new ClickableUrlSpan(context, globalUi, systemServicesRef, linkLauncherRef, url), spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), spannable.getSpanFlags(urlSpan));
                i++;
            }
            // Originals are removed in a second pass, after every replacement is placed. On
            // Android, a span that has been removed reports -1 as its start and end, so reading
            // positions after removal would lose them.
            for (Object obj : spans) {
                spannable.removeSpan(obj);
            }
        }
        // Whether a helper existed is read before any change, because both branches below decide
        // on it.
        boolean hasAccessibilityHelper = textview.accessibilityHelper != null;
        // For example, two URL spans give i = 2. A LinkAccessibilityHelper is attached only if the
        // label has none yet, so repeated calls do not stack helpers.
        if (i > 0) {
            if (!hasAccessibilityHelper) {
                systemServicesRef = this.systemServices;
                textview.setAccessibilityHelper(new LinkAccessibilityHelper(systemServicesRef, textview));
            }
        } else {
            // With no links, focusability is cleared and importance is set back to auto only when a
            // helper had been attached.
            if (hasAccessibilityHelper) {
                textview.setFocusable(false);
                StringUtils.setImportantForAccessibility(textview, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            }
            textview.setAccessibilityHelper(null);
            // With no links, the text is re-applied only when forceSetText is true; otherwise the
            // label keeps whatever text it already shows.
            if (!forceSetText) {
                return;
            }
        }
        // The text is reached whenever links were found, and in the no-link case only when forced.
        textview.setFormattedText(spannable, null, false, 0);
    }
}
