/*
 * Stand-in for the ScrollingPagerIndicator library (not served by the registry here), written for
 * this app's calls: a row of dots, one per item of a RecyclerView, with the item nearest the
 * middle of the list highlighted. When there are more items than visible dots, the row shows a
 * window of dots around the current one and shrinks the end dots that have more beyond them.
 */
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll, layout-change and adapter-data listeners all call update(), which re-reads the
 * list's adapter, item count and the child nearest the middle. It then asks for a new measure if
 * the count changed, or only a redraw if just the position moved. onMeasure sizes the row from the
 * dots shown, and onDraw centres that window on currentPosition.
 */
public class ScrollingPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float selectedDotSize;
    private final float smallDotSize;
    private final float spacing;
    private final int dotColor = Color.rgb(218, 218, 218);
    private final int selectedDotColor = Color.rgb(111, 111, 111);

    private int visibleDotCount = 5;
    private int dotCount;
    private int currentPosition;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> adapter;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            update();
        }
    };

    /** Follows a new adapter set on the list after it was attached, and the first layout. */
    private final View.OnLayoutChangeListener layoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> update();

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotSize = dp(6f);
        selectedDotSize = dp(8f);
        smallDotSize = dp(4f);
        spacing = dp(12f);
    }

    /** The most dots shown at once. */
    public void setVisibleDotCount(int visibleDotCount) {
        this.visibleDotCount = Math.max(1, visibleDotCount);
        requestLayout();
        invalidate();
    }

    /** Shows one dot per item of the list's adapter and follows the list's scrolling. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        detach();
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addOnLayoutChangeListener(layoutListener);
        update();
    }

    private void detach() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.removeOnLayoutChangeListener(layoutListener);
            recyclerView = null;
        }
        setAdapter(null);
    }

    private void setAdapter(RecyclerView.Adapter<?> newAdapter) {
        if (adapter == newAdapter) {
            return;
        }
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    private void update() {
        if (recyclerView == null) {
            return;
        }
        setAdapter(recyclerView.getAdapter());
        int count = adapter == null ? 0 : adapter.getItemCount();
        int position = Math.max(0, Math.min(centeredPosition(), count - 1));
        if (count != dotCount) {
            dotCount = count;
            currentPosition = position;
            requestLayout();
            invalidate();
        } else if (position != currentPosition) {
            currentPosition = position;
            invalidate();
        }
    }

    /** The adapter position of the child whose middle is nearest the list's middle. */
    private int centeredPosition() {
        boolean vertical = recyclerView.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation()
                == RecyclerView.VERTICAL;
        float middle = vertical ? recyclerView.getHeight() / 2f : recyclerView.getWidth() / 2f;
        int best = currentPosition;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            float childMiddle = vertical
                    ? (child.getTop() + child.getBottom()) / 2f
                    : (child.getLeft() + child.getRight()) / 2f;
            float distance = Math.abs(childMiddle - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = position;
            }
        }
        return best;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int shown = Math.min(Math.max(dotCount, 1), visibleDotCount);
        int width = (int) Math.ceil(shown * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(selectedDotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotCount <= 0) {
            return;
        }
        int shown = Math.min(dotCount, visibleDotCount);
        int first = Math.max(0, Math.min(currentPosition - shown / 2, dotCount - shown));
        int last = first + shown - 1;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float startX = getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight() - shown * spacing) / 2f
                + spacing / 2f;
        for (int position = first; position <= last; position++) {
            float size;
            if (position == currentPosition) {
                size = selectedDotSize;
                paint.setColor(selectedDotColor);
            } else {
                boolean moreBeyond = (position == first && first > 0)
                        || (position == last && last < dotCount - 1);
                size = moreBeyond ? smallDotSize : dotSize;
                paint.setColor(dotColor);
            }
            canvas.drawCircle(startX + (position - first) * spacing, centerY, size / 2f, paint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
