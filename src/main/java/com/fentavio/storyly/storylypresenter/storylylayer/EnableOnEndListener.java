/*
 * Re-enables a SheetLayer's action button when its animation ends, undoing
 * DisableOnStartListener's step at the start. Android also calls onAnimationEnd after a cancel, so
 * a cancelled animation re-enables the button as well.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class EnableOnEndListener implements Animator.AnimatorListener {

    public final SheetLayer presenter;

    public EnableOnEndListener(SheetLayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        SheetLayer.getActionButton(this.presenter).setEnabled(true);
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
