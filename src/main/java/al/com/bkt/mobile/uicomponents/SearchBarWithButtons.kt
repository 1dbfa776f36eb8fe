/*
 * A search field view that inflates its own layout, styles itself from XML attributes, and reports
 * typed text to two caller callbacks: searchListener on each edit made while the bar holds focus,
 * and searchListenerUserStoppedWriting through the afterTextChangedDelayed extension. Gaining or
 * losing focus swaps the background and search icon. Losing focus also closes any drop-down and
 * hides the keyboard. A clear button is put at the front of the button row when text appears and
 * removed when the text empties. Extra buttons come from addActions, and a drop-down can be
 * attached or detached at any time; picking from it writes text back into the field.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.afterTextChangedDelayed
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.airbnb.lottie.LottieAnimationView

class SearchBarWithButtons @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var searchListener: (String) -> Unit = {}
        /**
         * The setter is renamed on the JVM because its default name, setSearchListener, would
         * clash with the explicit function below that takes the same parameter type.
         */
        @JvmName("assignSearchListener") set
    var searchListenerUserStoppedWriting: (String) -> Unit = {}
        @JvmName("assignSearchListenerUserStoppedWriting") set

    fun setSearchListener(listener: (String) -> Unit) {
        searchListener = listener
    }

    fun setSearchListenerUserStoppedWriting(listener: (String) -> Unit) {
        searchListenerUserStoppedWriting = listener
    }

    private val searchIcon: ImageView
    private val editText: EditText

    private val buttonContainer: LinearLayout
    private val clearAction: SearchBarAction
    private var progressView: LottieAnimationView

    /**
     * The list is forwarded to the menu only if one exists at the moment of assignment.
     */
    var dropDownItems: List<Any> = listOf()
        set(value) {
            field = value
            dropDownMenu?.items = value
        }

    private var dropDownMenu: DropDownMenu<Any>? = null

    private val params = Params()
    /**
     * Holds actions in the order addActions received them, so indexes used by getActionViewAt and
     * removeActionAt follow that order, not the order of the container's children; clearAction is
     * never in this list.
     */
    private val actions = ArrayList<SearchBarAction>()

    init {
        View.inflate(context, R.layout.view_search_bar_with_buttons, this)
        minHeight = context.dimenPixelSize(R.dimen.space_xxlarge)

        this.searchIcon = findViewById(R.id.img_search)
        this.editText = findViewById(R.id.edt_search)
        this.buttonContainer = findViewById(R.id.container_buttons)
        clearAction = SearchBarAction(R.drawable.ic_close_blue_grey_8dp) { clearText() }.apply { inflate(context) }
        progressView = findViewById(R.id.progress)

        if (attrs != null) readAttributes(attrs)

        // setAllCaps stays null when no attributes were supplied, so null counts as false.
        if (params.setAllCaps ?: false) {
            // Appends to the existing filter array rather than replacing it, so other filters on
            // the field are kept.
            editText.filters += InputFilter.AllCaps()
        }
        params.backgroundDrawable?.let { background = it }

        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                background = context.drawable(R.drawable.bg_white_rounded)
                searchIcon.setImageDrawable(context.drawable(R.drawable.ic_search_skyblue_16dp))
            } else {
                // Restores the XML background, which may be null and leaves the bar with no
                // background.
                background = params.backgroundDrawable
                searchIcon.setImageDrawable(context.drawable(R.drawable.ic_search_bluegrey_16dp))
                dropDownMenu?.close()
                editText.hideKeyboard()
            }
            // Re-dispatches focus changes to this container's own listener, so callers see focus
            // events as coming from the whole bar.
            onFocusChangeListener?.onFocusChange(this@SearchBarWithButtons, hasFocus)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edited: Editable?) {
                // hasFocus() is true when the bar or any child is focused, so text set while
                // unfocused doesn't notify searchListener or toggle the clear button.
                if (hasFocus()) {
                    if (edited.isNullOrEmpty()) {
                        dropDownMenu?.close()
                        clearAction.view?.let { buttonContainer.removeView(it) }
                        searchListener("")
                    } else {
                        // indexOfChild returns -1 when the view isn't a child yet; a null view
                        // yields null, so nothing is added.
                        if (clearAction.view?.let { buttonContainer.indexOfChild(it) } == -1) {
                            clearAction.view?.let { buttonContainer.addView(it, 0) }
                        }
                        searchListener(edited.toString())
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        editText.afterTextChangedDelayed { afterTextChanged ->
            searchListenerUserStoppedWriting(afterTextChanged)
        }

        // Skipped in layout preview, where no keyboard exists.
        if (!isInEditMode) editText.hideKeyboard()

    }

    private fun readAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.SearchBarWithButtons
        )
        params.setAllCaps = a.getBoolean(R.styleable.SearchBarWithButtons_setAllCaps, false)
        params.backgroundDrawable = a.getDrawable(R.styleable.SearchBarWithButtons_backgroundDrawable)
        // TypedArray must be recycled after reading.
        a.recycle()
    }

    fun addActions(vararg actions: SearchBarAction) {
        actions.forEach {
            it.inflate(context)
            // An action whose inflate leaves view null is still recorded, keeping indexes aligned
            // with call order.
            if (it.view != null) buttonContainer.addView(it.view)
            this.actions += it
        }
    }

    fun attachDropDown(
            @LayoutRes itemLayout: Int,
            bindCallback: (item: Any, view: View) -> Unit,
            selectedCallback: (item: Any, index: Int) -> Unit
    ) {
        // The menu is created once and reused; later calls only reattach it with new callbacks.
        if (dropDownMenu == null) dropDownMenu = context?.let { DropDownMenu(it) }
        setPadding(0, 0, 0, context.dimenPixelSize(R.dimen.space_small))
        dropDownMenu?.attachToView(this, itemLayout, bindCallback, selectedCallback)
    }

    /**
     * Text is emptied before focus is dropped, so if the bar was focused the watcher still runs
     * its empty branch: clear button removed and searchListener gets "".
     */
    fun clearText() {
        editText.setText("")
        editText.clearFocus()
    }

    fun getActionViewAt(index: Int): View? = actions[index].view

    fun getText() = editText.text.toString()

    fun removeActionAt(index: Int) {
        val view = actions.removeAt(index).view
        view?.let { buttonContainer.removeView(it) }
    }

    fun <T> setDropDown(
            @LayoutRes itemLayout: Int,
            bindCallback: (item: T, view: View) -> Unit,
            selectedCallback: (item: T, index: Int) -> String
    ) {
        // Replaces any existing menu with a new one; the string returned by selectedCallback
        // becomes the field text, with the cursor placed after its last character.
        dropDownMenu = (this as View).attachDropDown<T>(itemLayout, bindCallback) { item, index ->
            selectedCallback.invoke(item, index).apply {
                editText.setText(this)
                editText.setSelection(length)
                dropDownMenu?.close()
            }
        } as DropDownMenu<Any>
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    /**
     * Hiding only pauses and clears the drawn frame; visibility is left as it is.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            progressView.visible()
            progressView.setAnimation("spinner_gray.json")
            progressView.playAnimation()
        } else {
            progressView.pauseAnimation()
            progressView.setImageDrawable(null)
        }
    }

    /**
     * dropDownItems keeps its stored value after the menu is dropped.
     */
    fun unAttachDropDown() {
        setPadding(0, 0, 0, 0)
        dropDownMenu?.close()
        dropDownMenu = null
    }

    class Params(var setAllCaps: Boolean? = null, var backgroundDrawable: Drawable? = null)

}

@BindingAdapter("localizedHintText")
fun SearchBarWithButtons.setLocalizedHintText(resKey: String) {
    setHint(this.context.localizedText(resKey = resKey))
}

@BindingAdapter("setProgress")
fun SearchBarWithButtons.setProgress(show: Boolean) {
    showProgress(show)
}

/**
 * Same attribute as the String overload; data binding picks one by the bound expression's type.
 */
@BindingAdapter("localizedHintText")
fun SearchBarWithButtons.setLocalizedHintText(@StringRes resId: Int) {
    setHint(this.context.localizedText(resId))
}
