/*
 * Shows one chosen item from a list in a frame and opens a BottomSheetPickerDialog listing every
 * item when tapped. setItems is the entry point. It draws the initial item or a hint, stores the
 * index and installs a tap handler that calls openBottomSheet. A pick in the sheet updates
 * selectedIndex, redraws the frame through placeSelectedItem and forwards the pick to the caller's
 * listener. selectedIndex is shared by setItems, the sheet callback and setSelectedIndex, and the
 * dialog receives it as the row to mark. The showLoading attribute chooses a loading start or a
 * shadowed frame, and the public show/hide methods switch the frame, progress, expand icon and
 * empty-state text afterwards.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView

open class DropDownPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var frameContainer: FrameLayout
    private lateinit var progressView: LottieAnimationView
    private lateinit var expandIcon: ImageView
    private lateinit var emptyStateText: MaterialTextView

    /**
     * Position in the list last given to setItems. It is NO_ITEM_SELECTED_INDEX (-1) when nothing
     * is chosen, and only values >= 0 are used to index the list or to notify listeners.
     */
    private var selectedIndex = 0
    /**
     * Runs at the start of every tap, before the keyboard is hidden and the sheet is built.
     */
    private var clickListener: (() -> Unit)? = null

    companion object {
        /**
         * Passing this as initialSelectedIndex shows the hint instead of an item, and no selection
         * callback fires until the user picks.
         */
        const val NO_ITEM_SELECTED_INDEX = -1
    }

    init {
        inflate(context, R.layout.view_drop_down_picker, this)
        // Recycled at the end of init, after the only attribute read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownPickerView)
        val showLoading = typedArray.getBoolean(R.styleable.DropDownPickerView_showLoading, false)

        frameContainer = findViewById(R.id.frame_container)
        progressView = findViewById(R.id.progress)
        emptyStateText = findViewById(R.id.tv_empty_state)
        expandIcon = findViewById(R.id.img_expand)

        // Without loading, the frame is styled at once. With loading, the frame stays hidden and
        // the shadow is applied later, when placeSelectedItem or showHintText fills the frame.
        if (!showLoading) {
            progressView.gone()
            setShadowAndCornerRadius(
                context.dimen(R.dimen.space_large),
                context.dimen(R.dimen.space_medium),
                context.color(R.color.white_transparent_shadow_color),
                context.color(R.color.silver),
                context.dimen(R.dimen.space_medium),
                context.color(R.color.dusty_white),
                context.color(R.color.white)
            )
        } else {
            frameContainer.gone()
            progressView.visible()
        }

        orientation = HORIZONTAL

        typedArray.recycle()
    }

    /**
     * Same styling as in init, reapplied each time content is placed so the card looks the same
     * after a loading start.
     */
    private fun applyShadow() {
        val viewContext = context!!
        setShadowAndCornerRadius(
            viewContext.dimen(R.dimen.space_large),
            viewContext.dimen(R.dimen.space_medium),
            viewContext.color(R.color.white_transparent_shadow_color),
            viewContext.color(R.color.silver),
            viewContext.dimen(R.dimen.space_medium),
            viewContext.color(R.color.dusty_white),
            viewContext.color(R.color.white)
        )
    }

    private fun <T : Parcelable> openBottomSheet(
        dropDownView: DropDownPickerView,
        itemInflater: (inflater: LayoutInflater, container: ViewGroup) -> View,
        itemBinder: (item: T, view: View, isInBottomSheet: Boolean) -> Unit,
        fragmentManager: FragmentManager,
        bottomSheetTitle: String,
        items: List<T>,
        selectedItemBinder: (item: T, view: View, isInBottomSheet: Boolean) -> Unit,
        selectedItemInflater: (inflater: LayoutInflater, container: ViewGroup) -> View,
        selectionListener: (position: Int, item: T) -> Unit,
        view: DropDownPickerView
    ) {
        clickListener?.invoke()
        dropDownView.hideKeyboard()
        // Each open first reports the current selection again when the index is >= 0, so the
        // caller gets the current item before the sheet appears.
        if (selectedIndex >= 0) selectionListener(
            selectedIndex, items[selectedIndex]
        )
        BottomSheetPickerDialog.newInstance(
            items = items,
            itemInflater = itemInflater,
            itemBinder = itemBinder,
            selectionListener = { _, item ->
                val selectedItem = items.indexOf(item)
                selectedIndex = selectedItem
                placeSelectedItem(item, selectedItemInflater, selectedItemBinder)
                selectionListener(selectedItem, item)
            },
            selectedIndex = selectedIndex,
            title = bottomSheetTitle
        ).show(fragmentManager, null)
    }

    private fun showHintText(
        hintText: String,
        hintInflater: (inflater: LayoutInflater, container: ViewGroup) -> View,
        hintBinder: (hintText: String, view: View) -> Unit
    ) {
        frameContainer.visible()
        val inflater = LayoutInflater.from(context)
        // The frame is passed as the inflater's container before its old children are removed, and
        // the new view replaces them only after binding.
        val hintView = hintInflater(inflater, frameContainer)
        hintBinder(hintText, hintView)
        frameContainer.removeAllViews()
        frameContainer.addView(hintView)
        progressView.gone()
        applyShadow()
    }

    fun <T : Parcelable> setItems(
        fragmentManager: FragmentManager,
        items: List<T>,
        itemInflater: (inflater: LayoutInflater, container: ViewGroup) -> View,
        itemBinder: (item: T, view: View, isInBottomSheet: Boolean) -> Unit,
        selectedItemInflater: (inflater: LayoutInflater, container: ViewGroup) -> View = itemInflater,
        selectedItemBinder: (item: T, view: View, isInBottomSheet: Boolean) -> Unit = itemBinder,
        selectionListener: (position: Int, item: T) -> Unit = { _, _ -> },
        initialSelectedIndex: Int = 0,
        bottomSheetTitle: String = "",
        hintText: String = "",
        hintTextInflater: ((inflater: LayoutInflater, container: ViewGroup) -> View)? = null,
        hintTextBinder: ((hintText: String, view: View) -> Unit)? = null
    ) {
        // With an empty list nothing is drawn, no tap handler is set and selectedIndex keeps its
        // previous value.
        if (items.isEmpty()) return
        // With -1, the hint is drawn only when both hint lambdas are given. Otherwise the frame
        // keeps whatever it showed before.
        if (initialSelectedIndex == NO_ITEM_SELECTED_INDEX) {
            if (hintTextInflater != null && hintTextBinder != null) {
                showHintText(hintText, hintTextInflater, hintTextBinder)
            }
        } else {
            // Any other value indexes the list directly; for example, 2 with three items places
            // the third.
            placeSelectedItem(items[initialSelectedIndex], selectedItemInflater, selectedItemBinder)
        }
        selectedIndex = initialSelectedIndex
        if (initialSelectedIndex >= 0) selectionListener(
            initialSelectedIndex,
            items[selectedIndex]
        )
        // Each setItems call registers a new handler bound to this call's list and lambdas, so
        // later taps use the most recent data.
        click {
            openBottomSheet(
                this,
                itemInflater,
                itemBinder,
                fragmentManager,
                bottomSheetTitle,
                items,
                selectedItemBinder,
                selectedItemInflater,
                selectionListener,
                it
            )
        }
    }

    /**
     * Redraws the frame without touching selectedIndex, and always calls the binder with
     * isInBottomSheet = true.
     */
    fun <T : Parcelable> placeSelectedItem(
        item: T,
        selectedItemInflater: (inflater: LayoutInflater, container: ViewGroup) -> View,
        selectedItemBinder: (item: T, view: View, isInBottomSheet: Boolean) -> Unit
    ) {
        frameContainer.visible()
        val inflater = LayoutInflater.from(context)
        val selectedItemHost = selectedItemInflater(inflater, frameContainer)
        selectedItemBinder(item, selectedItemHost, true)
        frameContainer.removeAllViews()
        frameContainer.addView(selectedItemHost)
        progressView.gone()
        applyShadow()
    }

    fun showExpandIcon() {
        expandIcon.visible()
    }

    fun hideExpandIcon() {
        expandIcon.gone()
    }

    fun setOnClickListener(listener: (() -> Unit)?) {
        clickListener = listener
    }

    /**
     * Changes only the index used for the next sheet and for the re-report on open. The frame is
     * not redrawn.
     */
    fun setSelectedIndex(position: Int) {
        selectedIndex = position
    }

    fun showFrame() {
        frameContainer.visible()
    }

    fun hideFrame() {
        frameContainer.gone()
    }

    fun showProgress() {
        progressView.visible()
    }

    fun hideProgress() {
        progressView.gone()
    }

    /**
     * Progress is hidden in both cases. True shows the empty text and hides the frame and icon,
     * and false does the reverse.
     */
    fun setEmptyState(value: Boolean) {
        progressView.gone()
        if (value) {
            emptyStateText.visible()
            frameContainer.gone()
            expandIcon.gone()
        } else {
            emptyStateText.gone()
            frameContainer.visible()
            expandIcon.visible()
        }
    }
}
