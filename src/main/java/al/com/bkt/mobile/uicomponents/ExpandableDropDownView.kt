/*
 * Expandable list styled as a shadowed card that sizes itself to its full content height and gets
 * its single-group adapter from setData. init reads extraPaddingBottom and nestedScrollable from
 * XML, and a positive padding enables the trailing spacer row. setData copies the current
 * extraPaddingBottom and hasExtraPadding into a new ExpandableDropDownAdapter, so later changes to
 * either property apply only on the next setData call.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView

class ExpandableDropDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExpandableListView(context, attrs, defStyleAttr) {

    var extraPaddingBottom: Int = 0
    var hasExtraPadding: Boolean = false

    init {
        // A transparent selector removes the row press highlight.
        selector = ColorDrawable(Color.TRANSPARENT)
        setShadowAndCornerRadius(
            context.dimen(R.dimen.space_large),
            context.dimen(R.dimen.space_medium),
            context.color(R.color.white_transparent_shadow_color),
            context.color(R.color.silver),
            context.dimen(R.dimen.space_medium),
            context.color(R.color.dusty_white),
            context.color(R.color.white)
        )
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ExpandableDropDownView)
        // Defaults to no_space, so the spacer is off unless the attribute is set.
        extraPaddingBottom = typedArray.getDimensionPixelSize(
            R.styleable.ExpandableDropDownView_extraPaddingBottom,
            context.dimenPixelSize(R.dimen.no_space)
        )
        // Derived only here, so assigning extraPaddingBottom later does not update this flag.
        hasExtraPadding = extraPaddingBottom > 0
        isNestedScrollingEnabled = typedArray.getBoolean(
            R.styleable.ExpandableDropDownView_nestedScrollable, false
        )
        typedArray.recycle()
    }

    // Measure with an effectively unbounded height so every row is laid out.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Shifting right by 2 keeps the size within the bits MeasureSpec leaves beside its two
        // mode bits. AT_MOST lets the list report the summed height of its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST
        ))
        // Writing the measured height into layoutParams makes the parent give the list its full
        // content height. This assumes layout params are already set by the time of measuring.
        layoutParams.height = measuredHeight
    }

    fun <DisplayType : Any, ListType : Any> setData(
        displayItem: DisplayType,
        listItems: List<ListType>,
        displayItemBinder: (item: DisplayType, container: ViewGroup) -> View,
        listItemBinder: (item: ListType, container: ViewGroup?) -> View
    ) {
        setAdapter(
            ExpandableDropDownAdapter(
                displayItem, listItems, displayItemBinder,
                listItemBinder, extraPaddingBottom, hasExtraPadding
            )
        )
    }
}
