/*
 * Built with chained setters and then run by startAnimation. attachActivity comes first, since
 * setExtraMargin reads resources through it; the views, margins, duration and listener follow.
 * startAnimation draws targetView into a bitmap, places a CircleImageView holding it at
 * targetView's screen position in the decor view, hides targetView, and plays three animator sets
 * one after another. The end listener removes the copy and shows targetView again. The caller's
 * listener hears only the start and end of the whole sequence.
 */
package com.obrazo.obrazo.appUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Flies a round snapshot of a view (the product) into another view (the cart icon) over the
 * activity's window: it shrinks, moves, then vanishes, and the view is shown again. The landing
 * point is shifted back by an extra margin given as dimension resources.
 */
public class CircleAnimationUtil {
    private static final int CIRCLE_DURATION = 1000;
    private static final int DISAPPEAR_DURATION = 200;
    /**
     * Held weakly so the helper does not keep a finished activity alive; startAnimation does
     * nothing once the activity has been collected.
     */
    private WeakReference<Activity> activityReference;
    private View targetView;
    private View destView;
    private int extraMarginX;
    private int extraMarginY;
    /**
     * Only the move phase can be changed. The shrink lasts 1000 ms and the vanish 200 ms, so with
     * the default move the whole run takes 2200 ms.
     */
    private int moveDuration = 1000;
    private Animator.AnimatorListener animationListener;

    public CircleAnimationUtil attachActivity(Activity activity) {
        activityReference = new WeakReference<>(activity);
        return this;
    }

    public CircleAnimationUtil setTargetView(View view) {
        targetView = view;
        return this;
    }

    public CircleAnimationUtil setDestView(View view) {
        destView = view;
        return this;
    }

    public CircleAnimationUtil setExtraMargin(int xDimenId, int yDimenId) {
        extraMarginX = activityReference.get().getResources().getDimensionPixelSize(xDimenId);
        extraMarginY = activityReference.get().getResources().getDimensionPixelSize(yDimenId);
        return this;
    }

    public CircleAnimationUtil setMoveDuration(int duration) {
        moveDuration = duration;
        return this;
    }

    public CircleAnimationUtil setAnimationListener(Animator.AnimatorListener listener) {
        animationListener = listener;
        return this;
    }

    public void startAnimation() {
        Activity activity = activityReference.get();
        // Bitmap.createBitmap rejects a zero width or height, so a view that has not been laid out
        // yet is skipped.
        if (activity == null || targetView.getWidth() == 0 || targetView.getHeight() == 0) return;
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
        targetView.draw(new Canvas(bitmap));
        final CircleImageView imageView = new CircleImageView(activity);
        imageView.setImageBitmap(bitmap);
        int[] src = new int[2];
        int[] dest = new int[2];
        targetView.getLocationOnScreen(src);
        destView.getLocationOnScreen(dest);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(targetView.getWidth(), targetView.getHeight());
        // Screen coordinates are used as margins in the decor view, which puts the copy over the
        // original when the window starts at the screen's top-left corner.
        params.setMargins(src[0], src[1], 0, 0);
        decorView.addView(imageView, params);
        targetView.setVisibility(View.INVISIBLE);

        AnimatorSet circle = new AnimatorSet();
        circle.playTogether(ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1f, 0.5f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f, 0.5f));
        circle.setDuration(CIRCLE_DURATION);
        AnimatorSet move = new AnimatorSet();
        // Translation is measured from the copy's start point, so the distance is dest minus src
        // less the margin; for example, src x 100, dest x 900 and margin 40 move it 760 px to the
        // right.
        move.playTogether(ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, 0f, dest[0] - src[0] - extraMarginX),
                ObjectAnimator.ofFloat(imageView, View.TRANSLATION_Y, 0f, dest[1] - src[1] - extraMarginY));
        move.setDuration(moveDuration);
        AnimatorSet disappear = new AnimatorSet();
        disappear.playTogether(ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0.5f, 0f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0.5f, 0f));
        disappear.setDuration(DISAPPEAR_DURATION);
        AnimatorSet total = new AnimatorSet();
        total.playSequentially(circle, move, disappear);
        total.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animationListener != null) animationListener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after the vanish phase, so the copy is removed only once it has scaled to
                // 0.
                decorView.removeView(imageView);
                targetView.setVisibility(View.VISIBLE);
                if (animationListener != null) animationListener.onAnimationEnd(animation);
            }
        });
        total.start();
    }
}
