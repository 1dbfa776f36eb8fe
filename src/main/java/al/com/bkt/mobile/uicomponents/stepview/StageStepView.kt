/*
 * Draws a step-progress indicator: a horizontal RecyclerView of step markers joined by lines, with
 * a caption below. setStepData builds the Stage list and hands it to StepAdapter. In that list,
 * finished steps get checks, the current step gets a filled circle and later steps get empty
 * circles. setStepData then shows the caption with its step numbers in bold, or hides it.
 * StepAdapter sizes the lines from the screen width when it creates their holders. Values come
 * either from XML attributes at construction or from later calls to setStepData and
 * setStepDescription.
 */
package al.com.bkt.mobile.uicomponents.stepview

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setHtmlText
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.ItemStageCheckBinding
import al.com.bkt.mobile.uicomponents.databinding.ItemStageCircleBinding
import al.com.bkt.mobile.uicomponents.databinding.ItemStageLineBinding

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class StageStepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * After setStepData this is never blank, because a blank argument is replaced by the localized
     * step line.
     */
    private var description: String = ""
    /**
     * Starts from XML and is checked on each setStepData; setStepDescription switches it back on,
     * and nothing else turns it off.
     */
    private var descriptionVisible: Boolean = true
    private val stageRecycler: RecyclerView
    private val stageText: TextView
    /**
     * currentStep and totalStep are kept after setStepData so the caption spannable knows which
     * digits to bold.
     */
    private var currentStep: Int = 0
    private var totalStep: Int = 0
    private val stepAdapter: StepAdapter

    /**
     * viewType doubles as the RecyclerView view type; onCreateViewHolder builds a line for any
     * type other than check or circle.
     */
    sealed class Stage(val viewType: Int) {
        companion object {
            const val VIEW_CHECK = 0
            const val VIEW_CIRCLE = 1
            const val VIEW_LINE = 3
        }
    }
    /**
     * A finished step with no state, so its holder has nothing to bind.
     */
    object CheckItem : Stage(Stage.VIEW_CHECK)
    /**
     * empty is false only for the current step (orange-red) and true for steps not yet reached
     * (grey).
     */
    data class CircleItem(val empty: Boolean) : Stage(Stage.VIEW_CIRCLE)
    /**
     * empty is false only for lines that follow a finished step, so the filled part of the track
     * ends at the current marker.
     */
    data class LineItem(val empty: Boolean) : Stage(Stage.VIEW_LINE)

    class StepAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = mutableListOf<Stage>()
        /**
         * All line holders share this width; it is recomputed only when the item count differs
         * from the count seen at the last recomputation.
         */
        private var itemWidth: Int = 0
        private var lastItemCount: Int = 0
        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = items[position].viewType

        fun getItems(): List<Stage> = items

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                Stage.VIEW_CHECK -> {
                    val binding =
                        ItemStageCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    CheckViewHolder(binding)
                }

                Stage.VIEW_CIRCLE -> {
                    val binding =
                        ItemStageCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    CircleViewHolder(binding)
                }

                else -> {
                    val binding =
                        ItemStageLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    val viewHolder = LineViewHolder(binding)
                    // Spread the lines across the screen width, capped at space_xlarge
                    if (items.size != lastItemCount) {
                        lastItemCount = items.size
                        // lineItems holds the markers, checks and circles, not the lines; their
                        // count sets how many gaps share the width.
                        val lineItems = items.filter { it.viewType != Stage.VIEW_LINE }
                        val itemCount = lineItems.size
                        val maxWidth = parent.context.dimenPixelSize(R.dimen.space_xlarge)
                        // This takes the screen width minus two space_xxlarge margins and minus
                        // every marker counted at the space_xlarge size, then splits it over the
                        // gaps. Example: a 1080 px screen, 48 px margins, 3 markers and a 32 px
                        // cap give (1080 - 96 - 96) / 2 = 444, so the cap of 32 wins. With one
                        // step setStepData adds no lines, so this branch is not reached.
                        val oneOfWidth =
                            (parent.context.resources.displayMetrics.widthPixels - parent.context.dimenPixelSize(
                                R.dimen.space_xxlarge
                            ) * 2 - itemCount * maxWidth) / (itemCount - 1)
                        // Equivalent to min(oneOfWidth, maxWidth).
                        itemWidth = if (oneOfWidth <= maxWidth) {
                            oneOfWidth
                        } else {
                            maxWidth
                        }
                    }
                    // Only newly created line holders get a width; recycled holders keep the width
                    // set at creation, because onBindViewHolder never touches it.
                    val layoutParams = viewHolder.binding.line.layoutParams
                    layoutParams.width = itemWidth
                    viewHolder.binding.line.layoutParams = layoutParams
                    viewHolder
                }
            }
        }

        /**
         * Both this method and onCreateViewHolder branch on getItemViewType, so each cast matches
         * the holder built for that position's type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == Stage.VIEW_CHECK)
                (holder as CheckViewHolder).apply {
                    bind(items[position])
                }
            else if (getItemViewType(position) == Stage.VIEW_CIRCLE)
                (holder as CircleViewHolder).apply {
                    bind(items[position] as CircleItem)
                }
            else
                (holder as LineViewHolder).apply {
                    bind(items[position] as LineItem)
                }
        }

        /**
         * Replaces the whole list and redraws every row; if the size changed, the next line holder
         * created recomputes itemWidth.
         */
        fun setItems(newItems: List<Stage>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        class CheckViewHolder(private val binding: ItemStageCheckBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: Stage) {
            }
        }

        class CircleViewHolder(private val binding: ItemStageCircleBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: CircleItem) {
                // Grey marks a step not yet reached, orange-red the current one.
                val color = if (item.empty) R.color.state_grey else R.color.orangey_red
                binding.ivCircle.setColorFilter(ContextCompat.getColor(itemView.context, color))
            }
        }

        class LineViewHolder(val binding: ItemStageLineBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: LineItem) {
                // Same colour rule as the circles, applied to the line's background.
                val color = if (item.empty) R.color.state_grey else R.color.orangey_red
                binding.line.setBackgroundColor(ContextCompat.getColor(itemView.context, color))
            }
        }
    }

    /**
     * setStepData runs at construction only when currentStep lies in 1..totalStep, so the
     * attribute defaults of 0 leave the view empty instead of failing its checks.
     */
    init {
        inflate(context, R.layout.view_stage_step, this)
        stageRecycler = findViewById(R.id.rv_stage)
        stageText = findViewById(R.id.tv_stage)
        val array = context.obtainStyledAttributes(attrs, R.styleable.StageStepView)

        currentStep = array.getInt(R.styleable.StageStepView_currentStep, 0)
        totalStep = array.getInt(R.styleable.StageStepView_totalStep, 0)
        description = array.getString(R.styleable.StageStepView_stepDescription).orEmpty()
        descriptionVisible = array.getBoolean(R.styleable.StageStepView_stepDescriptionVisibility, true)
        // The adapter is attached before any data is set, so the setItems call from setStepData
        // below has a RecyclerView to notify.
        stepAdapter = StepAdapter().apply {
            stageRecycler.adapter = this
        }

        if (currentStep in 1..totalStep)
            setStepData(currentStep, totalStep, description)
        array.recycle()
    }

    /**
     * Bolds the first occurrence of the current and total numbers in the caption. Example: in
     * "Step 2 of 5", "2" is found at index 5 and "5" at index 10, one character bolded each. A
     * number that is not found is skipped.
     */
    private fun getSpannableFromDescription(): Spannable {
        val currentStepLength = currentStep.toString().length
        val maxStepLength = totalStep.toString().length
        val startPosition = description.indexOf(currentStep.toString())
        val endPosition = description.indexOf(totalStep.toString())
        return SpannableString.valueOf(description).apply {
            // A custom description may not contain the step numbers
            if (startPosition >= 0)
                setSpan(StyleSpan(Typeface.BOLD), startPosition, startPosition+currentStepLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (endPosition >= 0)
                setSpan(StyleSpan(Typeface.BOLD), endPosition, endPosition+maxStepLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Passes the current and total numbers as the replacements for page_step_information.
     */
    private fun getLocalizedStepInformation(): String {
        return context.localizedText(
            resId = LocalizationR.string.page_step_information,
            replacementList = listOf(
                "current" to currentStep.toString(),
                "total" to totalStep.toString()
            )
        )
    }

    /**
     * check throws IllegalStateException when currentStep is below 1 or above maxStep, before any
     * state changes. maxStep defaults to the last total, so a caller can move forward by passing
     * only the step.
     */
    fun setStepData(currentStep: Int, maxStep: Int = totalStep, description: String = "") {
        check(currentStep > 0)
        check(currentStep <= maxStep)
        this.currentStep = currentStep
        this.totalStep = maxStep
        this.description = description.ifBlank {
            getLocalizedStepInformation()
        }
        // Each step adds a marker, and every step but the last also adds a line after it. Example,
        // step 2 of 3: Check, Line(filled), Circle(filled), Line(empty), Circle(empty).
        val stageData = mutableListOf<Stage>().apply {
            for (i in 1..maxStep) {
                when {
                    i == currentStep -> add(CircleItem(empty = false))
                    i < currentStep -> add(CheckItem)
                    i > currentStep -> add(CircleItem(empty = true))
                }

                when {
                    i == currentStep && i != maxStep -> add(LineItem(empty = true))
                    i < currentStep -> add(LineItem(empty = false))
                    i > currentStep && i != maxStep -> add(LineItem(empty = true))
                }
            }
        }.toList()

        stepAdapter.setItems(stageData)

        // When false the caption is hidden, but the description is still stored for later.
        if (descriptionVisible) {
            stageText.visible()
            stageText.text = getSpannableFromDescription()
        } else {
            stageText.gone()
        }
    }

    /**
     * Unlike setStepData, this renders the text as HTML without bolding any numbers, and forces
     * the caption visible. A later setStepData overwrites the text, falling back to the localized
     * line when its description is blank.
     */
    fun setStepDescription(description: String) {
        this.description = description
        stageText.setHtmlText(description)
        descriptionVisible = true
        stageText.visible()
    }
}
