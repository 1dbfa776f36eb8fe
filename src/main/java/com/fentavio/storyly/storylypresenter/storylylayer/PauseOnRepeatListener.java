/*
 * Adds a pause between repeats of a looping ObjectAnimator. On each repeat it pauses the animator
 * and schedules a ResumeAnimatorRunnable on the main thread to resume it 400 ms later.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

public final class PauseOnRepeatListener implements Animator.AnimatorListener {
    public final ObjectAnimator animator;

    public PauseOnRepeatListener(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animation) {
        this.animator.pause();
        // A new main-looper Handler is made on every repeat, and no reference to the posted
        // runnable is kept.
        new Handler(Looper.getMainLooper()).postDelayed(new ResumeAnimatorRunnable(this.animator), 400L);
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
    }
}
