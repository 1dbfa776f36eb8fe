/*
 * A bottom-navigation tab built from an inflated layout; XML attributes supply an icon, a selected
 * icon, a text key and a graph id. A click calls select(), which first asks selectedListener
 * whether the item may be selected, passing the item's index in its parent; AppNavigationView
 * replaces that listener. Selecting and deselecting swap the icon and background and flip the
 * text's selected state. An optional custom image gets caller-supplied callbacks on each state
 * change.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.drawable
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

@Suppress("unused")
class AppNavigationItem @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
): LinearLayout(context, attrs, defStyleAttr) {
	/**
	 * A value of -1 marks an unset resource id, and each icon swap is skipped while its id is -1.
	 */
	data class Params(
		var iconRes: Int = -1,
		var selectedIconRes: Int = -1,
		var text: String = "",
		var graphId: Int = -1,
	)

	/**
	 * This block runs before the property initializers below, so the layout's children exist when
	 * iconView and tabTextView call findViewById.
	 */
	init {
		inflate(context, R.layout.view_bottom_navigation_item, this)
		orientation = VERTICAL
	}
	private val params = Params()
	// Decides whether the item may become selected; receives the item and its index in the parent.
	var selectedListener : (AppNavigationItem, Int) -> Boolean =
		{ _, _ -> true }
	private var onSelected : (ImageView) -> Unit =
		{ }
	private var onUnselected : (ImageView) -> Unit =
		{ }
	private val iconView: ImageView = findViewById(R.id.img_item_icon)
	private val tabTextView: TextView = findViewById(R.id.txt_tab_name)
	private var customImage: ImageView? = null

	/**
	 * Runs after the fields, so readAttributes fills params before the icon and localized text are
	 * applied.
	 */
	init {
		attrs?.let(::readAttributes)
		if (params.iconRes != -1) {
			iconView.setImageDrawable(context.drawable(params.iconRes))
		}
		tabTextView.text = context.localizedText(resKey = params.text)
		setOnClickListener { select() }
	}

	/**
	 * Replaces the listener set in init, so clicks no longer call select() unless the given
	 * listener does.
	 */
	fun setCustomClickListener(listener: (View) -> Unit) {
		setOnClickListener {
			listener(it)
		}
	}

	fun setCustomImage(
		customImage: ImageView,
		onSelected: (ImageView) -> Unit =
			{ },
		onUnselected: (ImageView) -> Unit =
			{ }
	) {
		this.customImage = customImage
		this.onSelected = onSelected
		this.onUnselected = onUnselected
		// Applies the current state at once, so the new image matches an item that is already
		// selected.
		if (isSelected) {
			onSelected(customImage)
		} else {
			onUnselected(customImage)
		}
	}

	fun setTabText(tabText: String) {
		tabTextView.text = tabText
	}

	/**
	 * With notifyListener true, the item must sit in a ViewGroup parent, because the parent is
	 * cast to find the index. With false, the listener is skipped and selection always proceeds.
	 */
	fun select(notifyListener: Boolean = true) {
		val isAllowed = if (notifyListener) {
			val parent = this.parent as ViewGroup
			selectedListener(this, parent.indexOfChild(this))
		} else {
			true
		}
		if (isAllowed) {
			isSelected = true
			// The selected icon and highlight background are applied only when selectedIconRes was
			// given.
			if (params.selectedIconRes != -1) {
				iconView.setImageDrawable(context.drawable(params.selectedIconRes))
				iconView.background = context.drawable(R.drawable.bg_bottom_sheet_selected)
			}
			customImage?.apply { onSelected(this) }
			tabTextView.isSelected = true
		}
	}

	fun deselect() {
		isSelected = false
		if (params.iconRes != -1) {
			iconView.setImageDrawable(context.drawable(params.iconRes))
			iconView.background = null
		}
		customImage?.apply { onUnselected(this) }
		tabTextView.isSelected = false
	}

	val graphId get() = params.graphId

	private fun readAttributes(attrs: AttributeSet) {
		val ta = context.obtainStyledAttributes(attrs, R.styleable.AppNavigationItem)
		params.iconRes = ta.getResourceId(R.styleable.AppNavigationItem_tabIconRes, -1)
		params.selectedIconRes = ta.getResourceId(R.styleable.AppNavigationItem_selectedIconRes, -1)
		params.text = ta.getString(R.styleable.AppNavigationItem_tabText) ?: ""
		params.graphId = ta.getResourceId(R.styleable.AppNavigationItem_graphId, -1)
		ta.recycle()
	}

	companion object
}
