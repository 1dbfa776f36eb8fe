/*
 * Adapter for an expandable list with exactly one group: a display item as the header and
 * listItems as its children. Caller lambdas build both kinds of view, and the header binder's view
 * goes into the frame of item_expandable_display_container. With hasExtraPadding, one extra child
 * is added after the items: a blank view extraPaddingBottom pixels tall. The icon from the latest
 * header view is kept so the expand and collapse callbacks can animate its rotation.
 */
package al.com.bkt.mobile.uicomponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.FrameLayout
import android.widget.ImageView

class ExpandableDropDownAdapter<DisplayType : Any, ListType : Any>(
    private val displayItem: DisplayType,
    private val listItems: List<ListType>,
    private val displayItemBinder: (item: DisplayType, container: ViewGroup) -> View,
    private val listItemBinder: (item: ListType, container: ViewGroup?) -> View,
    private val extraPaddingBottom: Int,
    private val hasExtraPadding: Boolean
) : BaseExpandableListAdapter() {

    companion object

    /**
     * Only the most recently created header's icon is kept, so only that icon is animated.
     */
    private var expandIcon: ImageView? = null

    override fun getGroupCount(): Int {
        return 1
    }

    // One extra child acts as bottom padding when enabled.
    override fun getChildrenCount(groupIndex: Int): Int {
        return when {
            hasExtraPadding -> listItems.size + 1
            else -> listItems.size
        }
    }

    override fun getGroup(groupIndex: Int): Any {
        return displayItem
    }

    override fun getChild(groupIndex: Int, childIndex: Int): Any {
        return listItems[childIndex]
    }

    override fun getGroupId(groupIndex: Int): Long {
        return groupIndex.toLong()
    }

    /**
     * Ids are indices, which stay stable because the list reference cannot change.
     */
    override fun getChildId(groupIndex: Int, childIndex: Int): Long {
        return childIndex.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupIndex: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?
    ): View {
        // convertView is ignored and a new header is built each call. Rotation is set from
        // isExpanded so a rebuilt header matches the group state, for example 180 when expanded.
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_expandable_display_container, parent, false)
        val displayContainer = view.findViewById<FrameLayout>(R.id.frame_container)
        val expandIcon = view.findViewById<ImageView>(R.id.img_expand)
        expandIcon.rotation = if (isExpanded) 180f else 0f
        displayContainer.addView(displayItemBinder(displayItem, displayContainer))
        this.expandIcon = expandIcon
        return view
    }

    override fun onGroupExpanded(groupIndex: Int) {
        expandIcon?.animate()?.rotation(180f)?.start()
    }

    override fun onGroupCollapsed(groupIndex: Int) {
        expandIcon?.animate()?.rotation(0f)?.start()
    }

    override fun getChildView(
        groupIndex: Int, childIndex: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?
    ): View = if (childIndex < listItems.size) {
        listItemBinder(listItems[childIndex], parent)
    } else {
        View(parent?.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                extraPaddingBottom
            )
        }
    }

    override fun isChildSelectable(groupIndex: Int, childIndex: Int): Boolean {
        return true
    }
}
