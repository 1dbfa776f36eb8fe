/*
 * Makes the LayerHost's host view visible as soon as an animation starts. Unlike
 * TransitionStartListener, it starts no drawable transition, and its other callbacks do nothing.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.jetbrains.annotations.Nullable;

public final class VisibilityOnStartListener extends AnimatorListenerAdapter {

    public final LayerHost host;

    public VisibilityOnStartListener(LayerHost host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(@Nullable Animator animation) {
        LayerHost.getHostView(this.host).setVisibility(View.VISIBLE);
    }
}
