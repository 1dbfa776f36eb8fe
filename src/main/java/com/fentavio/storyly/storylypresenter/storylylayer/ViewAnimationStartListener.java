/*
 * Chains animations on a SecondaryLayer: when the current animation ends, it has the presenter
 * build a new animator for targetView and starts it. Android also calls onAnimationEnd after a
 * cancel, so cancelling still starts the next animator.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewAnimationStartListener implements Animator.AnimatorListener {

    public final SecondaryLayer presenter;
    public final View targetView;

    public ViewAnimationStartListener(SecondaryLayer presenter, View targetView) {
        this.presenter = presenter;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        this.presenter.buildAnimator(this.targetView).start();
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animation) {
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
    }
}
