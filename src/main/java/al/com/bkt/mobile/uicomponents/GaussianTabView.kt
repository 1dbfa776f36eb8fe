/*
 * Shows a row of equal-width tabs, each a label over a GaussianView hill, plus one indicator view
 * that travels to the selected tab. Assigning items rebuilds the tab views and, in a posted call,
 * places the indicator at the selected index without animation. select dims and lowers the
 * previously raised tab, moves the indicator in three phases, and raises the new tab's label while
 * its hill grows. currentTab records which child was last raised, so select has to dim that child
 * before moveIndicator overwrites it. Items and colours can come from XML attributes, and
 * attribute items are applied through a posted call after construction.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.dimen
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import kotlin.math.abs
import kotlin.math.sign

class GaussianTabView @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DURATION_ANIM_HILL = 100L
        private const val DURATION_ANIM_ITEM = 25L // DURATION_ANIM_HILL / 4
        /**
         * The 75 ms delay plus the 25 ms duration makes the selected label finish at 100 ms, the
         * same moment the indicator animation ends.
         */
        private const val START_DELAY_ANIM_ITEM = DURATION_ANIM_ITEM * 3 // DURATION_ANIM_ITEM * 3
    }

    var items : List<String> = listOf()
        set(value) {
            field = value
            tabContainer.removeAllViews()
            // The weight sum equals the tab count and each child gets weight 1, so with three
            // items each tab takes a third of the width.
            tabContainer.weightSum = items.size.toFloat()
            value.forEachIndexed {index, item ->
                val view = LayoutInflater.from(context).inflate(R.layout.item_gaussian_tab, tabContainer, false)
                val textTabName = view.findViewById<MaterialTextView>(R.id.txt_tab_name)
                textTabName.text = item
                view.setOnClickListener { onTabClicked(index, it) }
                // Text and hill colours are copied into each tab when it is inflated, so later
                // changes to tabTextColor or hillColor reach only tabs built by a later items
                // assignment.
                textTabName.setTextColor(tabTextColor)
                val lParams = view.layoutParams as LinearLayout.LayoutParams
                lParams.weight = 1f
                with(view.findViewById<GaussianView>(R.id.view_gaussian)) {
                    hillColor = this@GaussianTabView.hillColor
                }

                tabContainer.addView(view)
            }

            // This is posted so that it runs after the container has laid out the new children,
            // which have no left or width before that.
            post { moveIndicatorToSelected() }
        }

    /**
     * Holds the index last requested by select, including out-of-range values. It starts at 0, so
     * select(0) on a fresh view returns at once.
     */
    private var selectedIndex = 0
    var selectedListener : (index: Int) -> Unit = { _: Int -> }
    private var currentTab: Int = 0

    private val tabContainer: LinearLayout
    private val indicatorView: View

    @ColorInt var tabTextColor: Int = Color.WHITE
    @ColorInt var hillColor: Int = Color.WHITE

    init {
        inflate(context, R.layout.view_gaussian_tab, this)

        tabContainer = findViewById(R.id.container_tabs)
        indicatorView = findViewById(R.id.view_indicator)

        attrs?.let { readAttributes(it) }
    }

    @MainThread
    fun select(index: Int, notifyListener: Boolean = true, animate: Boolean = true) {
        if (selectedIndex == index) return
        selectedIndex = index
        if (notifyListener) selectedListener(index)
        // By this point the listener has already received the index, but an out-of-range index
        // leaves the tabs and indicator as they are.
        if (index < 0 || index >= items.size) return
        synchronized(this) {
            tabContainer.getChildAt(currentTab)?.let {
                val txtTabName = it.findViewById<MaterialTextView>(R.id.txt_tab_name)
                val gView = it.findViewById<GaussianView>(R.id.view_gaussian)
                // The previous label drops back to its resting offset at half opacity while its
                // hill shrinks from space_large to zero over 25 ms.
                txtTabName.animate()
                    .translationY(0f)
                    .alpha(.5f)
                    .setDuration(DURATION_ANIM_ITEM)
                    .setInterpolator(LinearInterpolator())
                    .setUpdateListener { valueAnimator ->
                        val interpolatedValue = valueAnimator.animatedFraction
                        gView.hillSize = context.dimen(R.dimen.space_large) * (1 - interpolatedValue)

                    }
            }
            // This must come after the dimming above, because moveIndicator replaces currentTab
            // with the new index.
            moveIndicator(index, animate)
        }
    }

    private fun onTabClicked(index: Int, view: View?) {
        select(index)
    }

    private fun moveIndicatorToSelected() {
        moveIndicator(selectedIndex, false)
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GaussianTabView)
        // A value of -1 means the attribute is absent. Otherwise it names an array whose entries
        // are string resource ids, and each one is resolved through localizedText.
        val arrayId = typedArray.getResourceId(R.styleable.GaussianTabView_items, -1)
        val indicatorColor = typedArray.getColor(
            R.styleable.GaussianTabView_indicatorColor,
            ContextCompat.getColor(context, R.color.lipstick)
        )

        hillColor = typedArray.getColor(
            R.styleable.GaussianTabView_hillColor,
            ContextCompat.getColor(context, R.color.pale_grey)
        )
        tabTextColor = typedArray.getColor(R.styleable.GaussianTabView_tabTextColor, Color.WHITE)

        indicatorView.background.setTint(indicatorColor)

        if (arrayId != -1) {
            val localizedItems = resources.obtainTypedArray(arrayId)
            val items = mutableListOf<String>()
            localizedItems.let {
                for (i in 0 until it.length()) {
                    val itemId = it.getResourceId(i, 0)
                    items.add(context.localizedText(itemId))
                }
            }

            // The strings are copied into the list before the typed array is recycled below, so
            // this posted assignment does not read that array.
            this.post {
                applyItems(items)
            }

            localizedItems.recycle()

        }
        typedArray.recycle()
    }

    private fun applyItems(items: MutableList<String>) {
        this.items = items
    }

    private fun updateHillSize(view: GaussianView, valueAnimator: ValueAnimator) {
        val interpolatedValue = valueAnimator.animatedFraction
        view.hillSize = context.dimen(R.dimen.space_large) * interpolatedValue
    }

    // The indicator first drops down, then slides to the new tab, then rises again.
    private fun updateIndicatorPosition(topTranslation: Float, intermTranslationXValue: Float, currentTranslationX: Float, deltaX: Float, intermTranslationYValue: Float, valueAnimator: ValueAnimator) {
        // The animated value counts the distance travelled. For example, with padding 16 and
        // deltaX -100 the range is 0 to 132. From 0 to 16, Y goes from -16 to 0. From 16 to 116, X
        // moves left one pixel per unit. From 116 to 132, X stays at the target while Y returns
        // from 0 to -16.
        val interpolatedValue = valueAnimator.animatedValue as Float

        if (interpolatedValue < topTranslation) {
            indicatorView.translationY = (topTranslation - interpolatedValue) * -1

        } else if (interpolatedValue < intermTranslationXValue + topTranslation) {
            indicatorView.translationY = 0f
            indicatorView.translationX = currentTranslationX + ((interpolatedValue - topTranslation) * sign(deltaX))
        } else {
            indicatorView.translationX = currentTranslationX + deltaX
            indicatorView.translationY = intermTranslationYValue - interpolatedValue - topTranslation
        }
    }

    private fun moveIndicator(index: Int, animate: Boolean) {
        currentTab = index
        val selected = tabContainer.getChildAt(index)
        selected?.let {
            val txtTabName = it.findViewById<MaterialTextView>(R.id.txt_tab_name)
            val gView = it.findViewById<GaussianView>(R.id.view_gaussian)

            val padding = context.dimen(R.dimen.space_large)
            val currentTranslationX = indicatorView.translationX
            // This is the distance from the current offset to the tab's horizontal centre, so both
            // branches end with translationX equal to that centre.
            val deltaX = (it.left + it.width / 2f) - currentTranslationX
            val intermTranslationXValue = abs(deltaX)
            // The total span is the horizontal distance plus one padding to drop down and one
            // padding to rise again.
            val intermTranslationYValue = intermTranslationXValue + 2f * padding
            if (animate) {
                val animator = ValueAnimator.ofFloat(0f, intermTranslationYValue)
                animator.duration = DURATION_ANIM_HILL

                animator.addUpdateListener { valueAnimator ->
                    updateIndicatorPosition(padding, intermTranslationXValue, currentTranslationX, deltaX, intermTranslationYValue, valueAnimator)
                }
                animator.start()


                txtTabName.animate().apply {
                    translationY(-1f * context.dimen(R.dimen.space_normal))
                    alpha(1f)
                    duration = DURATION_ANIM_ITEM
                    interpolator = LinearInterpolator()
                    startDelay = START_DELAY_ANIM_ITEM
                    setUpdateListener { valueAnimator ->
                        updateHillSize(gView, valueAnimator)
                    }
                    start()
                }
            } else {
                // Without animation, the end state is set directly: the indicator sits at the tab
                // centre raised by padding, the label is lifted by space_normal at full opacity,
                // and the hill is at full size.
                indicatorView.translationX = currentTranslationX + deltaX
                indicatorView.translationY = -1f * padding
                txtTabName.translationY =  -1f * context.dimen(R.dimen.space_normal)
                txtTabName.alpha = 1f
                gView.hillSize = context.dimen(R.dimen.space_large)
            }
        }
    }
}
