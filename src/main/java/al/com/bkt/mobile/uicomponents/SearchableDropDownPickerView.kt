/*
 * Provides a drop-down-style field that shows a hint or the chosen item and opens a searchable
 * bottom sheet picker when clicked. Construction inflates the layout and reads the showLoading
 * attribute, and the view then starts either with the loader or in the card style. setItems sets
 * the initial content and registers the click that opens the sheet. When the user picks an item in
 * the sheet, the view stores it as selectedItem, renders it with the selected-item callbacks and
 * then tells the caller. The remaining public methods only toggle the progress, empty-state and
 * expand-icon views.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.gone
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

open class SearchableDropDownPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val itemContainer: FrameLayout
    private val progressView: LottieAnimationView
    private val emptyStateView: MaterialTextView
    private val expandIcon: ImageView
    /**
     * Holds the current choice between sheet openings, so each new sheet is opened with the latest
     * pick marked.
     */
    private var selectedItem: Parcelable? = null

    init {
        inflate(context, R.layout.view_drop_down_picker, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchableDropDownPickerView)
        // Whether the view starts in the loading state
        val showLoaderAttr = typedArray.getBoolean(R.styleable.SearchableDropDownPickerView_showLoading, false)
        itemContainer = findViewById(R.id.frame_container)
        progressView = findViewById(R.id.progress)
        emptyStateView = findViewById(R.id.tv_empty_state)
        expandIcon = findViewById(R.id.img_expand)
        // In the loading state the card style is not applied here; it is applied later by
        // showHintText or showSelectedItem.
        if(showLoaderAttr){
            itemContainer.gone()
            progressView.visible()
        }
        else {
            progressView.gone()
            setShadowAndCornerRadius(context.dimen(R.dimen.space_large), context.dimen(R.dimen.space_medium), context.color(R.color.white_transparent_shadow_color), context.color(R.color.silver), context.dimen(R.dimen.space_medium), context.color(R.color.dusty_white), context.color(R.color.white))
        }
        this.orientation = HORIZONTAL
        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle()
    }

    private fun applyCardStyle() {
        val ctx = context
        setShadowAndCornerRadius(
            ctx.dimen(R.dimen.space_large),
            ctx.dimen(R.dimen.space_medium),
            ctx.color(R.color.white_transparent_shadow_color),
            ctx.color(R.color.silver),
            ctx.dimen(R.dimen.space_medium),
            ctx.color(R.color.dusty_white),
            ctx.color(R.color.white)
        )
    }

    /**
     * The row is inflated with itemContainer as its parent for layout parameters. The old content
     * is cleared only after binding, and the container then holds just this one view.
     */
    private fun showHintText(
        hintText: String,
        hintTextInflater: (LayoutInflater, ViewGroup) -> View,
        hintTextBinder: (String, View) -> Unit
    ) {
        itemContainer.visible()
        val view = hintTextInflater(LayoutInflater.from(context), itemContainer)
        hintTextBinder(hintText, view)
        itemContainer.removeAllViews()
        itemContainer.addView(view)
        progressView.gone()
        applyCardStyle()
    }

    /**
     * It works the same way as showHintText but passes true for isSelected, so the binder can
     * style the row as chosen.
     */
    private fun <T : Parcelable> showSelectedItem(
        item: T,
        selectedItemInflater: (LayoutInflater, ViewGroup) -> View,
        selectedItemBinder: (T, View, Boolean) -> Unit
    ) {
        itemContainer.visible()
        val view = selectedItemInflater(LayoutInflater.from(context), itemContainer)
        selectedItemBinder(item, view, true)
        itemContainer.removeAllViews()
        itemContainer.addView(view)
        progressView.gone()
        applyCardStyle()
    }

    private fun <T : Parcelable> openSearchSheet(
        pickerView: SearchableDropDownPickerView,
        items: List<T>,
        itemInflater: (LayoutInflater, ViewGroup) -> View,
        itemBinder: (T, View, Boolean) -> Unit,
        bottomSheetTitle: String,
        searchListener: ((String) -> List<T>)?,
        fragmentManager: FragmentManager,
        selectionListener: (T) -> Unit,
        selectedItemInflater: (LayoutInflater, ViewGroup) -> View,
        selectedItemBinder: (T, View, Boolean) -> Unit,
        view: View
    ) {
        // The current selectedItem is read at click time rather than when setItems ran, so the
        // sheet marks the latest pick.
        val bottomSheet = SearchableBottomSheetPickerDialog.newInstance(
            items,
            itemInflater,
            itemBinder,
            { item ->
                onItemChosen(pickerView, selectedItemInflater, selectedItemBinder, selectionListener, item)
            },
            pickerView.selectedItem as? T,
            bottomSheetTitle,
            searchListener
        )
        bottomSheet.show(fragmentManager, null)
    }

    /**
     * The order matters here: the state is stored, then the row is redrawn, and only then is the
     * caller notified, so a listener that reads the view sees the new choice.
     */
    private fun <T : Parcelable> onItemChosen(
        pickerView: SearchableDropDownPickerView,
        selectedItemInflater: (LayoutInflater, ViewGroup) -> View,
        selectedItemBinder: (T, View, Boolean) -> Unit,
        selectionListener: (T) -> Unit,
        item: T
    ) {
        pickerView.selectedItem = item
        pickerView.showSelectedItem(item, selectedItemInflater, selectedItemBinder)
        selectionListener(item)
    }

    fun hideExpandIcon() {
        expandIcon.gone()
    }

    fun hideProgress() {
        progressView.gone()
    }

    /**
     * The progress view is hidden in both branches. True hides the content and the expand icon
     * behind the empty text, and false restores them.
     */
    fun setEmptyState(value: Boolean) {
        progressView.gone()
        if (value) {
            emptyStateView.visible()
            itemContainer.gone()
            expandIcon.gone()
        } else {
            emptyStateView.gone()
            itemContainer.visible()
            expandIcon.visible()
        }
    }

    /**
     * Example: items [A, B, C] with initialSelectedItem B shows B and calls selectionListener(B)
     * right away. A tap then opens the sheet with B marked, and picking C shows C and calls
     * selectionListener(C).
     */
    fun <T : Parcelable> setItems(
        fragmentManager: FragmentManager,
        items: List<T>,
        itemInflater: (LayoutInflater, ViewGroup) -> View,
        itemBinder: (T, View, Boolean) -> Unit,
        selectedItemInflater: (LayoutInflater, ViewGroup) -> View = itemInflater,
        selectedItemBinder: (T, View, Boolean) -> Unit = itemBinder,
        selectionListener: (T) -> Unit = {},
        initialSelectedItem: T? = null,
        bottomSheetTitle: String = "",
        hintText: String = "",
        hintTextInflater: ((LayoutInflater, ViewGroup) -> View)? = null,
        hintTextBinder: ((String, View) -> Unit)? = null,
        searchListener: ((String) -> List<T>)? = null,
    ) {
        // show initial state
        if (initialSelectedItem == null && hintTextInflater != null && hintTextBinder != null)
            // The hint is shown only when there is no initial item and both hint callbacks are
            // given. If neither case applies, the container keeps whatever it showed before.
            showHintText(hintText, hintTextInflater, hintTextBinder)
        else if (initialSelectedItem != null)
            showSelectedItem(initialSelectedItem, selectedItemInflater, selectedItemBinder)
        // This is assigned even when null, so a later call without an initial item clears any
        // earlier selection.
        selectedItem = initialSelectedItem
        if (initialSelectedItem != null) selectionListener(initialSelectedItem)
        // The items list and callbacks from this call are captured by the click lambda, and each
        // click opens a new sheet.
        click {
            openSearchSheet(
                this, items, itemInflater, itemBinder, bottomSheetTitle, searchListener,
                fragmentManager, selectionListener, selectedItemInflater, selectedItemBinder, it
            )
        }
    }

    fun showExpandIcon() {
        expandIcon.visible()
    }

    /**
     * Only the loader is shown here; the container and the empty state keep their current
     * visibility.
     */
    fun showProgress() {
        progressView.visible()
    }

}
