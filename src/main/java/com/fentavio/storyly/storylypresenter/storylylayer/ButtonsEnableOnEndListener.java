/*
 * Restores an InteractiveLayer once its animation ends: it clears the presenter's isAnimating flag
 * and re-enables the primary and secondary buttons. Android also calls onAnimationEnd after a
 * cancel, so a cancelled animation runs these steps too; the other three callbacks are empty.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class ButtonsEnableOnEndListener implements Animator.AnimatorListener {
    public final InteractiveLayer presenter;

    public ButtonsEnableOnEndListener(InteractiveLayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        this.presenter.isAnimating = false;
        InteractiveLayer.getPrimaryButton(this.presenter).setEnabled(true);
        InteractiveLayer.getSecondaryButton(this.presenter).setEnabled(true);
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
