/*
 * Vertical view with a title above a container of rows, each row holding an AppRadioButton and a
 * label built from optionItems. Assigning optionItems rebuilds all rows and reapplies
 * selectedIndex, which drops to -1 if it no longer fits. A tap on an enabled row goes through
 * selectItem, which updates the buttons and calls onItemClickListener, while
 * setDefaultSelectedItem changes the selection silently. During init, XML attributes set, in
 * order, the container orientation, the localized title, the plain-text items, a default selection
 * and the enabled state.
 */
package al.com.bkt.mobile.uicomponents.radiobuttonsgroupview

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.uicomponents.AppRadioButton
import al.com.bkt.mobile.uicomponents.R

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.TextViewCompat

import com.google.android.material.textview.MaterialTextView

/**
 * A titled group of radio buttons, one per [Option]; exactly one can be selected. A tap selects
 * the row and tells the item click listener its index.
 */
class RadioButtonsGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: MaterialTextView = MaterialTextView(context)
    private val itemsContainer: LinearLayout = LinearLayout(context)
    /**
     * Index i holds the button of row i, in step with optionItems; only buildRows fills it.
     */
    private val radioButtons = mutableListOf<AppRadioButton>()

    /**
     * The index of the selected option, -1 when none is.
     */
    var selectedIndex: Int = NO_SELECTION
        private set

    val selectedOption: Option?
        get() = optionItems.getOrNull(selectedIndex)

    var optionItems: List<Option> = emptyList()
        /**
         * The custom JVM names keep these setters from clashing with setOptionItems and
         * setOnItemClickListener, which have the same Java signatures.
         */
        @JvmName("assignOptionItems") set(value) {
            field = value
            buildRows()
        }

    var onItemClickListener: ((index: Int) -> Unit)? = null
        @JvmName("assignOnItemClickListener") set

    var titleText: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
            titleView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    init {
        orientation = VERTICAL
        TextViewCompat.setTextAppearance(titleView, R.style.MediumTextAppearance_Bold)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(itemsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RadioButtonsGroupView)
        itemsContainer.orientation = attributes.getInt(R.styleable.RadioButtonsGroupView_android_orientation, VERTICAL)
        // The attribute holds a localization key, not the text itself.
        titleText = attributes.getString(R.styleable.RadioButtonsGroupView_titleRadio)?.let { context.localizedText(resKey = it) }
        attributes.getTextArray(R.styleable.RadioButtonsGroupView_dataItems)?.let { items ->
            setItems(items.map { it.toString() })
        }
        // Must come after setItems because the index is kept only if that option exists:
        // defaultSelected 2 with three items selects the third, while with no items it becomes -1.
        setDefaultSelectedItem(attributes.getInt(R.styleable.RadioButtonsGroupView_defaultSelected, NO_SELECTION))
        // Assigning isEnabled runs the override below, which also sets each row built so far.
        isEnabled = attributes.getBoolean(R.styleable.RadioButtonsGroupView_android_enabled, true)
        attributes.recycle()
    }

    /**
     * Options made of plain texts; each one's code is its position.
     */
    fun setItems(items: List<String>) {
        optionItems = items.mapIndexed { index, text -> Option(index.toString(), text) }
    }

    fun setOptionItems(items: List<Option>) {
        optionItems = items
    }

    fun setOnItemClickListener(listener: ((index: Int) -> Unit)?) {
        onItemClickListener = listener
    }

    /**
     * Selects the option at [index] without telling the listener; an index out of range clears
     * the selection.
     */
    fun setDefaultSelectedItem(index: Int) {
        selectedIndex = if (index in optionItems.indices) index else NO_SELECTION
        radioButtons.forEachIndexed { position, button -> button.isSelected = position == selectedIndex }
    }

    /**
     * Selects the option at [index] as a tap would, telling the listener.
     */
    fun selectItem(index: Int) {
        setDefaultSelectedItem(index)
        // An index that is out of range leaves nothing selected, and the listener is not called.
        if (selectedIndex != NO_SELECTION) onItemClickListener?.invoke(selectedIndex)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the rows get the flag, and their click handlers check it, so disabled rows ignore
        // taps.
        for (i in 0 until itemsContainer.childCount) itemsContainer.getChildAt(i).isEnabled = enabled
    }

    private fun buildRows() {
        itemsContainer.removeAllViews()
        radioButtons.clear()
        val buttonSize = context.dimenPixelSize(R.dimen.space_large)
        val spacing = context.dimenPixelSize(R.dimen.space_medium)
        optionItems.forEachIndexed { index, option ->
            val button = AppRadioButton(context)
            val label = MaterialTextView(context).apply {
                text = option.text
                TextViewCompat.setTextAppearance(this, R.style.MediumTextAppearance)
                setPadding(spacing, 0, spacing, 0)
            }
            val row = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, spacing, 0, spacing)
                addView(button, LayoutParams(buttonSize, buttonSize))
                addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                // Rows built while the group is disabled start disabled, since setEnabled only
                // reaches rows that already exist.
                isEnabled = this@RadioButtonsGroupView.isEnabled
                setOnClickListener { if (isEnabled) selectItem(index) }
            }
            radioButtons.add(button)
            itemsContainer.addView(row)
        }
        // Reapplies the old index to the new buttons without calling the listener; index 3 with
        // only two new options becomes -1.
        setDefaultSelectedItem(selectedIndex)
    }

    private companion object {
        const val NO_SELECTION = -1
    }
}
