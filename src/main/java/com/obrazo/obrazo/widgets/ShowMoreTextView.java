/*
 * Truncates its text after layout. setShowingLine waits for the next global layout, and then
 * addShowMore cuts the text near the end of the chosen line, appends "... Show more" and colours
 * that suffix. If a ClickableSpan is set before that layout, the suffix also becomes a tappable
 * link. The colour and the span are read only at that moment.
 */
package com.obrazo.obrazo.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that cuts its text to a number of lines and ends it with a coloured "Show more" link,
 * which runs the given ClickableSpan.
 */
public class ShowMoreTextView extends AppCompatTextView {

    /**
     * Its 13 characters are what the cut makes room for.
     */
    private static final String SHOW_MORE = "... Show more";
    private int showingLine = 1;
    private int showMoreColor = Color.RED;
    private ClickableSpan clickableSpan;

    public ShowMoreTextView(Context context) {
        super(context);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Cuts the text currently set once it is laid out; text set later is shown whole.
     */
    public void setShowingLine(int showingLine) {
        this.showingLine = showingLine;
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed before addShowMore runs, so the cut happens once. setText triggers
                // another layout, which would otherwise cut the already shortened text again.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                addShowMore();
            }
        });
    }

    public void setShowMoreColor(int showMoreColor) {
        this.showMoreColor = showMoreColor;
    }

    public void setClickableSpan(ClickableSpan clickableSpan) {
        this.clickableSpan = clickableSpan;
    }

    private void addShowMore() {
        Layout layout = getLayout();
        // Without a layout, or when the text fits within showingLine lines, the text stays whole.
        if (layout == null || layout.getLineCount() <= showingLine) return;
        // Steps back from the end of the last kept line by the suffix length. For example, a line
        // end of 120 gives 107. max keeps a very short cut from going negative.
        int end = Math.max(0, layout.getLineEnd(showingLine - 1) - SHOW_MORE.length());
        // subSequence keeps the original text's spans in the part that is kept.
        SpannableStringBuilder text = new SpannableStringBuilder(getText().subSequence(0, end)).append(SHOW_MORE);
        text.setSpan(new ForegroundColorSpan(showMoreColor), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (clickableSpan != null) {
            text.setSpan(clickableSpan, end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets the span receive taps.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setText(text);
    }
}
