/*
 * Wraps a ViewPager that acts as its own page transformer. The constructor pads both sides by 40dp
 * without clipping, so the neighbouring pages show at the edges, and keeps up to three pages alive
 * on either side. transformPage then shrinks each page as it moves from the centred slot, down to
 * 85% at one page away. It fades the page in the same way when fading is enabled.
 */
package com.obrazo.obrazo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the tutorial's pager.
 */
public class TutorialViewPager {

    /**
     * ViewPager that lets the neighbouring pages show at its sides, smaller and, if fading is
     * enabled, faded down to the fade factor.
     */
    public static class ViewPagerSideView extends ViewPager implements ViewPager.PageTransformer {

        private static final float SIDE_SCALE = 0.85f;
        private boolean animationEnabled = true;
        private boolean fadeEnabled;
        private float fadeFactor = 0.5f;

        public ViewPagerSideView(Context context) {
            this(context, null);
        }

        public ViewPagerSideView(Context context, AttributeSet attrs) {
            super(context, attrs);
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            setClipToPadding(false);
            setPadding(margin, 0, margin, 0);
            setOffscreenPageLimit(3);
            setPageTransformer(false, this);
        }

        public void setAnimationEnabled(boolean animationEnabled) {
            this.animationEnabled = animationEnabled;
        }

        public void setFadeEnabled(boolean fadeEnabled) {
            this.fadeEnabled = fadeEnabled;
        }

        public void setFadeFactor(float fadeFactor) {
            this.fadeFactor = fadeFactor;
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            // With animation off, pages keep whatever scale and alpha they were last given.
            if (!animationEnabled) return;
            int clientWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            // Distance is measured from this offset rather than from 0. For example, 40px padding
            // and a client width of 320px give an offset of 0.125. A zero width falls back to 0 to
            // avoid dividing by it.
            float offset = clientWidth > 0 ? (float) getPaddingLeft() / clientWidth : 0f;
            // Clamped to 1, so pages further out look the same as the direct neighbours.
            float distance = Math.min(1f, Math.abs(position - offset));
            // For example, a distance of 0.5 gives a scale of 1 - 0.15 × 0.5 = 0.925.
            float scale = 1f - (1f - SIDE_SCALE) * distance;
            page.setScaleX(scale);
            page.setScaleY(scale);
            // With fade off, alpha is reset to 1. With the default factor 0.5, a page at distance
            // 1 gets alpha 0.5.
            page.setAlpha(fadeEnabled ? 1f - (1f - fadeFactor) * distance : 1f);
        }
    }
}
