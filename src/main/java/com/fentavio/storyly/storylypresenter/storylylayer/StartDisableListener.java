/*
 * When its animation starts, marks a SheetLayer as not hidden and disables both its secondary and
 * action buttons. HideAfterAnimationListener and CancelEnableListener later set the hidden flag
 * back to true and re-enable both buttons.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class StartDisableListener implements Animator.AnimatorListener {

    public final SheetLayer presenter;

    public StartDisableListener(SheetLayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
        this.presenter.isHidden = false;
        SheetLayer.getSecondaryButton(this.presenter).setEnabled(false);
        SheetLayer.getActionButton(this.presenter).setEnabled(false);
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
}
