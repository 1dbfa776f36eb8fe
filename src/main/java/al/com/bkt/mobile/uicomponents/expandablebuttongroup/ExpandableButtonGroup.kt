/*
 * A LinearLayout holding a RecyclerView of buttons and a show-more/show-less label. initView
 * inflates the layout, reads the styled attributes and wires the adapter and the label. setButtons
 * then stores the full list, chooses a mode from its size and installs a matching layout manager.
 * In expandable mode, expand and collapse resubmit either every button or only the first row, and
 * swap the label text and arrow icon. Adapter clicks reach the public listener as the button id,
 * or as -1 when the button has none.
 */
package al.com.bkt.mobile.uicomponents.expandablebuttongroup

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.layoutmanager.SlowScrollingLinearLayoutManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textview.MaterialTextView

class ExpandableButtonGroup : LinearLayout {
    /**
     * Starts true to match the initial show-less label, so the first toggle collapses.
     */
    private var expanded = true
    private lateinit var tvExpandCollapse: MaterialTextView
    private lateinit var operationMode: ExpandableButtonGroupMode
    /**
     * Lists with at most this many buttons are non-expandable.
     */
    private var expandableThreshold = 5
    /**
     * This value is fractional. The adapter divides the usable width by it and collapse truncates
     * it, so 4.8 gives cells sized for four whole buttons plus part of a fifth, and a collapsed
     * row of four.
     */
    private var buttonsPerRow = 4.8f
    private lateinit var rvButtons: RecyclerView
    val recyclerView: RecyclerView
        get() = rvButtons
    private val adapter: ExpandableButtonGroupAdapter = ExpandableButtonGroupAdapter()
    /**
     * Holds the full list so collapse can truncate it and expand can restore it.
     */
    private val buttons: MutableList<ExpandableButton> = mutableListOf()
    private var buttonClickListener: (buttonId: Int) -> Unit = ::ignoreClick

    constructor(context: Context?) : super(context) {
        initView(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // Inflation comes first so the findViewById lookups below can find rv_buttons and
        // tv_expand_collapse.
        View.inflate(context, R.layout.view_expandable_button_group, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableButtonGroup)
        expandableThreshold = typedArray.getInt(R.styleable.ExpandableButtonGroup_expandableThreshold, 5)
        buttonsPerRow = typedArray.getFloat(R.styleable.ExpandableButtonGroup_buttonPerRow, 4.8f)
        val horizontalMargin = typedArray.getDimensionPixelSize(R.styleable.ExpandableButtonGroup_android_layout_marginHorizontal, 0)
        typedArray.recycle()

        // onCreateViewHolder reads itemPerRow and horizontalMargin, so both must be set before any
        // list is submitted.
        adapter.itemPerRow = buttonsPerRow
        adapter.listener = ::onButtonClicked
        rvButtons = findViewById(R.id.rv_buttons)
        rvButtons.adapter = adapter
        adapter.horizontalMargin = horizontalMargin

        tvExpandCollapse = findViewById(R.id.tv_expand_collapse)
        tvExpandCollapse.text = context.localizedText(al.com.bkt.localization.R.string.show_less)
        tvExpandCollapse.click(block = ::onExpandCollapseClicked)
    }


    private fun onButtonClicked(button: ExpandableButton) {
        // Buttons without an id are reported as -1.
        buttonClickListener(button.id ?: -1)
    }

    private fun onExpandCollapseClicked(view: MaterialTextView) {
        toggle()
    }

    // Default listener: clicks are ignored until one is set.
    private fun ignoreClick(buttonId: Int) {

    }

    /**
     * Reads buttons.size, so setButtons updates the list before calling this.
     */
    private fun setOperationMode(mode: ExpandableButtonGroupMode) {
        operationMode = mode
        // Shown only for expandable lists longer than one row. With the default attributes, any
        // expandable list has at least six buttons, which is more than 4.8.
        tvExpandCollapse.isVisible =
            operationMode == ExpandableButtonGroupMode.EXPANDABLE && buttons.size > buttonsPerRow
    }

    fun collapse() {
        expanded = false
        tvExpandCollapse.apply {
            text = context.localizedText(al.com.bkt.localization.R.string.show_more)
            setCompoundDrawablesWithIntrinsicBounds(
                /* left = */ null,
                /* top = */ null,
                /* right = */ context.drawable(R.drawable.ic_arrow_down_alternative),
                /* bottom = */ null
            )
        }
        adapter.submitList(buttons.take(buttonsPerRow.toInt()))
    }

    fun expand() {
        expanded = true
        tvExpandCollapse.apply {
            text = context.localizedText(al.com.bkt.localization.R.string.show_less)
            setCompoundDrawablesWithIntrinsicBounds(
                /* left = */ null,
                /* top = */ null,
                /* right = */ context.drawable(R.drawable.ic_arrow_up_alternative),
                /* bottom = */ null
            )
        }
        // Passes a copy, so the adapter never holds the mutable buttons list that setButtons later
        // clears.
        adapter.submitList(buttons.toMutableList())
    }

    fun setButtons(buttonList: List<ExpandableButton>) {
        buttons.clear()
        buttons.addAll(buttonList)
        // Every button is shown at first, whichever mode is chosen below.
        adapter.submitList(buttonList)

        // With the default threshold of 5, five buttons give NON_EXPANDABLE and six give
        // EXPANDABLE.
        val mode = if (buttonList.size <= expandableThreshold) {
            ExpandableButtonGroupMode.NON_EXPANDABLE
        } else {
            ExpandableButtonGroupMode.EXPANDABLE
        }

        setOperationMode(mode)

        // Non-expandable lists scroll in one horizontal row, while expandable lists wrap into
        // centred flexbox rows.
        rvButtons.layoutManager = if (mode == ExpandableButtonGroupMode.NON_EXPANDABLE) {
            SlowScrollingLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        } else {
            FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }
        }
    }

    fun setOnButtonClickListener(listener: (buttonId: Int) -> Unit) {
        this.buttonClickListener = listener
    }

    fun toggle() {
        if (!expanded) {
            expand()
        } else {
            collapse()
        }
    }

    companion object
}
