/*
 * Tells a MediaLayer that its Glide image load has finished, whatever the outcome. Success and
 * failure both invoke the layer's onLayerLoad callback, so that callback cannot tell the two
 * apart.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.Nullable;

public final class LayerLoadListener implements RequestListener<Drawable> {

    public final MediaLayer layer;

    public LayerLoadListener(MediaLayer layer) {
        this.layer = layer;
    }

    /**
     * Both methods return false, so Glide still updates the target in its usual way.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
        this.layer.getOnLayerLoad$storyly_release().invoke();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.layer.getOnLayerLoad$storyly_release().invoke();
        return false;
    }
}
