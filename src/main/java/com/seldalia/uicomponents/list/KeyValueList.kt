/*
 * Renders a vertical list of KeyValueLabel rows from key-value pairs, with the same styling for
 * every row. The constructor reads XML attributes into the params object and overrides a default
 * only when its attribute is present. Assigning values then discards every child and builds one
 * label per pair. Each row gets a fresh KeyValueLabel.Params filled from params, plus a divider
 * and extra padding chosen by the row's position. Params must be set before values is assigned,
 * because later changes to params reach the rows only when values is assigned again; getLabelAt
 * reads rows back by position.
 */
package com.seldalia.uicomponents.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.seldalia.uicomponents.R
import com.seldalia.uicomponents.label.KeyValueLabel

/**
 * KeyValueList Designed For Listing Data Including Key & Value
 * It contains some predefined parameters for design handling
 */
class KeyValueList @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * Parameter Object, Class for holding the KeyValueList parameters,
     * This will declare the design of the list items
     */
    val params = Params()

    /**
     * Key & Value Pair List, Key & Value Values List Should Be Key-Value Pair List,
     * When This Value Is Set Dynamically It Will Generate New Core View Items As Needed
     */
    var values: List<Pair<CharSequence, CharSequence>> = emptyList()
        set(value) {
            // The list is stored before the rebuild; an empty list leaves the layout with no
            // children at all.
            field = value

            // Every assignment drops all existing children, so any change made to a label obtained
            // through getLabelAt is lost on the next assignment.
            removeAllViews()

            // This local is an alias to the same Params object, not a copy, so the reads below see
            // whatever the caller set before this assignment.
            val params =
                params

            value.forEachIndexed { index, pair ->

                val labelView =
                    KeyValueLabel(context, null)


                // A fresh KeyValueLabel.Params is built per row, so rows receive copied values
                // rather than sharing one mutable object.
                val labelParams =
                    KeyValueLabel.Params()

                labelParams.keyStyle =
                    params.keyStyle
                labelParams.valueStyle =
                    params.valueStyle
                labelParams.keyLineMode =
                    params.keyLineMode
                labelParams.valueLineMode =
                    params.valueLineMode
                labelParams.orientation =
                    params.orientation
                labelParams.keyGravityMode =
                    params.keyGravityMode
                labelParams.valueGravityMode =
                    params.valueGravityMode
                labelParams.keyTextGravity =
                    params.keyTextGravity
                labelParams.valueTextGravity =
                    params.valueTextGravity
                labelParams.verticalPadding =
                    params.verticalPadding
                labelParams.keyMinMaxAutoSize =
                    params.keyMinMaxAutoSize
                labelParams.keyAutoSizeStepGranularity =
                    params.keyAutoSizeStepGranularity
                labelParams.valueMinMaxAutoSize =
                    params.valueMinMaxAutoSize
                labelParams.valueAutoSizeStepGranularity =
                    params.valueAutoSizeStepGranularity


                // The last row of each group of itemPerDivider rows gets the divider and the extra
                // bottom padding; with itemPerDivider = 3, indices 2, 5 and 8 match because (2 +
                // 1) mod 3 = 0. itemPerDivider must not be zero, since mod by zero throws
                // ArithmeticException.
                if ((index + 1).mod(params.itemPerDivider) == 0) {
                    labelParams.divider =
                        params.divider
                    labelParams.extraBottomPadding =
                        params.extraDividerPadding
                } else {
                    //the default value
                    labelParams.divider =
                        0
                    labelParams.extraBottomPadding =
                        0
                }

                // The first row of each group gets extra top padding; with itemPerDivider = 3 that
                // is indices 0, 3 and 6. With the default of 1, every row gets the divider and
                // both extra paddings.
                labelParams.extraTopPadding = if(index.mod(params.itemPerDivider) ==0){
                    params.extraDividerPadding
                }else{
                    0
                }



                // Params are assigned and the label is attached before its texts are set; the key
                // comes from the pair's first value and the value from its second.
                labelView.params =
                    labelParams

                addView(labelView)

                labelView.keyText =
                    pair.first

                labelView.valueText =
                    pair.second
            }
        }

    /**
     * The layout itself is always vertical, so rows stack top to bottom; params.orientation is
     * only passed on to each label and does not change this.
     */
    init {
        orientation =
            VERTICAL

        //reading attrs
        context.obtainStyledAttributes(attrs, R.styleable.KeyValueList).apply {
            // Each attribute is read only if present, so an absent one keeps the Params default
            // rather than the fallback passed to the getter.
            if (hasValue(R.styleable.KeyValueList_list_orientation)) {
                //defining orientation
                params.orientation =
                    getInteger(R.styleable.KeyValueList_list_orientation, 0)
            }

            if (hasValue(R.styleable.KeyValueList_list_key_style)) {
                //defining key style
                params.keyStyle =
                    getResourceId(R.styleable.KeyValueList_list_key_style, 0)
            }

            if (hasValue(R.styleable.KeyValueList_list_value_style)) {
                //defining value style
                params.valueStyle =
                    getResourceId(R.styleable.KeyValueList_list_value_style, 0)
            }

            if (hasValue(R.styleable.KeyValueList_list_key_line_mode)) {
                //defining line mode
                params.keyLineMode =
                    getInteger(R.styleable.KeyValueList_list_key_line_mode, 0)
            }

            if (hasValue(R.styleable.KeyValueList_list_value_line_mode)) {
                //defining value line mode
                params.valueLineMode =
                    getInteger(R.styleable.KeyValueList_list_value_line_mode, 0)
            }

            if (hasValue(R.styleable.KeyValueList_list_key_gravity_mode)) {
                //defining gravity mode
                params.keyGravityMode =
                    getInteger(R.styleable.KeyValueList_list_key_gravity_mode, Gravity.TOP)
            }

            if (hasValue(R.styleable.KeyValueList_list_value_gravity_mode)) {
                //defining value gravity mode
                params.valueGravityMode =
                    getInteger(R.styleable.KeyValueList_list_value_gravity_mode, Gravity.TOP)
            }

            if (hasValue(R.styleable.KeyValueList_list_key_text_gravity)) {
                //defining key text gravity
                params.keyTextGravity =
                    getInteger(R.styleable.KeyValueList_list_key_text_gravity, Gravity.START)
            }

            if (hasValue(R.styleable.KeyValueList_list_value_text_gravity)) {
                //defining value text gravity
                params.valueTextGravity =
                    getInteger(R.styleable.KeyValueList_list_value_text_gravity, Gravity.START)
            }

            if (hasValue(R.styleable.KeyValueList_list_vertical_padding)) {
                //defining vertical padding
                params.verticalPadding =
                    getDimensionPixelSize(R.styleable.KeyValueList_list_vertical_padding, 0)
            }

            if (hasValue(R.styleable.KeyValueList_list_extra_divider_padding)) {
                //defining extra divider padding
                params.extraDividerPadding =
                    getDimensionPixelSize(R.styleable.KeyValueList_list_extra_divider_padding, 0)
            }

            // The resource id is stored as it is; the values setter attaches it only to the rows
            // that end a group.
            if (hasValue(R.styleable.KeyValueList_list_divider)) {
                params.divider =
                    getResourceId(R.styleable.KeyValueList_list_divider, 0)
            }

            // Read as a plain integer with no range check, although the values setter uses it as a
            // divisor.
            if (hasValue(R.styleable.KeyValueList_list_item_per_divider)) {
                params.itemPerDivider =
                    getInteger(R.styleable.KeyValueList_list_item_per_divider, 1)
            }

            // Key auto size is set only when both bounds are present; if either is missing, the
            // pair stays at (0, 0). Both bounds are read as dimensions and converted to pixels.
            if (hasValue(R.styleable.KeyValueList_list_key_min_auto_size) &&
                hasValue(R.styleable.KeyValueList_list_key_max_auto_size)
            ) {
                val keyMinAutoSize =
                    getDimensionPixelSize(R.styleable.KeyValueList_list_key_min_auto_size, 0)
                val keyMaxAutoSize =
                    getDimensionPixelSize(R.styleable.KeyValueList_list_key_max_auto_size, 0)

                params.keyMinMaxAutoSize =
                    Pair(keyMinAutoSize, keyMaxAutoSize)
            }

            // The step granularity is read as a dimension, so it is stored in pixels rather than
            // as a raw count.
            if (hasValue(R.styleable.KeyValueList_list_key_auto_size_step_granularity)) {
                params.keyAutoSizeStepGranularity =
                    getDimensionPixelSize(
                        R.styleable.KeyValueList_list_key_auto_size_step_granularity,
                        1
                    )
            }

            // Follows the same both-or-neither rule as the key bounds.
            if (hasValue(R.styleable.KeyValueList_list_value_min_auto_size) &&
                hasValue(R.styleable.KeyValueList_list_value_max_auto_size)
            ) {
                val valueMinAutoSize =
                    getDimensionPixelSize(R.styleable.KeyValueList_list_value_min_auto_size, 0)
                val valueMaxAutoSize =
                    getDimensionPixelSize(R.styleable.KeyValueList_list_value_max_auto_size, 0)

                params.valueMinMaxAutoSize =
                    Pair(valueMinAutoSize, valueMaxAutoSize)
            }

            if (hasValue(R.styleable.KeyValueList_list_value_auto_size_step_granularity)) {
                params.valueAutoSizeStepGranularity =
                    getDimensionPixelSize(
                        R.styleable.KeyValueList_list_value_auto_size_step_granularity,
                        1
                    )
            }

            // Recycling releases the TypedArray, so no attribute may be read from it after this.
            recycle()
        }
    }

    /**
     * Returns the row at index, or null when index is at or past childCount, when it is negative
     * (getChildAt returns null), or when that child is not a KeyValueLabel. The returned label is
     * replaced on the next assignment of values.
     */
    fun getLabelAt(index: Int): KeyValueLabel? {
        return if (index < childCount) {
            val labelView =
                getChildAt(index)

            if(labelView is KeyValueLabel){
                labelView
            }else null
        } else null
    }

    /**
     * Holds the settings shared by all rows; as an inner class, each instance belongs to one
     * KeyValueList. Its fields are plain vars that are read only when values is assigned.
     */
    inner class Params {
        var orientation =
            0

        @StyleRes
        var keyStyle =
            0

        @StyleRes
        var valueStyle =
            0

        var keyLineMode =
            0

        var valueLineMode =
            0

        var keyGravityMode =
            Gravity.TOP

        var valueGravityMode =
            Gravity.TOP

        var keyTextGravity =
            Gravity.START

        var valueTextGravity =
            Gravity.START

        var verticalPadding =
            0

        /**
         * In case of you declared more than 1 divider, extra margin would be usefull for a good design
         */
        var extraDividerPadding =
            0

        @DrawableRes
        var divider =
            0

        /**
         * Sets how many rows form one group for the divider logic; 1 puts a divider under every
         * row.
         */
        var itemPerDivider =
            1


        /**
         * The pair Should Be MinAutoSize - MaxAutoSize
         */
        var keyMinMaxAutoSize =
            Pair(0, 0)

        /**
         * The pair Should Be MinAutoSize - MaxAutoSize
         */
        var valueMinMaxAutoSize =
            Pair(0, 0)

        var keyAutoSizeStepGranularity =
            1

        var valueAutoSizeStepGranularity =
            1
    }

    companion object
}
