/*
 * A dropdown view, built on DropDownPickerView, that lets the user pick one currency from a list.
 * setCurrencies stores a copy of the list, picks the starting selection and hands the base class
 * builders and binders for list rows, the preview and a plain text view, plus onCurrencyChosen as
 * the handler for choices. Every selection is kept in selectedCurrency and selectedIndex and
 * published through selectedCurrencyLiveData. The listener hears setCurrencies and user choices,
 * but not selectCurrency. selectCurrency only searches the stored list, so setCurrencies must run
 * first.
 */
package al.com.bkt.mobile.uicomponents.currencypicker

import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.ItemCurrencyDisplayBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CurrencyPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DropDownPickerView(context, attrs, defStyleAttr) {
    /**
     * Only one listener is kept; each call to setSelectedCurrencyChangedListener replaces the
     * previous one.
     */
    private var selectedCurrencyChangedListener: ((SelectedCurrency) -> Unit)? = null
    private var selectedCurrency: CurrencyModel? = null
    /**
     * Becomes -1 when selectCurrency finds no match or setCurrencies gets an initialIndex of -1.
     */
    private var selectedIndex = 0
    /**
     * False shows the currency name in the preview, true shows its code.
     */
    private var showCurrencyCodeInPreview: Boolean = false

    private val mutableSelectedCurrencyLiveData: MutableLiveData<SelectedCurrency> =
        MutableLiveData()
    val selectedCurrencyLiveData: LiveData<SelectedCurrency> = mutableSelectedCurrencyLiveData

    /**
     * The picker's own copy, refilled by setCurrencies, so later changes to the caller's list have
     * no effect here.
     */
    private val currencies = arrayListOf<CurrencyModel>()

    fun selectCurrency(code: String) {
        // An unknown code sets selectedCurrency to null and selectedIndex to -1, since
        // indexOf(null) finds nothing; the old selection is lost and nothing is shown or
        // published.
        selectedCurrency = currencies.firstOrNull { it.code == code }
        selectedIndex = currencies.indexOf(selectedCurrency)
        selectedCurrency?.let { currency ->
            placeSelectedItem(
                currency,
                { inflater, viewGroup -> createDisplayView(inflater, viewGroup) },
                { item, view, isSelected ->
                    updatePlacedItemText(this, item, view, isSelected)
                }
            )
            setSelectedIndex(selectedIndex)
            // postValue delivers later on the main thread, and only the last of several quick
            // posts is seen; unlike setCurrencies and onCurrencyChosen, the listener is not
            // called.
            mutableSelectedCurrencyLiveData.postValue(SelectedCurrency(currency, selectedIndex))
        }
    }

    fun setCurrencies(
        currencies: List<CurrencyModel>,
        title: String,
        fragmentManager: FragmentManager,
        initialIndex: Int? = null,
        hintText: String = "",
        currencyStyle: Int? = R.style.LargerCurrencyTextAppearance
    ) {
        this.currencies.clear()
        this.currencies.addAll(currencies)
        if (currencies.isNotEmpty()) {
            setEmptyState(false)
            // A null initialIndex means the first item. Any other value must be -1 or a valid
            // index; for example, 5 with three currencies throws IndexOutOfBoundsException on the
            // next lookup.
            selectedIndex = initialIndex ?: 0
            // -1 means no preselection: nothing is published and -1 is passed on to setItems.
            if (initialIndex == null || initialIndex != -1) {
                selectedCurrency = currencies[selectedIndex]
                selectedCurrency?.let {
                    // setValue must run on the main thread, and observers see the value at once.
                    mutableSelectedCurrencyLiveData.value = SelectedCurrency(it, selectedIndex)

                    // The listener hears the initial selection only if it was registered before
                    // this call.
                    selectedCurrencyChangedListener?.invoke(SelectedCurrency(it, selectedIndex))
                }
            }

            setItems(
                fragmentManager,
                currencies,
                { inflater, viewGroup -> createSelectionView(inflater, viewGroup) },
                { item, view, isItemSelected -> bindSelectionView(item, view, isItemSelected) },
                { inflater, viewGroup ->
                    createStyledDisplayView(
                        style = currencyStyle,
                        inflater = inflater,
                        viewGroup = viewGroup
                    )
                },
                { item, view, isSelected ->
                    updateSelectedItemText(this, item, view, isSelected)
                },
                { newIndex, item -> onCurrencyChosen(this, newIndex, item) },
                selectedIndex,
                title,
                hintText,
                { inflater, viewGroup -> createTextView(inflater, viewGroup) },
                { text, view -> bindTextView(text, view) }
            )
        } else {
            // An empty list keeps the previous selectedCurrency and selectedIndex as they were.
            setEmptyState(true)
        }
    }

    fun setSelectedCurrencyChangedListener(listener: ((SelectedCurrency) -> Unit)) {
        selectedCurrencyChangedListener = listener
    }

    private fun createDisplayView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return inflater.inflate(R.layout.item_currency_display, viewGroup, false)
    }

    private fun updatePlacedItemText(
        currencyPicker: CurrencyPicker,
        item: CurrencyModel,
        view: View,
        selected: Boolean
    ) {
        (view as TextView).apply {
            text = if (currencyPicker.showCurrencyCodeInPreview) {
                item.code
            } else {
                item.name
            }

            isSelected = true
        }
    }

    private fun createSelectionView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return inflater.inflate(R.layout.item_currency_selection, viewGroup, false)
    }

    private fun bindSelectionView(item: CurrencyModel, view: View, isSelected: Boolean) {
        view.findViewById<TextView>(R.id.txt_currency).apply {
            // For example, code "EUR" and name "Euro" give "EUR (Euro)".
            text = item.code.plus(" (").plus(item.name).plus(")")
            // Rows that are not selected are drawn at half opacity.
            alpha = if (isSelected) 1f else 0.5f
        }
        view.findViewById<ImageView>(R.id.iv_currency).let { imageView ->
            imageView.loadCircleImage(item.imagePath)
        }
    }

    private fun createStyledDisplayView(
        style: Int?,
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): View {
        return ItemCurrencyDisplayBinding.inflate(inflater, viewGroup, false).apply {
            // A null style is passed through to the binding unchanged.
            this.currencyStyle = style
        }.root
    }

    private fun updateSelectedItemText(
        currencyPicker: CurrencyPicker,
        item: CurrencyModel,
        view: View,
        selected: Boolean
    ) {
        (view as TextView).apply {
            text = if (currencyPicker.showCurrencyCodeInPreview) {
                item.code
            } else {
                item.name
            }

            isSelected = true
        }
    }

    private fun onCurrencyChosen(
        currencyPicker: CurrencyPicker,
        newIndex: Int,
        item: CurrencyModel
    ) {
        // Updates only when both the item and the index differ. Items compare by code, name and
        // imagePath. For example, with (USD, 0) current, choosing (EUR, 1) updates, while choosing
        // (USD, 0) again does nothing.
        if (currencyPicker.selectedCurrency != item && currencyPicker.selectedIndex != newIndex) {
            currencyPicker.selectedCurrency = item
            currencyPicker.selectedIndex = newIndex
            // Sets the value synchronously, before the listener hears the same pair.
            currencyPicker.mutableSelectedCurrencyLiveData.value =
                SelectedCurrency(item, newIndex)
            currencyPicker.selectedCurrencyChangedListener?.invoke(
                SelectedCurrency(
                    item,
                    currencyPicker.selectedIndex
                )
            )
        }
    }

    private fun createTextView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(R.layout.item_medium_textview, parent, false)
    }

    private fun bindTextView(text: String, itemView: View) {
        (itemView as TextView).text = text
    }

    fun setShowCurrencyCodeInPreview(showCurrencyCodeInPreview: Boolean) {
        // Only text bound after this call changes; a preview already shown keeps its text until it
        // is bound again.
        this.showCurrencyCodeInPreview = showCurrencyCodeInPreview
    }
}
