/*
 * Passes the result of a Glide drawable load to a single callback: the drawable on success, or
 * null on failure. The caller handles both cases through one function, so it must accept null.
 */
package com.fentavio.storyly.storylypresenter.cart.list;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class DrawableLoadListener implements RequestListener<Drawable> {

    public final Function1<Drawable, Unit> callback;

    public DrawableLoadListener(Function1<? super Drawable, Unit> callback) {
        this.callback = (Function1<Drawable, Unit>) callback;
    }

    /**
     * Both methods return false, so Glide still updates the target as it normally would.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
        this.callback.invoke(null);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.callback.invoke(resource);
        return false;
    }

}
