/*
 * Marks a SecondaryLayer as shown through SecondaryLayer.setShown(true) only when its animation
 * ends, so the flag is not set while the animation runs. Android also calls onAnimationEnd after a
 * cancel, so a cancelled animation sets the flag too.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class ShowOnEndListener implements Animator.AnimatorListener {

    public final SecondaryLayer presenter;

    public ShowOnEndListener(SecondaryLayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        SecondaryLayer.setShown(this.presenter, true);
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
