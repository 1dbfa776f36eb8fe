/*
 * Stand-in for the StoriesProgressView library (not served by the registry here), written for this
 * app's calls: a horizontal row of progress bars, one per story. The current story's bar fills over
 * its duration; when it is full the listener hears onNext (and the next bar starts) or, after the
 * last story, onComplete. skip ends the current story at once, reverse goes back one story
 * (onPrev), pause and resume hold and continue the current bar, destroy stops everything.
 * The time is kept with the main thread's Handler and the uptime clock rather than an animator, so
 * the stories keep their durations when the system's animations are switched off.
 */
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

    /** How long a story lasts when only the count is given. */
    private static final long DEFAULT_STORY_DURATION_MS = 5000L;
    /** How often the filling bar is moved on. */
    private static final long FRAME_MS = 16L;

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final List<StoryBar> bars = new ArrayList<>();
    private long[] durations = new long[0];
    private StoriesListener storiesListener;
    /** The story whose bar is filling, -1 before startStories and after destroy. */
    private int current = -1;
    private boolean completed;
    /** Whether the current story's time is running (not paused or stopped). */
    private boolean running;
    /** Time the current story ran before the last pause. */
    private long elapsedBeforePause;
    /** When the current story's time last started or resumed running. */
    private long runningSince;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private final int gap;
    private final int barHeight;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        gap = Math.round(dp(4f));
        barHeight = Math.round(dp(2f));
        setMinimumHeight(barHeight);
    }

    /** One bar per story, each lasting the default duration. */
    public void setStoriesCount(int storiesCount) {
        long[] all = new long[Math.max(0, storiesCount)];
        Arrays.fill(all, DEFAULT_STORY_DURATION_MS);
        setStoriesCountWithDurations(all);
    }

    /** One bar per given duration (in milliseconds). */
    public void setStoriesCountWithDurations(long[] durations) {
        stopTiming();
        current = -1;
        completed = false;
        this.durations = durations == null ? new long[0] : durations.clone();
        removeAllViews();
        bars.clear();
        for (int i = 0; i < this.durations.length; i++) {
            StoryBar bar = new StoryBar(getContext());
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            if (i > 0) {
                params.leftMargin = gap;
            }
            bar.setMinimumHeight(barHeight);
            addView(bar, params);
            bars.add(bar);
        }
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    /** Shows the stories before {@code from} as seen and starts timing story {@code from}. */
    public void startStories(int from) {
        if (from < 0 || from >= bars.size()) {
            return;
        }
        completed = false;
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < from ? 1f : 0f);
        }
        start(from);
    }

    /** Ends the current story now, going on as if its time were up. */
    public void skip() {
        if (current < 0 || completed) {
            return;
        }
        stopTiming();
        finishCurrent();
    }

    /** Goes back to the previous story (or restarts the first one). */
    public void reverse() {
        if (current < 0 || completed) {
            return;
        }
        stopTiming();
        bars.get(current).setProgress(0f);
        if (current == 0) {
            start(0);
            return;
        }
        int previous = current - 1;
        bars.get(previous).setProgress(0f);
        start(previous);
        if (storiesListener != null) {
            storiesListener.onPrev();
        }
    }

    /** Holds the current story's time. */
    public void pause() {
        if (!running) {
            return;
        }
        elapsedBeforePause += SystemClock.uptimeMillis() - runningSince;
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Lets the paused story's time run on from where it was held. */
    public void resume() {
        if (running || current < 0 || completed) {
            return;
        }
        runningSince = SystemClock.uptimeMillis();
        running = true;
        handler.post(tick);
    }

    /** Stops the running story; nothing more is reported to the listener. */
    public void destroy() {
        stopTiming();
        current = -1;
    }

    private void start(int index) {
        current = index;
        bars.get(index).setProgress(0f);
        elapsedBeforePause = 0L;
        runningSince = SystemClock.uptimeMillis();
        running = true;
        handler.post(tick);
    }

    /** Moves the current bar on by the time run so far; a full bar ends the story. */
    private void onTick() {
        if (!running || current < 0) {
            return;
        }
        long elapsed = elapsedBeforePause + SystemClock.uptimeMillis() - runningSince;
        long duration = durations[current];
        if (elapsed >= duration) {
            running = false;
            finishCurrent();
            return;
        }
        bars.get(current).setProgress(elapsed / (float) duration);
        handler.postDelayed(tick, FRAME_MS);
    }

    private void finishCurrent() {
        bars.get(current).setProgress(1f);
        if (current + 1 < bars.size()) {
            start(current + 1);
            if (storiesListener != null) {
                storiesListener.onNext();
            }
        } else {
            completed = true;
            if (storiesListener != null) {
                storiesListener.onComplete();
            }
        }
    }

    private void stopTiming() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** One story's bar: a faint track with a white part as wide as the story's progress. */
    private static final class StoryBar extends View {

        private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float progress;

        StoryBar(Context context) {
            super(context);
            trackPaint.setColor(Color.argb(96, 255, 255, 255));
            progressPaint.setColor(Color.WHITE);
        }

        void setProgress(float progress) {
            this.progress = Math.max(0f, Math.min(1f, progress));
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawRect(0f, 0f, getWidth(), getHeight(), trackPaint);
            canvas.drawRect(0f, 0f, getWidth() * progress, getHeight(), progressPaint);
        }
    }
}
