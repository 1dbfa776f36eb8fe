/*
 * Finishes hiding a SheetLayer when its animation ends. It marks the sheet hidden, re-enables both
 * buttons, removes the sheet view from layout, shifts its translation, and then calls onHidden on
 * the presenter.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class HideAfterAnimationListener implements Animator.AnimatorListener {

    public final SheetLayer presenter;
    public final float translationOffset;

    public HideAfterAnimationListener(SheetLayer presenter, float translationOffset) {
        this.presenter = presenter;
        this.translationOffset = translationOffset;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        this.presenter.isHidden = true;
        SheetLayer.getActionButton(this.presenter).setEnabled(true);
        SheetLayer.getSecondaryButton(this.presenter).setEnabled(true);
        SheetLayer.getSheetView(this.presenter).setVisibility(View.GONE);
        // The offset is added to the current translationY rather than replacing it, so a
        // translationY of -300 with an offset of 300 ends at 0.
        SheetLayer.getSheetView(this.presenter).setTranslationY(SheetLayer.getSheetView(this.presenter).getTranslationY() + this.translationOffset);
        // onHidden runs last, so by the time it is called the flag, buttons, visibility and
        // position are already updated.
        this.presenter.onHidden();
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
