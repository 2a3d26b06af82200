/*
 * A TextView that joins text segments and turns each one whose index maps to a non-empty URL into
 * a link. Clicking such a link opens the URL through SouthWebViewActivity.startWebView. Segments
 * are wrapped in HTML anchors and parsed with Html.fromHtml. Each resulting URLSpan is then
 * swapped for a ClickableSpan with the same range and flags.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.ui.webview.SouthWebViewActivity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ClickableTextView extends AppCompatTextView {
    public ClickableTextView(Context context) {
        super(context);
    }

    public ClickableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setValues(Map<Integer, String> map, @NotNull String... values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            // Map keys are segment indices; a null map, a missing index or an empty URL leaves the
            // segment as plain text. Example: {1: url} with ("Read ", "terms") yields "Read <a
            // href=...>terms</a>".
            if (map == null || !map.containsKey(i) || TextUtils.isEmpty(map.get(i))) {
                builder.append(values[i]);
                continue;
            }

            String url = map.get(i);
            // Segment text and URLs are inserted as-is, so any HTML markup in them is parsed as
            // HTML.
            builder.append("<a href=\"");
            builder.append(url);
            builder.append("\">");
            builder.append(values[i]);
            builder.append("</a>");
        }
        Spanned text = Html.fromHtml(builder.toString());
        final SpannableStringBuilder spBuider = new SpannableStringBuilder(text);
        URLSpan[] spans = spBuider.getSpans(0, text.length(), URLSpan.class);
        for (final URLSpan span : spans) {
            int s = spBuider.getSpanStart(span);
            int e = spBuider.getSpanEnd(span);
            int f = spBuider.getSpanFlags(span);
            ClickableSpan c = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The URL is read from the original span captured by the closure, which stays
                    // valid after it is removed from the text.
                    String url = span.getURL();
                    if (!TextUtils.isEmpty(url)) {
                        SouthWebViewActivity.startWebView(getContext(), url, null, false);
                    }
                }
            };
            spBuider.removeSpan(span);
            spBuider.setSpan(c, s, e, f);
        }
        setText(spBuider);
        // LinkMovementMethod is what dispatches taps to the ClickableSpans.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

}
