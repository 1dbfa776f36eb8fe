/*
 * Pairs a titled list of items with two layout flags; createItemAccordingToNext returns a copy
 * whose padding flag depends on this group's size and the next group's.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

data class OverviewItem<T>(
    val title: String,
    val items: List<T>,
    var isRightSideItem: Boolean = false,
    var hasExtraEmptyItem: Boolean = false
) {

    fun createItemAccordingToNext(nextItem: OverviewItem<*>): OverviewItem<T> {
        return OverviewItem(
            title = title,
            items = items,
            isRightSideItem = isRightSideItem,
            hasExtraEmptyItem = if (!isRightSideItem) {
                if (items.size % 2 == 1) {
                    // For example, a left-side group of 1 followed by a group of 1 gets no
                    // padding, and the next group is mutated to right-side; a left-side group of 3
                    // gets padding.
                    if (items.size == 1 && nextItem.items.size == 1) {
                        nextItem.isRightSideItem = true
                        false
                    } else {
                        true
                    }
                } else {
                    false
                }
            } else {
                false
            },
        )
    }
}
