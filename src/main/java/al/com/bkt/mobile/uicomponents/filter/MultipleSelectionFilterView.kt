/*
 * Shows a titled RecyclerView of selection options backed by a MultipleItemSelectionAdapter, so
 * several options can be toggled at once. The view creates the adapter when the view is built and
 * attaches it in whichever constructor runs. Its public methods forward the item list and the
 * selection listener to that adapter and set the title text.
 */
package al.com.bkt.mobile.uicomponents.filter

import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView

class MultipleSelectionFilterView : LinearLayout {
    /**
     * Property initializers run before any secondary constructor body, so the adapter already
     * exists when the constructors attach it.
     */
    private val adapter = MultipleItemSelectionAdapter()
    private lateinit var optionsView: RecyclerView
    private lateinit var titleView: MaterialTextView

    /**
     * Each constructor inflates the layout, binds the list and title, and attaches the shared
     * adapter.
     */
    constructor(context: Context?) : super(context) {
        View.inflate(getContext(), R.layout.item_single_selection_filter, this)
        optionsView = findViewById(R.id.rv_options)
        titleView = findViewById(R.id.tv_title)
        optionsView.adapter = adapter
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.item_single_selection_filter, this)
        optionsView = findViewById(R.id.rv_options)
        titleView = findViewById(R.id.tv_title)
        optionsView.adapter = adapter
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.item_single_selection_filter, this)
        optionsView = findViewById(R.id.rv_options)
        titleView = findViewById(R.id.tv_title)
        optionsView.adapter = adapter
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        View.inflate(getContext(), R.layout.item_single_selection_filter, this)
        optionsView = findViewById(R.id.rv_options)
        titleView = findViewById(R.id.tv_title)
        optionsView.adapter = adapter
    }

    fun onItemSelectedListener(listener: (selectedOption: SelectionOption) -> Unit) {
        adapter.onItemSelectedListener(listener)
    }

    fun setItems(itemList: List<SelectionOption>) {
        // toMutableList gives the adapter a fresh list instance on each call, because ListAdapter
        // ignores a submit of the list instance it already holds. The SelectionOption objects are
        // not copied, so toggles made in the list also show on the caller's objects.
        adapter.submitList(itemList.toMutableList())
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

}
