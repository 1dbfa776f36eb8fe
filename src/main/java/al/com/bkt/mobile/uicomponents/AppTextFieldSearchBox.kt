/*
 * Provides a search-box input view with a title, info icon, secondary title and bottom
 * information, plus binding adapters and state helpers written for this type. Init stores the
 * charset, inflates the search layout, reads the styled attributes and installs the filters; the
 * end icon only forwards taps to the clear-icon listener. Each text or focus change runs
 * refreshState, which shows the end icon when there is text, tells the listener while focused,
 * sets the border status and runs the validation function. State saving freezes only the box
 * itself and carries the children's states in SavedState.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.textview.MaterialTextView

open class AppTextFieldSearchBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {

    /**
     * These are lateinit because they are assigned in init after inflation; hasFocus checks the
     * edit text before using it.
     */
    private lateinit var titleView: MaterialTextView
    private lateinit var infoIconView: ImageView
    private lateinit var secondaryTitleView: MaterialTextView
    protected lateinit var inputEditText: EventInterceptorTextField
    private lateinit var endIconView: ImageView
    private lateinit var bottomInformationView: MaterialTextView
    private lateinit var bottomIconView: ImageView

    private val focusChangeListeners = mutableListOf<View.OnFocusChangeListener>()
    private var disabledTextColorRes: Int = R.color.app_text_field_disabled_text

    var currentStatus: Status = Status.NOT_ACTIVE
        private set
    /**
     * At most one filter of each class is kept here, and the whole list is set on the edit text
     * after each change.
     */
    private val filters = mutableListOf<InputFilter>()
    /** This box's own charset, which its special-character filter reads at each edit. */
    private var allowedCharset =
        "ABCÇDEËFGHIJKLMNOPQRSTUVWXYZ abcçdeëfghijklmnopqrstuvwxyz0123456789"

    private var onClearIconClickListener: (() -> Unit)? = null
    private var onInfoIconClickListener: (() -> Unit)? = null
    public var errorMessage: String? = null
    public var validationFunction: ((input: String) -> Boolean)? = null
    public var appTextFieldListener: AppTextFieldListener? = null

    init {
        // This only stores the string, so it can run before the layout is inflated.
        setAllowedCharset("ABC\u00c7DE\u00cbFGHIJKLMNOPQRSTUVWXYZ abc\u00e7de\u00ebfghijklmnopqrstuvwxyz0123456789")
        View.inflate(context, R.layout.view_app_text_field_search, this)
        titleView = this.findViewById(R.id.tv_title)
        infoIconView = this.findViewById(R.id.iv_info)
        secondaryTitleView = this.findViewById(R.id.tv_secondary_title)
        inputEditText = this.findViewById(R.id.et_input)
        inputEditText.onFocusChangeListener = this
        inputEditText.addTextChangedListener(this)
        endIconView = this.findViewById(R.id.iv_end_icon)
        bottomInformationView = this.findViewById(R.id.tv_bottom_info)
        bottomIconView = this.findViewById(R.id.iv_bottom_icon)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AppTextFieldSearchBox)

        titleView.text =
            context.localizedText(resKey = attributes.getString(R.styleable.AppTextFieldSearchBox_titleText) ?: "")
        setViewVisibility(
            titleView,
            attributes.getBoolean(R.styleable.AppTextFieldSearchBox_titleVisibility, true)
        )

        // A missing attribute becomes an empty string, which setInfoIconText ignores.
        setInfoIconText(
            attributes.getString(R.styleable.AppTextFieldSearchBox_infoIconText) ?: ""
        )
        setViewVisibility(
            infoIconView,
            attributes.getBoolean(R.styleable.AppTextFieldSearchBox_infoIconVisibility, false)
        )

        secondaryTitleView.text =
            context.localizedText(resKey = attributes.getString(R.styleable.AppTextFieldSearchBox_secondaryTitleText) ?: "")
        setViewVisibility(
            secondaryTitleView,
            attributes.getBoolean(R.styleable.AppTextFieldSearchBox_secondaryTitleVisibility, false)
        )

        // Unlike the text field, this box reads no charset attribute; the charset comes from init
        // or setAllowedCharset.
        if (attributes.getBoolean(R.styleable.AppTextFieldSearchBox_uppercase, false)) {
            addFilter(InputFilters.FILTER_UPPERCASE, null)
        }

        val inputMaxLength: Int =
            attributes.getInt(R.styleable.AppTextFieldSearchBox_inputMaxLength, 0)
        if (inputMaxLength != 0) {
            addFilter(InputFilters.FILTER_INPUT_MAX_LENGTH, inputMaxLength)
        }

        if (!attributes.getBoolean(R.styleable.AppTextFieldSearchBox_allowSpecialCharacters, false)) {
            // The filter reads allowedCharset on every edit, so a charset set later through
            // setAllowedCharset still applies.
            addFilter(InputFilters.FILTER_SPECIAL_CHARACTER, null)
        }

        bottomInformationView.text =
            attributes.getString(R.styleable.AppTextFieldSearchBox_bottomInformationText)
        setBottomInformationVisibility(attributes.getBoolean(R.styleable.AppTextFieldSearchBox_bottomInformationVisibility, false))

        setBottomInformationIconVisibility(
            attributes.getBoolean(
                R.styleable.AppTextFieldSearchBox_bottomInformationIconVisibility,
                false
            )
        )

        val textAppearanceRes =
            attributes.getResourceId(R.styleable.AppTextFieldSearchBox_textAppearance, R.style.MediumTextAppearance)
        TextViewCompat.setTextAppearance(inputEditText, textAppearanceRes)

        val infoTextAppearanceRes =
            attributes.getResourceId(R.styleable.AppTextFieldSearchBox_bottomInformationTextAppearance, -1)
        if (infoTextAppearanceRes != -1) {
            // setTextAppearance(int) exists from API 23 (M); older versions need the overload that
            // takes a context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) bottomInformationView.setTextAppearance(
                infoTextAppearanceRes
            ) else bottomInformationView.setTextAppearance(context, infoTextAppearanceRes)
        }

        disabledTextColorRes = attributes.getResourceId(
            R.styleable.AppTextFieldSearchBox_disabledTextColor,
            R.color.app_text_field_disabled_text
        )

        // A tap does not clear the text here; the clear-icon listener decides what happens.
        endIconView.click {
            onClearIconClickListener?.invoke()
        }

        attributes.recycle()
    }

    //region OPEN API
    enum class Status {
        NOT_ACTIVE, ACTIVE, VALID, ERROR, DISABLED
    }

    /**
     * The filter list holds at most one filter of each kind, a new one replacing the old, and it is
     * reassigned to the field as a whole after each change.
     */
    fun addFilter(filter: InputFilters, filterValue: Int? = null) {
        // Any earlier filter of the same class is removed first, so a new max length replaces the
        // old one; for example, 10 and then 20 leaves only the 20 limit.
        val inputFilter = InputFilters.getFilter(filter.type, filterValue, this)
        filters.removeAll { it.javaClass == inputFilter.javaClass }
        filters.add(inputFilter)
        inputEditText.filters = filters.toTypedArray()
    }

    fun addOnFocusChangeListener(listener: (target: View?, hasFocus: Boolean) -> Unit) {
        focusChangeListeners.add(OnFocusChangeListener { view, hasFocus ->
            listener(view, hasFocus)
        })
    }

    override fun afterTextChanged(editable: Editable?) {
        refreshState()
    }

    fun clear(): Unit? {
        // Returns null when the edit text has no Editable, and Unit otherwise.
        return inputEditText.text?.clear()
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    fun getCurrentInput(): String {
        return inputEditText.text?.toString()?.trim() ?: ""
    }

    override fun hasFocus(): Boolean {
        // May be called before the input field has been inflated
        return if (::inputEditText.isInitialized) inputEditText.hasFocus() else false
    }

    /**
     * Registered listeners run after refreshState has set the status.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        refreshState()
        focusChangeListeners.forEach { listener: OnFocusChangeListener ->
            listener.onFocusChange(view, hasFocus)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        val savedState = state as SavedState?
        super.onRestoreInstanceState(savedState!!.superState)
        savedState.childrenStates?.let { childrenStates ->
            restoreChildViewStates(childrenStates)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.childrenStates = saveChildViewStates()
        return savedState
    }

    fun removeFilter(filter: InputFilters) {
        // A throwaway filter supplies the class, and every filter of that class is removed.
        val inputFilter = InputFilters.getFilter(filter.type, null, this)
        filters.removeAll { it.javaClass == inputFilter.javaClass }
        inputEditText.filters = filters.toTypedArray()
    }

    fun setAllowSpecialCharacters(isAllowed: Boolean) {
        if (isAllowed) removeFilter(InputFilters.FILTER_SPECIAL_CHARACTER) else addFilter(
            InputFilters.FILTER_SPECIAL_CHARACTER, null
        )
    }

    fun setAllowedCharset(charSet: String) {
        allowedCharset = charSet
    }

    fun setBottomInformationIconVisibility(isVisible: Boolean) {
        if (isVisible) {
            bottomIconView.visible()
        } else {
            bottomIconView.gone()
        }
    }

    /**
     * Takes a non-null String, so the binding adapters pass localizedText results straight in.
     */
    fun setBottomInformationText(text: String) {
        bottomInformationView.text = text
    }

    fun setBottomInformationVisibility(isVisible: Boolean) {
        if (isVisible) {
            bottomInformationView.visible()
        } else {
            bottomInformationView.gone()
        }
    }

    fun setImeOption(option: Int) {
        inputEditText.imeOptions = option
    }

    fun setInfoIconText(info: String?) {
        // Null or empty info leaves any earlier handler in place; the toast shows only while no
        // info listener is set.
        if (info.isNullOrEmpty().not()) infoIconView.setOnClickListener {
            onInfoIconClickListener?.let { it.invoke() } ?: Toast.makeText(
                this@AppTextFieldSearchBox.context,
                info,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    fun setInput(text: String?, notifyListener: Boolean = false) {
        // Does nothing while the edit text is disabled; setInputForce below skips this check.
        if (inputEditText.isEnabled) {
            inputEditText.text?.clear()
            inputEditText.append(text ?: "")
            if (notifyListener && text.isNullOrBlank().not()) {
                // The !! holds because the blank check above already excludes null.
                appTextFieldListener?.onAppTextFieldTextChanged(text!!)
            }
        }
    }

    fun setInputForce(input: String?, notifyListener: Boolean = false) {
        inputEditText.text?.clear()
        inputEditText.append(input ?: "")
        if (notifyListener && input.isNullOrBlank().not()) {
            appTextFieldListener?.onAppTextFieldTextChanged(input!!)
        }
    }

    fun setOnAppTextEditorActionListener(listener: TextView.OnEditorActionListener) {
        inputEditText.setOnEditorActionListener(listener)
    }

    fun setOnClearIconClickListener(listener: (() -> Unit)?) {
        this.onClearIconClickListener = listener
    }

    fun setOnInfoIconClickListener(listener: (() -> Unit)?) {
        this.onInfoIconClickListener = listener
        // The installed handler reads the stored listener at tap time, so with null a tap does
        // nothing.
        infoIconView.click {
            onInfoIconClickListener?.invoke()
        }
    }

    fun setSecondaryTitleText(secondaryTitle: String?) {
        secondaryTitleView.text = secondaryTitle
    }

    fun setSecondaryTitleVisibility(isVisible: Boolean) {
        setViewVisibility(secondaryTitleView, isVisible)
    }

    fun setTitleText(title: String?) {
        titleView.text = title
    }

    fun setTitleVisibility(isVisible: Boolean) {
        setViewVisibility(titleView, isVisible)
    }

    /**
     * Only the border drawable changes; the bottom information and errorMessage are left alone.
     */
    fun updateStatus(status: Status) {
        this.currentStatus = status
        when (this.currentStatus) {
            Status.ACTIVE -> inputEditText.background =
                this.context.drawable(R.drawable.bg_app_text_field_active)
            Status.VALID -> inputEditText.background =
                this.context.drawable(R.drawable.bg_app_text_field_valid)
            Status.NOT_ACTIVE -> inputEditText.background =
                this.context.drawable(R.drawable.bg_app_text_field_not_active)
            Status.ERROR -> inputEditText.background =
                this.context.drawable(R.drawable.bg_app_text_field_error)
            Status.DISABLED -> inputEditText.background =
                this.context.drawable(R.drawable.bg_app_text_field_disabled)
        }
    }

    fun setInputForce(text: SpannableString?) {
        // Ignores the enabled state, but blank text still leaves the current text untouched.
        if (!text.isNullOrBlank()) {
            inputEditText.text?.clear()
            inputEditText.append(text)
        }
    }

    fun setInput(text: SpannableString?) {
        if (inputEditText.isEnabled.not() || text.isNullOrBlank()) return
        inputEditText.text?.clear()
        inputEditText.append(text)
    }
    //endregion

    private fun setViewVisibility(view: View, isVisible: Boolean) {
        if (isVisible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    private fun refreshState() {
        val input = inputEditText.text.toString()
        val hasFocus = inputEditText.hasFocus()
        // End icon visibility follows the text alone, whatever the enabled state.
        if (input.isNotEmpty()) {
            endIconView.visible()
        } else {
            endIconView.gone()
        }
        // The listener hears text only while the field is focused; text set from code reaches it
        // only through the notifyListener flag.
        if (hasFocus) appTextFieldListener?.onAppTextFieldTextChanged(input)
        if (inputEditText.isEnabled) {
            when {
                hasFocus -> updateStatus(Status.ACTIVE)
                !hasFocus -> updateStatus(Status.NOT_ACTIVE)
            }
        }
        // Input made of a single space is wiped. setText fires afterTextChanged again, so this
        // method runs once more with empty input, and the outer call stops there.
        if (input == " ") return inputEditText.setText("")
        // A disabled field keeps its DISABLED status.
        if (input.isEmpty() || !inputEditText.isEnabled) return

        // Null from a missing validation function keeps the ACTIVE or NOT_ACTIVE status set above.
        when (validationFunction?.invoke(input)) {
            true -> updateStatus(Status.VALID)
            false -> updateStatus(Status.ERROR)
            else -> null
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    enum class InputFilters(val type: Int) {

        /**
         * These numbers are what getFilter switches on.
         */
        FILTER_UPPERCASE(0), FILTER_SPECIAL_CHARACTER(2), FILTER_INPUT_MAX_LENGTH(3);

        companion object {

            /**
             * Matches on the type number; any number other than the three types throws
             * IllegalStateException.
             */
            fun getFilter(value: Int, filterValue: Int? = null, box: AppTextFieldSearchBox): InputFilter {
                return when (value) {
                    FILTER_UPPERCASE.type -> InputFilter.AllCaps()
                    FILTER_INPUT_MAX_LENGTH.type -> InputFilter.LengthFilter(
                        filterValue ?: DEFAULT_MAX_LENGTH
                    )

                    // The lambda reads box.allowedCharset at each edit rather than capturing it
                    // once.
                    FILTER_SPECIAL_CHARACTER.type -> InputFilter { source, start, end, dest, dstart, dend ->
                        filterSpecialCharacters(box.allowedCharset, source, start, end, dest, dstart, dend)
                    }

                    else -> throw IllegalStateException("Unknown item")
                }
            }

            private fun filterSpecialCharacters(allowedCharset: String, source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                // Walks the whole source and builds a string of the allowed characters; at the
                // last index it returns that string if any character was dropped, otherwise the
                // result is null and the source stays. For example, "a#b" gives "ab", "ab" gives
                // null, and an empty or null source also gives null.
                var hasSpecialCharacters = false
                var charSequenceResult = ""
                source?.forEachIndexed { index, char ->
                    if (allowedCharset.contains(char)) {
                        charSequenceResult = "$charSequenceResult$char"
                    } else {
                        hasSpecialCharacters = true
                    }
                    if (hasSpecialCharacters && index == source.length - 1) return charSequenceResult
                }
                return null
            }
        }

    }

    class SavedState : BaseSavedState {

        /**
         * Filled by onSaveInstanceState and read back by onRestoreInstanceState.
         */
        internal var childrenStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childrenStates as SparseArray<Any>)
        }

        constructor(source: Parcel) : super(source) {
            // The child states are read back in the same order writeToParcel wrote them, after the
            // super state.
            source.readSparseArray<Parcelable>(SavedState::class.java.classLoader)
                .also { childrenStates = it }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Used when the max-length filter is built with a null value.
         */
        const val DEFAULT_MAX_LENGTH = 105
    }

    interface AppTextFieldListener {
        fun onAppTextFieldTextChanged(input: String)
    }
}

/**
 * The narrower receiver makes calls on this box resolve here rather than to ViewGroup helpers of
 * the same name; each child saves into one shared array keyed by view id.
 */
fun AppTextFieldSearchBox.saveChildViewStates(): SparseArray<Parcelable> {
    val view = SparseArray<Parcelable>()
    children.forEach {
        it.saveHierarchyState(view)
    }
    return view
}

/**
 * Each child receives the whole array and picks out entries by its own ids.
 */
fun AppTextFieldSearchBox.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    children.forEach {
        it.restoreHierarchyState(childViewStates)
    }
}

/**
 * A String argument is taken as a localization key and an Int as a string resource id; data
 * binding picks the overload by the type of the bound value.
 */
@BindingAdapter("localizedTitleText")
fun AppTextFieldSearchBox.setLocalizedTitleText(resKey: String) {
    setTitleText(
        context.localizedText(null, resKey))
}

@BindingAdapter("titleVisibility")
fun AppTextFieldSearchBox.titleVisibility(value: Boolean) {
    setTitleVisibility(value)
}

@BindingAdapter("localizedSecondaryTitleText")
fun AppTextFieldSearchBox.setLocalizedSecondaryTitleText(resKey: String) {
    setSecondaryTitleText(
        context.localizedText(null, resKey))
}

@BindingAdapter("localizedBottomInfoText")
fun AppTextFieldSearchBox.setLocalizedBottomInfoText(resKey: String) {
    setBottomInformationText(
        context.localizedText(null, resKey))
}

@BindingAdapter("localizedTitleText")
fun AppTextFieldSearchBox.setLocalizedTitleText(@StringRes resId: Int) {
    setTitleText(context.localizedText(resId))
}

@BindingAdapter("localizedSecondaryTitleText")
fun AppTextFieldSearchBox.setLocalizedSecondaryTitleText(@StringRes resId: Int) {
    setSecondaryTitleText(context.localizedText(resId))
}

@BindingAdapter("localizedBottomInfoText")
fun AppTextFieldSearchBox.setLocalizedBottomInfoText(@StringRes resId: Int) {
    setBottomInformationText(context.localizedText(resId))
}

@BindingAdapter("allowedChars")
fun AppTextFieldSearchBox.setAllowedChars(charSet: String) {
    // Only stores the charset; the special-character filter reads it at the next edit.
    setAllowedCharset(charSet)
}

@BindingAdapter("uppercase")
fun AppTextFieldSearchBox.setUppercase(value: Boolean) {
    // True adds the uppercase filter, replacing any earlier one; false removes every filter of
    // that class.
    if (value) {
        addFilter(AppTextFieldSearchBox.InputFilters.FILTER_UPPERCASE)
    } else {
        removeFilter(AppTextFieldSearchBox.InputFilters.FILTER_UPPERCASE)
    }
}
