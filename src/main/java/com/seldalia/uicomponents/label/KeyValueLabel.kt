/*
 * Shows a key text and a value text, side by side or stacked, as child views of a
 * ConstraintLayout, with an optional divider drawable under them. Construction reads XML
 * attributes into a mutable Params holder and then calls applyLayout once. applyLayout configures
 * the text views, adds them and wires their constraints through cloned ConstraintSets. Assigning a
 * new Params object recreates every child view and runs applyLayout again, while changing fields
 * of the current Params changes nothing on screen. keyText and valueText write straight to the
 * current views.
 */
package com.seldalia.uicomponents.label

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.R

/**
 * No parameter has a default, so only a (Context, AttributeSet?) constructor exists. With null
 * attrs every hasValue check fails and the Params defaults stay, except the gravity modes, which
 * the else branches set.
 */
class KeyValueLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object

    /**
     * Assigning params replaces these views with new instances, so references read earlier stop
     * pointing at the displayed views.
     */
    var keyView: MaterialTextView = MaterialTextView(context)
    var valueView: MaterialTextView = MaterialTextView(context)
    var dividerView = ImageView(context)

    /**
     * Only assignment runs this setter; mutating fields of the current Params does not rebuild the
     * layout.
     */
    var params: Params = Params()
        set(value) {
            field = value
            // This is the private no-argument ConstraintSet.apply extension, not Kotlin's scope
            // function; it applies an empty set to this layout before the old children are
            // removed.
            ConstraintSet().apply()
            this.removeAllViews()
            // Fresh views drop settings that applyLayout only sets conditionally, such as
            // maxLines, ellipsize and auto-size, so switching a line mode away from 0 does not
            // keep the single-line limit.
            keyView = MaterialTextView(context)
            valueView = MaterialTextView(context)
            dividerView = ImageView(context)
            applyLayout()
        }

    init {
        // The reads write into the fields of the default params object directly, so the setter
        // never runs; the explicit applyLayout after recycle builds the views once.
        context.obtainStyledAttributes(attrs, R.styleable.KeyValueLabel).apply {
            if (hasValue(R.styleable.KeyValueLabel_orientation)) {
                // Orientation is read first because the gravity defaults below depend on it.
                params.orientation =
                    getInteger(R.styleable.KeyValueLabel_orientation, params.orientation)
            }
            if (hasValue(R.styleable.KeyValueLabel_key)) {
                params.key = getString(R.styleable.KeyValueLabel_key) ?: ""
            }
            if (hasValue(R.styleable.KeyValueLabel_value)) {
                params.value = getString(R.styleable.KeyValueLabel_value) ?: ""
            }

            if (hasValue(R.styleable.KeyValueLabel_key_style)) {
                params.keyStyle =
                    getResourceId(R.styleable.KeyValueLabel_key_style, params.keyStyle)
            }

            if (hasValue(R.styleable.KeyValueLabel_value_style)) {
                params.valueStyle =
                    getResourceId(R.styleable.KeyValueLabel_value_style, params.valueStyle)
            }
            if (hasValue(R.styleable.KeyValueLabel_key_line_mode)) {
                params.keyLineMode =
                    getInteger(R.styleable.KeyValueLabel_key_line_mode, params.keyLineMode)
            }
            if (hasValue(R.styleable.KeyValueLabel_value_line_mode)) {
                params.valueLineMode =
                    getInteger(R.styleable.KeyValueLabel_value_line_mode, params.valueLineMode)
            }
            if (hasValue(R.styleable.KeyValueLabel_key_gravity_mode)) {
                params.keyGravityMode =
                    getInteger(R.styleable.KeyValueLabel_key_gravity_mode, params.keyGravityMode)
            } else {
                // Without the attribute, horizontal layout (orientation 0) pins the key to the top
                // and any other orientation aligns it to the start; the value follows the same
                // rule below.
                params.keyGravityMode = if (params.orientation == 0)
                    Gravity.TOP
                else
                    Gravity.START
            }
            if (hasValue(R.styleable.KeyValueLabel_value_gravity_mode)) {
                params.valueGravityMode =
                    getInteger(R.styleable.KeyValueLabel_value_gravity_mode, params.valueGravityMode)
            } else {
                params.valueGravityMode = if (params.orientation == 0)
                    Gravity.TOP
                else
                    Gravity.START
            }
            if (hasValue(R.styleable.KeyValueLabel_key_text_gravity)) {
                params.keyTextGravity =
                    getInteger(R.styleable.KeyValueLabel_key_text_gravity, params.keyTextGravity)
            }
            if (hasValue(R.styleable.KeyValueLabel_value_text_gravity)) {
                params.valueTextGravity =
                    getInteger(R.styleable.KeyValueLabel_value_text_gravity, params.valueTextGravity)
            }
            if (hasValue(R.styleable.KeyValueLabel_vertical_padding)) {
                // Dimensions become whole pixels here, and applyLayout passes them to setPadding
                // as pixels.
                params.verticalPadding =
                    getDimensionPixelSize(R.styleable.KeyValueLabel_vertical_padding, 0)
            }

            if (hasValue(R.styleable.KeyValueLabel_divider)) {
                params.divider = getResourceId(R.styleable.KeyValueLabel_divider, 0)
            }
            // Auto-size is recorded only when both bounds are given; a lone min or max is ignored
            // and the pair stays 0 to 0.
            if (hasValue(R.styleable.KeyValueLabel_key_min_auto_size) && hasValue(R.styleable.KeyValueLabel_key_max_auto_size)) {
                params.keyMinMaxAutoSize = getDimensionPixelSize(R.styleable.KeyValueLabel_key_min_auto_size, 0) to getDimensionPixelSize(R.styleable.KeyValueLabel_key_max_auto_size, 0)

            }
            if (hasValue(R.styleable.KeyValueLabel_key_auto_size_step_granularity)) {
                params.keyAutoSizeStepGranularity =
                    getDimensionPixelSize(R.styleable.KeyValueLabel_key_auto_size_step_granularity, 1)

            }
            if (hasValue(R.styleable.KeyValueLabel_value_min_auto_size) && hasValue(R.styleable.KeyValueLabel_value_max_auto_size)) {
                params.valueMinMaxAutoSize =
                    getDimensionPixelSize(R.styleable.KeyValueLabel_value_min_auto_size, 0) to
                            getDimensionPixelSize(R.styleable.KeyValueLabel_value_max_auto_size, 0)
            }
            if (hasValue(R.styleable.KeyValueLabel_value_auto_size_step_granularity)) {
                params.valueAutoSizeStepGranularity = getDimensionPixelSize(R.styleable.KeyValueLabel_value_auto_size_step_granularity, 1)
            }


            // recycle must come after the last attribute read.
            recycle()
        }
        applyLayout()
    }

    /**
     * Copies the current children's layout params into the set, so the constraints added next
     * build on the widths and heights assigned before addView.
     */
    private fun ConstraintSet.cloneCurrentState() {
        this.clone(this@KeyValueLabel)
    }

    /**
     * In ConstraintSet().apply { }.apply(), the lambda form is Kotlin's scope function and the
     * trailing call is this extension, which writes the set to this layout.
     */
    private fun ConstraintSet.apply() {
        this.applyTo(this@KeyValueLabel)
    }


    /**
     * Expects the three views to have no parent, because addView throws for a view that already
     * has one; the params setter provides fresh views before calling it.
     */
    fun applyLayout() {

        // ConstraintSet addresses views by id, so fixed ids are set before any connect.
        keyView.id = R.id.key_id
        valueView.id = R.id.value_id
        dividerView.id = R.id.divider_id

        // --- Text setups
        keyView.text = params.key
        valueView.text = params.value

        TextViewCompat.setTextAppearance(keyView, params.keyStyle)
        TextViewCompat.setTextAppearance(valueView, params.valueStyle)





        // --- set auto size

        if (params.keyMinMaxAutoSize.first != 0) {
            // Auto-size turns on only when the min bound is non-zero, in pixels. For example, min
            // 12, max 24 and step 2 let the key shrink from 24 to 12 in 2-pixel steps to fit its
            // bounds.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                keyView,
                params.keyMinMaxAutoSize.first,
                params.keyMinMaxAutoSize.second,
                params.keyAutoSizeStepGranularity,
                TypedValue.COMPLEX_UNIT_PX
            )
        }

        if (params.valueMinMaxAutoSize.first != 0) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                valueView,
                params.valueMinMaxAutoSize.first,
                params.valueMinMaxAutoSize.second,
                params.valueAutoSizeStepGranularity,
                TypedValue.COMPLEX_UNIT_PX
            )
        }


        // Line mode 0 means a single, ellipsized line
        if (params.keyLineMode == 0) {
            // Any other line mode leaves the TextView's own line settings.
            keyView.maxLines = 1
            keyView.ellipsize = TextUtils.TruncateAt.END
        }
        if (params.valueLineMode == 0) {
            valueView.maxLines = 1
            valueView.ellipsize = TextUtils.TruncateAt.END
        }


        // --- Constraints Layout Params (orientation 1 is vertical, 0 horizontal)
        if (params.orientation == 1) {
            // In vertical layout both texts wrap their content and are placed only by the gravity
            // constraints below.
            keyView.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            valueView.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        } else {
            // Width 0 is match-constraint: each text takes the width between its start and end
            // constraints, which the horizontal branch ties to the parent and to each other.
            keyView.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            valueView.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        }


        // --- Text gravity and padding

        keyView.gravity = params.keyTextGravity
        valueView.gravity = params.valueTextGravity


        // Horizontal layout pads both texts top and bottom, while vertical layout pads only the
        // outer edges of the stack. For example, with verticalPadding 8 and no extras, horizontal
        // layout gives both texts 8 top and 8 bottom. Vertical layout gives the key 8 top and 0
        // bottom, and the value 0 top and 8 bottom.
        val verticalPadding = if (params.orientation == 0) {
            params.verticalPadding
        } else {
            0
        }


        // Extra top and bottom padding are added in either orientation; init never sets them, so
        // only code assigning Params uses them.
        keyView.setPadding(
            0, params.verticalPadding + params.extraTopPadding,
            0, verticalPadding + params.extraBottomPadding
        )
        valueView.setPadding(
            0, verticalPadding + params.extraTopPadding,
            0, params.verticalPadding + params.extraBottomPadding
        )

        // The views must be added before cloneCurrentState, since clone only captures existing
        // children.
        addView(keyView)
        addView(valueView)



        if (params.orientation == 1) {
            ConstraintSet().apply {
                cloneCurrentState()


                // These are equality checks: START pins the key to the start edge, END to the end
                // edge, and CENTER to both, which centres it. Combined flags, or values such as
                // TOP, match none of them and leave the key without a horizontal constraint.
                if (params.keyGravityMode == Gravity.START || params.keyGravityMode == Gravity.CENTER) {
                    this.connect(
                        keyView.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                }
                if (params.keyGravityMode == Gravity.END || params.keyGravityMode == Gravity.CENTER) {
                    this.connect(
                        keyView.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                }

                this.connect(
                    keyView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )

                // The value hangs below the key, so the key's top-to-parent constraint anchors the
                // whole stack.
                this.connect(
                    valueView.id,
                    ConstraintSet.TOP,
                    keyView.id,
                    ConstraintSet.BOTTOM
                )

                if (params.valueGravityMode == Gravity.START || params.valueGravityMode == Gravity.CENTER) {
                    this.connect(
                        valueView.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                }
                if (params.valueGravityMode == Gravity.END || params.valueGravityMode == Gravity.CENTER) {
                    this.connect(
                        valueView.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                }
            }.apply()
        } else {
            ConstraintSet().apply {
                cloneCurrentState()


                // TOP, BOTTOM or CENTER place the key vertically; any other value, such as START,
                // leaves it without a vertical constraint.
                if (params.keyGravityMode == Gravity.TOP || params.keyGravityMode == Gravity.CENTER) {
                    this.connect(
                        keyView.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                }
                if (params.keyGravityMode == Gravity.BOTTOM || params.keyGravityMode == Gravity.CENTER) {
                    this.connect(
                        keyView.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }

                this.connect(
                    keyView.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )

                // Key end to value start and value start to key end form a horizontal chain
                // between the parent edges, so the two zero-width texts share the available width.
                this.connect(
                    keyView.id,
                    ConstraintSet.END,
                    valueView.id,
                    ConstraintSet.START
                )
                
                this.connect(
                    valueView.id,
                    ConstraintSet.START,
                    keyView.id,
                    ConstraintSet.END
                )
                this.connect(
                    valueView.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                if (params.valueGravityMode == Gravity.TOP || params.valueGravityMode == Gravity.CENTER) {
                    this.connect(
                        valueView.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                }
                if (params.valueGravityMode == Gravity.BOTTOM || params.valueGravityMode == Gravity.CENTER) {
                    this.connect(
                        valueView.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }
            }.apply()
        }





        // --- Divider
        if (params.divider != 0) {
            // The divider is added only when a drawable id is set, after the text views. Its start
            // and end constraints stretch it across the full width, and its bottom constraint puts
            // it on the bottom edge, with no top constraint.
            dividerView.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            addView(dividerView)
            dividerView.setImageDrawable(ContextCompat.getDrawable(context, params.divider))


            // A new clone is needed because the divider was added after the previous set was
            // applied.
            ConstraintSet().apply {
                cloneCurrentState()
                connect(
                    dividerView.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(
                    dividerView.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                connect(
                    dividerView.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
            }.apply()
        }


    }


    /**
     * Mutable holder read by applyLayout. The defaults give horizontal layout, no style,
     * single-line ellipsized texts, no padding, no divider and auto-size off.
     */
    class Params {
        var orientation = 0
        @StyleRes
        var keyStyle = 0
        @StyleRes
        var valueStyle = 0
        var keyLineMode = 0
        var valueLineMode = 0

        var verticalPadding = 0
        var extraTopPadding = 0
        var extraBottomPadding = 0

        @DrawableRes
        var divider = 0

        var key: CharSequence = ""
        var value: CharSequence = ""

        /**
         * applyLayout compares these with == against single Gravity constants, and init overrides
         * these defaults according to orientation.
         */
        var keyGravityMode = Gravity.TOP
        var valueGravityMode = Gravity.TOP

        var keyTextGravity = Gravity.START
        var valueTextGravity = Gravity.START

        /**
         * Each pair is min to max auto-size in pixels; a first value of 0 keeps auto-size off.
         */
        var keyMinMaxAutoSize = 0 to 0
        var valueMinMaxAutoSize = 0 to 0

        var keyAutoSizeStepGranularity = 1
        var valueAutoSizeStepGranularity = 1
    }

    /**
     * The getter returns a String copy, so spans passed to the setter are not returned. The setter
     * changes only the view, and the next params assignment shows params.key again.
     */
    var keyText: CharSequence
        get() = keyView.text.toString()
        set(value) {
            keyView.text = value
        }

    var valueText: CharSequence
        get() = valueView.text.toString()
        set(value) {
            valueView.text = value
        }

}
