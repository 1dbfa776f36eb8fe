/*
 * When run, asks the InteractiveLayer's focus view to take input focus. ShowOnStartListener posts
 * it to the content view.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

public final class FocusRequestRunnable implements Runnable {
    public final InteractiveLayer presenter;

    public FocusRequestRunnable(InteractiveLayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        InteractiveLayer.getFocusView(this.presenter).requestFocus();
    }
}
