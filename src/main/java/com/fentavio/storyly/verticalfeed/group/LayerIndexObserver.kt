/*
 * Guards the group's current index before a new value is stored. An invalid index is rejected and
 * the footer and header lose their index. A valid index selects the matching item, applies it to
 * the group, and updates the views and cart count.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.util.findItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Validates index changes and updates the current item selection.
 */
internal class LayerIndexObserver(
    private val group: VerticalFeedGroupView2
) : ObservableProperty<Int?>(null) {
    override fun beforeChange(
        property: KProperty<*>,
        oldValue: Int?,
        newValue: Int?
    ): Boolean {
        val value = newValue
        // With no items list the size falls back to Int.MIN_VALUE and findItem cannot match, so
        // the check fails.
        val isValid = value != null &&
                value <= (group.storylyGroupItem?.items?.size ?: Int.MIN_VALUE) &&
                group.storylyGroupItem?.items?.findItem(value) != null

        if (!isValid) {
            group.footer.currentIndex = null
            group.header.currentIndex = null
            // Returning false keeps the old index stored, even though the footer and header
            // already show none.
            return false
        }

        group.storylyGroupItem?.selectedItem = group.storylyGroupItem?.items?.findItem(value)
        group.applyStoryItem(group.storylyGroupItem?.selectedItem)

        group.footer.currentIndex = value
        group.header.currentIndex = value

        // A null cart passes null as the count.
        group.applyCartCount(group.cart?.items?.size)
        return true
    }
}
