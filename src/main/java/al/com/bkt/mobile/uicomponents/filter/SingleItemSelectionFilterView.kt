package al.com.bkt.mobile.uicomponents.filter

import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView

/**
 * Filter row whose options allow one choice, the single-selection twin of
 * [MultipleSelectionFilterView].
 */
class SingleItemSelectionFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val adapter = SingleItemSelectionAdapter()
    private val optionsView: RecyclerView
    private val titleView: MaterialTextView

    /**
     * A copy of the list is submitted; the options themselves are shared, so a tap changes the
     * caller's items.
     */
    var items: List<SelectionOption> = emptyList()
        set(value) {
            field = value
            // A new list instance is submitted every time, because ListAdapter ignores a
            // resubmission of the same list object.
            adapter.submitList(value.toMutableList())
        }

    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
        }

    init {
        // Inflates into this view. The children exist only after this, so the lookups must follow
        // it.
        View.inflate(context, R.layout.item_single_selection_filter, this)
        optionsView = findViewById(R.id.rv_options)
        titleView = findViewById(R.id.tv_title)
        // The adapter is attached once here. Later lists only go through submitList.
        optionsView.adapter = adapter
    }

    fun onItemSelectedListener(listener: (selectedOption: SelectionOption) -> Unit) {
        adapter.onItemSelectedListener(listener)
    }
}
