/*
 * Keeps its AppNavigationItem children mutually exclusive and tracks the graph id of the selected
 * one. Setup is posted so the children inflated from XML exist. It then installs a listener on
 * each item that consults itemSelectedListener, deselects the other items, reports a repeat
 * selection and stores the new id. setSelectedItemId goes through that same path.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed

class AppNavigationView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
)
: LinearLayout(context, attrs, defStyleAttr) {
	private var itemSelectedListener: (AppNavigationItem, Int) -> Boolean = { _, _ -> true }
	private var itemReSelectedListener: (AppNavigationItem, Int) -> Unit = { _, _ -> }
	/**
	 * Stays 0 unless initialGraph is set or an item is selected.
	 */
	private var selectedItemId = 0

	init {
		attrs?.let {
			val ta = context.obtainStyledAttributes(it, R.styleable.AppNavigationView)
			selectedItemId = ta.getResourceId(R.styleable.AppNavigationView_initialGraph, 0)
			ta.recycle()
		}
		post {
			forEach { navItem ->
				(navItem as? AppNavigationItem)?.apply {
					setupSelectionListenerForItem(this)
					if (graphId == selectedItemId) {
						// The initial selection skips the listener, so no callbacks fire and no
						// other item is deselected.
						select(notifyListener = false)
					}
				}
			}
		}
	}

	// Deselects the other items on selection and reports a repeated selection of the current graph.
	private fun setupSelectionListenerForItem(item: AppNavigationItem) {
		item.selectedListener = { selectedItem, index ->
			val isAllowed = itemSelectedListener(selectedItem, index)
			if (isAllowed) {
				forEachIndexed { childIndex, child ->
					if (childIndex != index) {
						(child as? AppNavigationItem)?.deselect()
					}
				}
				// Compared before the overwrite below, so tapping the already selected tab counts
				// as a reselect.
				if (selectedItemId == item.graphId) {
					itemReSelectedListener(selectedItem, index)
				}
				selectedItemId = item.graphId
			}
			isAllowed
		}
	}

	fun getSelectedItemId() = selectedItemId

	fun setItemReSelectedListener(listener: (AppNavigationItem, Int) -> Unit) {
		itemReSelectedListener = listener
	}

	fun setItemSelectedListener(listener: (AppNavigationItem, Int) -> Boolean) {
		itemSelectedListener = listener
	}

	/**
	 * select() notifies the listener here, so itemSelectedListener can veto the change.
	 */
	fun setSelectedItemId(value: Int) {
		forEach { navItem ->
			(navItem as? AppNavigationItem)?.apply {
				if (graphId == value) {
					select()
				}
			}
		}
	}
}
