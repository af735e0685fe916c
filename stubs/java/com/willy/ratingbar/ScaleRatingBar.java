// Stand-in for com.willy.ratingbar.ScaleRatingBar of the SimpleRatingBar library
// (com.github.ome450901:SimpleRatingBar), which no registry here serves. It is a plain RatingBar:
// the user sets the stars by touch and getRating() reads them.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
