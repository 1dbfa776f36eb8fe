/*
 * When an animation starts, starts the TransitionDrawable's 600 ms transition between its layers
 * and makes the LayerHost's host view visible, so both begin together. Because it extends
 * AnimatorListenerAdapter, every other callback does nothing.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import org.jetbrains.annotations.Nullable;

public final class TransitionStartListener extends AnimatorListenerAdapter {

    public final TransitionDrawable transition;
    public final LayerHost host;

    public TransitionStartListener(TransitionDrawable transition, LayerHost host) {
        this.transition = transition;
        this.host = host;
    }

    @Override
    public void onAnimationStart(@Nullable Animator animation) {
        this.transition.startTransition(600);
        LayerHost.getHostView(this.host).setVisibility(View.VISIBLE);
    }
}
