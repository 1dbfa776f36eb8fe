/*
 * When run, binds the stored StorylyItem through the LayerManager's getZIndexer(). The View passed
 * to the constructor is not kept.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.view.View;

import com.fentavio.storyly.data.StorylyItem;

public final class LayerBindRunnable implements Runnable {
    public final LayerManager presenter;
    public final StorylyItem layerItem;

    public LayerBindRunnable(View view, LayerManager presenter, StorylyItem item) {
        this.presenter = presenter;
        this.layerItem = item;
    }

    @Override
    public final void run() {
        this.presenter.getZIndexer().bind(this.layerItem);
    }
}
