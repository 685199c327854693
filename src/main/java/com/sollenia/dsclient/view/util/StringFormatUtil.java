/*
 * Wraps a text in a SpannableStringBuilder and colours the first occurrence of a search word with
 * a colour resource. Both getters return null until fillColor has run, and they stay null when the
 * text is null or empty.
 */
package com.sollenia.dsclient.view.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Highlights a word inside a text: new StringFormatUtil(ctx, text, word, colorRes).fillColor().
 * getSpannable() is the coloured text; getResult() the text itself (null when there is none).
 */
public class StringFormatUtil {

    private final Context context;
    private final String content;
    private final String search;
    private final int colorRes;
    private SpannableStringBuilder spannable;

    public StringFormatUtil(Context context, String content, String search, int colorRes) {
        this.context = context;
        this.content = content;
        this.search = search;
        this.colorRes = colorRes;
    }

    public StringFormatUtil fillColor() {
        // With no content no spannable is made, so getSpannable and getResult return null.
        if (content == null || content.isEmpty()) {
            return this;
        }
        spannable = new SpannableStringBuilder(content);
        if (search != null && !search.isEmpty()) {
            // Only the first match is coloured; e.g. in "abcabc", "bc" colours indices 1 to 3.
            // Because the span is exclusive at both ends, text typed at its edges stays
            // uncoloured.
            int start = content.indexOf(search);
            if (start >= 0) {
                // colorRes is a resource id, resolved here to a colour value for the current
                // theme.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                        start, start + search.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    public SpannableStringBuilder getSpannable() {
        return spannable;
    }

    public String getResult() {
        return spannable == null ? null : spannable.toString();
    }
}
