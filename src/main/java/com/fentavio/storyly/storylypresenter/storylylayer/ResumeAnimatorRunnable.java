/*
 * When run, resumes the ObjectAnimator. PauseOnRepeatListener schedules this runnable 400 ms after
 * it pauses the animator.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.ObjectAnimator;

public final class ResumeAnimatorRunnable implements Runnable {
    public final ObjectAnimator animator;

    public ResumeAnimatorRunnable(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void run() {
        this.animator.resume();
    }
}
