/*
 * An AppBarLayout that inflates a CollapsingToolbarLayout holding two FrameLayouts, one for
 * expanded content and one for collapsed content. After inflation it looks up the three views. XML
 * attributes then set the scroll flags and the collapsing title. Callers fill the two frames
 * through the add methods.
 */
package com.seldalia.uicomponents.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.seldalia.uicomponents.R

class ExpandableToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppBarLayout(context, attrs, defStyle) {

    private val collapsingToolbar: CollapsingToolbarLayout
    private val expandedLayout: FrameLayout
    private val collapsedLayout: FrameLayout

    init {
        // The findViewById lookups below depend on these views already being children of this
        // view.
        inflate(context, R.layout.expandable_toolbar_component, this)

        collapsingToolbar = findViewById(R.id.collapsing_toolbar)
        expandedLayout = findViewById(R.id.layout_expanded)
        collapsedLayout = findViewById(R.id.layout_collapse)

        applyAttributes(attrs)
    }

    private fun setScrollFlags(scrollFlags: Int) {
        // Casts to AppBarLayout.LayoutParams, and assigns the params back so the new flags are
        // applied.
        val params = collapsingToolbar.layoutParams as LayoutParams
        params.scrollFlags = scrollFlags
        collapsingToolbar.layoutParams = params
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // With null attrs nothing is applied, so the flags stay as the inflated layout set them
        // and no title is set.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableToolbar)
            // The default flags are scroll plus exitUntilCollapsed, so the bar scrolls away until
            // it reaches its collapsed height.
            val scrollFlags = typedArray.getInteger(
                R.styleable.ExpandableToolbar_scrollFlags,
                LayoutParams.SCROLL_FLAG_SCROLL or LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            )

            typedArray.getString(R.styleable.ExpandableToolbar_floatingTitle)?.let {
                collapsingToolbar.title = it
            }

            setScrollFlags(scrollFlags)

            typedArray.recycle()
        }
    }

    /**
     * Each call appends one more child to the frame, so repeated calls stack views.
     */
    fun addCollapsedLayout(v: View) = collapsedLayout.addView(v)

    fun addExpandedLayout(v: View) = expandedLayout.addView(v)
}
