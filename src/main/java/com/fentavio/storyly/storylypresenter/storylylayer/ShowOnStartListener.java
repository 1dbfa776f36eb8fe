/*
 * Brings an InteractiveLayer on screen as its animation starts. It prepares the layer, makes the
 * overlay and primary button visible, and keeps that button disabled; ButtonsEnableOnEndListener
 * re-enables it when an animation ends.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ShowOnStartListener implements Animator.AnimatorListener {
    public final InteractiveLayer presenter;

    public ShowOnStartListener(InteractiveLayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animation) {
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
        InteractiveLayer.prepareLayer(this.presenter);
        InteractiveLayer.getOverlayView(this.presenter).setVisibility(View.VISIBLE);
        InteractiveLayer.getPrimaryButton(this.presenter).setVisibility(View.VISIBLE);
        InteractiveLayer.getPrimaryButton(this.presenter).setEnabled(false);
        // Focus is requested through a post rather than directly. The request therefore runs after
        // this callback finishes, once the visibility changes above have been applied.
        InteractiveLayer.getContentView(this.presenter).post(new FocusRequestRunnable(this.presenter));
    }
}
