/*
 * Text view that shows a help text followed by a "learn more" link. setEducationTextFromArticleID
 * builds the article address from the faq_article_url string and passes it on. setEducationText
 * adds the link as a span over the link words only, so the help text itself can't be tapped.
 */
package com.whatsapp;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.Business5.R;

import app.message.ClickableUrlSpan;
import app.message.FaqArticleHelper;
import app.message.GlobalUi;

/**
 * A help text ending in a link to a help article.
 */
public class FAQTextView extends TextEmojiLabel {
    public final FaqArticleHelper articleHelper = new FaqArticleHelper(getContext());

    public FAQTextView(Context context) {
        super(context);
    }

    public FAQTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEducationTextFromArticleID(CharSequence text, String articleId) {
        // The article id is put into the formatted address string.
        setEducationText(text, getContext().getString(R.string.faq_article_url, articleId));
    }

    /**
     * Shows the text, a space and a "learn more" link that opens the address.
     */
    public void setEducationText(CharSequence text, String url) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(' ');
        // Start is taken after the space, so only the "learn more" words are clickable.
        int start = builder.length();
        builder.append(getContext().getString(R.string.learn_more));
        builder.setSpan(new ClickableUrlSpan(getContext(), GlobalUi.getInstance(), null, null, url), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span gets taps only once LinkMovementMethod is set.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }
}
