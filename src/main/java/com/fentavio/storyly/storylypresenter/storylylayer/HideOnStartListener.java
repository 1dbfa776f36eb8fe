/*
 * Marks a SecondaryLayer as not shown through SecondaryLayer.setShown(false) at the moment its
 * animation starts, before the animation runs. ShowOnEndListener does the reverse and sets the
 * flag only when an animation ends.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class HideOnStartListener implements Animator.AnimatorListener {

    public final SecondaryLayer presenter;

    public HideOnStartListener(SecondaryLayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
        SecondaryLayer.setShown(this.presenter, false);
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animation) {
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
    }
}
