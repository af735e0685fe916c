/*
 * Builds one GradientDrawable per view from the AdvanceEditText styleable, installs it as the
 * background, and lets callers recolour its fill or border later. Every constructor runs init, so
 * the drawable field is always set before either setter can run. The setters change that one
 * drawable and then install it again.
 */
package com.obrazo.obrazo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrazo.obrazo.R;

/**
 * TextView twin of AdvanceEditText: the same styleable attributes give it a rounded, optionally
 * bordered background.
 */
public class AdvanceTextView extends AppCompatTextView {

    private GradientDrawable drawable;

    public AdvanceTextView(Context context) {
        super(context);
        init(context, null);
    }

    public AdvanceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AdvanceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Reads this view's attributes through the AdvanceEditText styleable. The plain numbers
        // below are indexes into that array, not resource ids.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AdvanceEditText);
        drawable = new GradientDrawable();
        // When the boolean at index 7 is true, each corner takes its own radius. setCornerRadii
        // wants an x and a y radius per corner, in the order top-left, top-right, bottom-right,
        // bottom-left, so each value is repeated. For example, 12 px at index 9 gives the pair 12,
        // 12 first.
        if (array.getBoolean(7, false)) {
            float topLeft = array.getDimension(9, 0), topRight = array.getDimension(10, 0);
            float bottomRight = array.getDimension(5, 0), bottomLeft = array.getDimension(4, 0);
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
        } else {
            drawable.setCornerRadius(array.getDimension(6, 0));
        }
        drawable.setColor(array.getColor(0, getResources().getColor(R.color.colorNone)));
        if (array.getBoolean(2, false)) {
            // The stroke width is truncated to whole pixels, so 2.75 px becomes 2. It falls back
            // to 1 px when the attribute is absent.
            drawable.setStroke((int) array.getDimension(3, 1),
                    array.getColor(1, getResources().getColor(R.color.colorNone)));
        }
        // Recycled only after the last read; the TypedArray must not be touched afterwards.
        array.recycle();
        setBackground(drawable);
    }

    /**
     * Pass the hex code without '#', such as "FF0000" or "80FF0000".
     */
    public void setBackgroundColor(String code) {
        // Adds the '#' that Color.parseColor needs, so "80FF0000" becomes #80FF0000 with alpha
        // 0x80. A malformed code makes parseColor throw IllegalArgumentException.
        drawable.setColor(Color.parseColor("#" + code));
        setBackground(drawable);
    }

    /** A border of the given width in pixels and colour around the rounded background. */
    public void setBorderWidthAndColor(int width, int color) {
        drawable.setStroke(width, color);
        setBackground(drawable);
    }
}
