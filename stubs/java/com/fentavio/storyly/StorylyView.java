/*
 * Stand-in for the stories SDK's view (the SDK's own files under com/fentavio/storyly lack most of
 * their classes and stay out of the build, see README). The pre-login layout places it and its
 * binding holds it; nothing else of the app calls it, so it is a plain empty view that shows nothing.
 */
package com.fentavio.storyly;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StorylyView extends FrameLayout {

    public StorylyView(Context context) {
        super(context);
    }

    public StorylyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
