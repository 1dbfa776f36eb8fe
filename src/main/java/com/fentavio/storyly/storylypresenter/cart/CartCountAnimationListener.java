/*
 * Steps a cart's count display toward a target each time an animation finishes. On end it writes
 * count into the cart's count view, and if count differs from targetCount it passes both values
 * back to CartView.animateCount, which runs the next step.
 */
package com.fentavio.storyly.storylypresenter.cart;

import android.view.animation.Animation;

import com.fentavio.storyly.util.BaseAnimationListener;

import org.jetbrains.annotations.Nullable;

public final class CartCountAnimationListener extends BaseAnimationListener {
    public final int count;
    public final int targetCount;
    public final CartView cartView;

    public CartCountAnimationListener(CartView cartView, int count, int targetCount) {
        this.cartView = cartView;
        this.count = count;
        this.targetCount = targetCount;
    }

    @Override
    public void onAnimationEnd(@Nullable Animation animation) {
        this.cartView.getCountView().setText(String.valueOf(this.count));

        if (this.count != this.targetCount) {
            int count = this.count;
            int targetCount = this.targetCount;
            CartView.animateCount(this.cartView, count, targetCount);
        }
    }
}
