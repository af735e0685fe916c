/*
 * Zooms the image with a pinch by scaling its image matrix, and pans it with drags while zoomed.
 * zoom holds the total scale, kept between 1 and 4. lastX and lastY hold the previous touch point,
 * which gives the pan delta. Once zoom falls back to 1, the view returns to FIT_CENTER.
 */
package com.obrazo.obrazo.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with a pinch (up to four times) and pans with a drag while zoomed.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f, lastX, lastY;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // On the first pinch, the matrix of the current scale type is copied so zooming
                // starts from the image as shown. The view then switches to MATRIX so that
                // setImageMatrix takes effect.
                if (getScaleType() != ScaleType.MATRIX) {
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Clamps the new total to the range 1 to 4 and turns it back into a step factor.
                // For example, zoom 3 with a gesture factor of 2 gives min(4, 6) / 3 ≈ 1.33, so
                // zoom becomes 4.
                float factor = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor())) / zoom;
                zoom *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Pans only outside a pinch, by the finger's movement since the previous event.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && zoom > 1f && !scaleDetector.isInProgress()) {
            zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(zoomMatrix);
        }
        // At zoom 1, FIT_CENTER shows the image as it first fitted. The next pinch copies the
        // matrix afresh.
        if (zoom <= 1f && getScaleType() == ScaleType.MATRIX) setScaleType(ScaleType.FIT_CENTER);
        // While zoomed, parent views such as a pager are kept from taking over the drag.
        getParent().requestDisallowInterceptTouchEvent(zoom > 1f);
        lastX = event.getX();
        lastY = event.getY();
        // Every event is consumed, so the view receives the rest of each gesture.
        return true;
    }
}
