/*
 * When a SheetLayer animation is cancelled, this listener clears the presenter's current animator
 * of listeners, marks the sheet hidden and re-enables the action and secondary buttons.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class CancelEnableListener implements Animator.AnimatorListener {

    public final SheetLayer presenter;

    public CancelEnableListener(SheetLayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
        // Removing every listener from the current animator stops its remaining callbacks from
        // reaching any listener after this point. The null check covers a presenter that has no
        // current animator.
        Animator currentAnimator = this.presenter.currentAnimator;
        if (currentAnimator != null) {
            currentAnimator.removeAllListeners();
        }
        this.presenter.isHidden = true;
        SheetLayer.getActionButton(this.presenter).setEnabled(true);
        SheetLayer.getSecondaryButton(this.presenter).setEnabled(true);
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animation) {
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
    }
}
