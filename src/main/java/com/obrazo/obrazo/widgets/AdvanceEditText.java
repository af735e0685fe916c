/*
 * Draws the edit text's background as a GradientDrawable built from styled XML attributes: fill
 * color, corner radii and an optional border. The two attribute-taking constructors run init,
 * which reads the attributes, builds the drawable and sets it as the background. The context-only
 * constructor skips init, so drawable stays null until setBackgroundColor creates one. That method
 * then changes only the fill color of the same drawable, keeping any corners and stroke.
 */
package com.obrazo.obrazo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.obrazo.obrazo.R;

public class AdvanceEditText extends AppCompatEditText {

    private GradientDrawable drawable;
    private float bottomLeftCornerRadius, bottomRightCornerRadius, topLeftCornerRadius, topRightCornerRadius, cornerRadius, borderWidth;
    private boolean allCornerRadius = true, borderEnable;
    private int color,borderColor;
    private TypedArray array;

    public AdvanceEditText(Context context) {
        super(context);
    }

    public AdvanceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AdvanceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        // Attributes are read by their index within R.styleable.AdvanceEditText
        array = context.obtainStyledAttributes(attrs, R.styleable.AdvanceEditText);
        color = array.getColor(0, getResources().getColor(R.color.colorNone));
        allCornerRadius = array.getBoolean(7, false);

        cornerRadius = array.getDimension(6,0);
        topLeftCornerRadius = array.getDimension(9,0);
        topRightCornerRadius = array.getDimension(10,0);
        bottomLeftCornerRadius = array.getDimension(4,0);
        bottomRightCornerRadius = array.getDimension(5,0);
        borderColor = array.getColor(1, getResources().getColor(R.color.colorNone));
        borderWidth = array.getDimension(3,1);
        borderEnable = array.getBoolean(2,false);
        drawable = new GradientDrawable();
        // GradientDrawable expects an x/y radius pair for each corner in the order top-left,
        // top-right, bottom-right, bottom-left, so each corner value is written twice.
        float[] radius = new float[8];
        radius[0] = topLeftCornerRadius;
        radius[1] = topLeftCornerRadius;

        radius[2] = topRightCornerRadius;
        radius[3] = topRightCornerRadius;


        radius[4] = bottomRightCornerRadius;
        radius[5] = bottomRightCornerRadius;

        radius[6] = bottomLeftCornerRadius;
        radius[7] = bottomLeftCornerRadius;

        // When the flag is true, the four per-corner radii apply and cornerRadius is ignored;
        // otherwise the single cornerRadius is used for every corner.
        if(allCornerRadius){
            drawable.setCornerRadii(radius);
        }else{
            drawable.setCornerRadius(cornerRadius);
        }

        drawable.setColor(color);
        if(borderEnable){
            // The width is truncated to whole pixels, so 2.7 becomes 2; without a width attribute
            // it is 1.
            drawable.setStroke((int) borderWidth,borderColor);
        }
        setBackground(drawable);

    }

    /**
     * Expects a hex code without the leading '#', such as "FF0000" for red; a string
     * Color.parseColor cannot read throws IllegalArgumentException.
     */
    public void setBackgroundColor(String code){
        if (drawable == null) {
            drawable = new GradientDrawable();
        }
        drawable.setColor(Color.parseColor("#"+code));
        setBackground(drawable);
    }


}
