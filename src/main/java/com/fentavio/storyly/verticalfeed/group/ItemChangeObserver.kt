/*
 * Rebuilds the manager's bar each time a non-null item is assigned to the delegated property. It
 * empties the layout, adds the one shared seek bar back at full width, pads it from dimension
 * resources, zeroes its progress and attaches a fresh listener bound to the manager.
 */
package com.fentavio.storyly.verticalfeed.group

import android.view.ViewGroup
import android.widget.LinearLayout
import com.fentavio.storyly.R
import com.fentavio.storyly.data.StorylyItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ItemChangeObserver(private val manager: StorySeekBarManager) : ObservableProperty<StorylyItem?>(null) {
    override fun afterChange(property: KProperty<*>, oldValue: StorylyItem?, newValue: StorylyItem?) {
        // Assigning null leaves the current bar untouched. Assigning the same item again still
        // rebuilds it, because no equality check is made first.
        if (newValue == null) return

        with(manager) {
            with(layout) {
                // The seek bar is a single lazily created instance, so it must be detached before
                // it is added again. Adding a view that still has a parent throws
                // IllegalStateException.
                removeAllViews()
                addView(
                    seekBar,
                    LinearLayout.LayoutParams::class.java.getConstructor(Integer.TYPE, Integer.TYPE)
                        .newInstance(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )

                with(seekBar) {
                    this.setPadding(
                        layout.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_left_padding),
                        layout.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_top_padding),
                        layout.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_right_padding),
                        layout.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_bottom_padding)
                    )
                    // Clears any progress left from the previous item. The bar only moves again
                    // when the manager starts a timer.
                    progress = 0
                    this.setOnSeekBarChangeListener(SeekBarListener(manager))
                }
            }
        }
    }
}
