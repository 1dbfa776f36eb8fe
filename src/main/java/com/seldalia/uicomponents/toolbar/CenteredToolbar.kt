/*
 * Shows the toolbar's title and subtitle in its own vertical LinearLayout of two TextViews,
 * instead of the toolbar's built-in title, and can center them. The constructor reads the two
 * colors and the centered flag from XML, then calls layoutViews once. That call uses the title,
 * subtitle, navigation icon and menu as they are at that moment. When centering, it gives the
 * container a margin that depends on whether an icon, a menu or both are present. Titles set later
 * are not copied into the TextViews.
 */
package com.seldalia.uicomponents.toolbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar
import com.seldalia.uicomponents.R

/**
 * The only constructor takes a non-null AttributeSet, so building this view needs one, as when it
 * is inflated from XML.
 */
class CenteredToolbar(context: Context, attrs: AttributeSet) : MaterialToolbar(context, attrs) {

    /**
     * Text colors come from attributes and default to black for the title and dark gray for the
     * subtitle.
     */
    private val titleColor: Int
    private val subtitleColor: Int
    private val centered: Boolean
    private var containerLayout = LinearLayout(context)
    private var titleView = TextView(context)
    private var subtitleView = TextView(context)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CenteredToolbar)
        titleColor = attributes.getColor(R.styleable.CenteredToolbar_titleColor,
            ContextCompat.getColor(context, android.R.color.black))
        subtitleColor = attributes.getColor(R.styleable.CenteredToolbar_subtitleColor,
            ContextCompat.getColor(context, android.R.color.darker_gray))
        // Defaults to false, so the text stays left-aligned unless the attribute is set.
        centered = attributes.getBoolean(R.styleable.CenteredToolbar_centered, false)
        attributes.recycle()
        layoutViews()
    }

    private fun layoutViews() {
        // With no title and no subtitle, the empty container is still added, with no text views
        // and with its default params.
        if (title.isNullOrEmpty() && subtitle.isNullOrEmpty()) {
            addView(containerLayout)
            return
        } else {
            containerLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            containerLayout.orientation = LinearLayout.VERTICAL

            if (!title.isNullOrEmpty()) {
                titleView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                titleView.text = title
                // Clearing the toolbar's own title keeps it from being drawn a second time next to
                // the custom TextView.
                title = null
                // The title is fixed at 20sp bold, while the subtitle keeps the TextView's default
                // size and style.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                titleView.setTypeface(titleView.typeface, Typeface.BOLD)
                titleView.setTextColor(titleColor)
                containerLayout.addView(titleView)
            }

            if (!subtitle.isNullOrEmpty()) {
                subtitleView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                subtitleView.text = subtitle
                subtitle = null
                subtitleView.setTextColor(subtitleColor)
                containerLayout.addView(subtitleView)
            }

            // Centering aligns the text inside each TextView and also places both views in the
            // middle of the container.
            if (centered) {
                titleView.textAlignment = TEXT_ALIGNMENT_CENTER
                subtitleView.textAlignment = TEXT_ALIGNMENT_CENTER
                containerLayout.gravity = Gravity.CENTER_HORIZONTAL

                // Converts dp to pixels. At density 2.0, 24dp gives 48f, 48dp gives 96f and 70dp
                // gives 140f, and toInt drops any fraction.
                val rightPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    context.resources.displayMetrics
                )

                val leftPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    48f,
                    context.resources.displayMetrics
                )

                val leftRightPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    70f,
                    context.resources.displayMetrics
                )

                // Offset the container so the texts stay centered next to the navigation icon and menu
                if (navigationIcon != null && menu.size() != 0) {
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // With both an icon and a menu, a 24dp end margin is added to the container.
                    layoutParams.setMargins(0, 0, rightPadding.toInt(), 0)
                    containerLayout.layoutParams = layoutParams
                    addView(containerLayout)
                    return
                }

                if (navigationIcon != null) {
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // With only an icon at the start, a 70dp end margin balances the space it
                    // takes.
                    layoutParams.setMargins(0, 0, leftRightPadding.toInt(), 0)
                    containerLayout.layoutParams = layoutParams
                    addView(containerLayout)
                    return
                }

                if (menu.size() != 0) {
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // With only a menu at the end, a 48dp start margin balances it instead.
                    layoutParams.setMargins(leftPadding.toInt(), 0, 0, 0)
                    containerLayout.layoutParams = layoutParams
                    addView(containerLayout)
                    return
                }

                // With neither, the content insets are zeroed so the container spans the full
                // toolbar width and centers against its edges.
                setContentInsetsAbsolute(0, 0)
                addView(containerLayout)
                return
            } else {
                // Not centered: the container is full width and vertical, and its text stays
                // left-aligned.
                addView(containerLayout)
                return
            }
        }
    }
}
