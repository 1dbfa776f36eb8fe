/*
 * Provides a labelled text input view, together with data-binding adapters for it and helpers that
 * save and restore child view state. The init block inflates the layout, reads the styled
 * attributes and installs the filters, input type, end icon, text and enabled state. After that
 * the view listens to its own edit text, so every text or focus change runs refreshState, which
 * updates the end icon, tells the listener, sets the border status and runs the validation
 * function. Filters live in one list that is pushed to the edit text as a whole after each change.
 * State saving freezes only this view and carries the children's states inside SavedState.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.textview.MaterialTextView

/**
 * Every child saves into one shared array keyed by view id, so children with equal ids overwrite
 * each other's entries.
 */
fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val view = SparseArray<Parcelable>()
    children.forEach {
        it.saveHierarchyState(view)
    }
    return view
}

/**
 * Each child receives the whole array and picks out entries by its own ids.
 */
fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    children.forEach {
        it.restoreHierarchyState(childViewStates)
    }
}

/**
 * A String argument is taken as a localization key and an Int as a string resource id; data
 * binding picks the overload by the type of the bound value.
 */
@BindingAdapter("localizedTitleText")
fun AppTextField.setLocalizedTitleText(resKey: String) {
    titleText =
        context.localizedText(null, resKey)
}

@BindingAdapter("titleVisibility")
fun AppTextField.titleVisibility(value: Boolean) {
    titleVisibility = value
}

@BindingAdapter("localizedSecondaryTitleText")
fun AppTextField.setLocalizedSecondaryTitleText(resKey: String) {
    secondaryTitleText =
        context.localizedText(null, resKey)
}

@BindingAdapter("localizedBottomInfoText")
fun AppTextField.setLocalizedBottomInfoText(resKey: String) {
    bottomInformationText =
        context.localizedText(null, resKey)
}

@BindingAdapter("localizedTitleText")
fun AppTextField.setLocalizedTitleText(@StringRes resId: Int) {
    titleText = context.localizedText(resId)
}

@BindingAdapter("localizedSecondaryTitleText")
fun AppTextField.setLocalizedSecondaryTitleText(@StringRes resId: Int) {
    secondaryTitleText = context.localizedText(resId)
}

@BindingAdapter("localizedBottomInfoText")
fun AppTextField.setLocalizedBottomInfoText(@StringRes resId: Int) {
    bottomInformationText = context.localizedText(resId)
}

@BindingAdapter("allowedChars")
fun AppTextField.setAllowedChars(charSet: String) {
    allowedCharset = charSet
}

/**
 * Goes through the inputType setter, so the input type is rebuilt, with the password variation
 * when the end icon is the password toggle.
 */
@BindingAdapter("format")
fun AppTextField.setFormat(type: AppTextField.InputTypes) {
    inputType = type
}

@BindingAdapter("endIconType")
fun AppTextField.setIconType(endIconType: Int) {
    this.endIconType = endIconType
}

/**
 * True adds the uppercase filter unless one is already present; false removes every filter of that
 * class.
 */
@BindingAdapter("uppercase")
fun AppTextField.setUppercase(value: Boolean) {
    if (value) {
        addFilter(AppTextField.InputFilters.FILTER_UPPERCASE)
    } else {
        removeFilter(AppTextField.InputFilters.FILTER_UPPERCASE)
    }
}

/**
 * The app's text input: a title with an optional info icon and secondary title above the field, an
 * end icon (clear, password toggle or search) inside it, and an information or error line below.
 * The field's border follows [Status]; a validation function, when set, turns it VALID or ERROR as
 * the user types.
 */
open class AppTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {

    /**
     * All views are assigned in init from the inflated layout, which is why they can be non-null
     * vals.
     */
    private val titleView: MaterialTextView
    private val infoIconView: ImageView
    private val secondaryTitleView: MaterialTextView
    protected val inputEditText: EventInterceptorTextField
    private val endIconView: ImageView
    private val bottomInformationView: MaterialTextView
    private val bottomIconView: ImageView

    /**
     * Extra focus listeners are kept here because the edit text's single focus listener slot is
     * taken by this view.
     */
    private val focusChangeListeners = mutableListOf<View.OnFocusChangeListener>()
    /**
     * A color resource id, replaced in init from the disabledTextColor attribute and read by
     * enable(false).
     */
    private var disabledTextColorRes: Int = R.color.app_text_field_disabled_text
    /**
     * Holds at most one filter of each class; see addFilter.
     */
    private val filters = mutableListOf<InputFilter>()
    /**
     * Set by attachDropDown and cleared by unAttachDropDown; setDropDownItems does nothing while
     * this is null.
     */
    private var dropDownMenu: DropDownMenu<Any>? = null
    private var onIconClickListener: (() -> Unit)? = null
    /**
     * False means the text is masked; applying the password end icon resets it to false.
     */
    private var passwordVisible = false
    /**
     * Captured in init so enable(true) can restore the colours after a disabled colour was set.
     */
    private var enabledTextColors: ColorStateList? = null

    /**
     * Changes only through updateStatus, which also swaps the border drawable.
     */
    var currentStatus: Status = Status.NOT_ACTIVE
        private set

    /**
     * Shown below the field only when the status becomes ERROR and this text is non-empty.
     */
    var errorMessage: String? = null

    /** The bottom information (text, shown) that [errorMessage] replaced, given back when the error goes. */
    private var informationBeforeError: Pair<String?, Boolean>? = null

    /**
     * Runs on the non-empty text of an enabled field after each text or focus change; null skips
     * validation and leaves ACTIVE or NOT_ACTIVE in place.
     */
    var validationFunction: ((input: String) -> Boolean)? = null
        @JvmName("assignValidationFunction") set

    var appTextFieldListener: AppTextFieldListener? = null
        @JvmName("assignAppTextFieldListener") set

    var onInfoIconClickListener: (() -> Unit)? = null
        @JvmName("assignOnInfoIconClickListener") set(value) {
            field = value
            // The installed click handler reads the property at tap time, so with null a tap does
            // nothing.
            infoIconView.click { field?.invoke() }
        }

    /**
     * Characters the special-character filter lets through.
     */
    var allowedCharset: String = DEFAULT_ALLOWED_CHARSET

    /**
     * These properties store nothing themselves: the getters read the views and the setters call
     * the matching setter methods.
     */
    var titleText: String?
        get() = titleView.text?.toString()
        @JvmName("assignTitleText") set(value) = setTitleText(value)

    var secondaryTitleText: String?
        get() = secondaryTitleView.text?.toString()
        @JvmName("assignSecondaryTitleText") set(value) = setSecondaryTitleText(value)

    var bottomInformationText: String?
        get() = bottomInformationView.text?.toString()
        @JvmName("assignBottomInformationText") set(value) = setBottomInformationText(value)

    var titleVisibility: Boolean
        get() = titleView.visibility == View.VISIBLE
        @JvmName("assignTitleVisibility") set(value) = setTitleVisibility(value)

    var inputType: InputTypes = InputTypes.PLAIN_TEXT
        @JvmName("assignInputType") set(value) {
            // The value is stored before it is applied because applyEndIconType reads inputType
            // again when the password icon is chosen.
            field = value
            applyInputType(value)
        }

    /**
     * 0 no icon, 1 clear, 2 show or hide the password, 3 search.
     */
    var endIconType: Int = END_ICON_NONE
        @JvmName("assignEndIconType") set(value) {
            // The value is stored first because applyInputType reads endIconType to decide whether
            // to add the password variation.
            field = value
            applyEndIconType(value)
        }

    /**
     * The trimmed text of the field.
     */
    val currentInput: String
        @JvmName("currentInputValue") get() = getCurrentInput()

    /**
     * Untrimmed counterpart of currentInput, and empty when the edit text holds no text.
     */
    val text: String
        get() = inputEditText.text?.toString().orEmpty()

    init {
        View.inflate(context, R.layout.view_app_text_field, this)
        titleView = findViewById(R.id.tv_title)
        infoIconView = findViewById(R.id.iv_info)
        secondaryTitleView = findViewById(R.id.tv_secondary_title)
        inputEditText = findViewById(R.id.et_input)
        endIconView = findViewById(R.id.iv_end_icon)
        bottomInformationView = findViewById(R.id.tv_bottom_info)
        bottomIconView = findViewById(R.id.iv_bottom_icon)
        // Both registrations point back to this view, so text and focus changes each reach
        // refreshState.
        inputEditText.onFocusChangeListener = this
        inputEditText.addTextChangedListener(this)

        // The attribute array is read throughout init and recycled at its end, after the last
        // read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AppTextField)

        // A missing title attribute becomes an empty key for localizedText.
        titleView.text = context.localizedText(resKey = attributes.getString(R.styleable.AppTextField_titleText) ?: "")
        setViewVisibility(titleView, attributes.getBoolean(R.styleable.AppTextField_titleVisibility, true))

        // A missing or empty info text installs no click handler here.
        setInfoIconText(attributes.getString(R.styleable.AppTextField_infoIconText))
        setViewVisibility(infoIconView, attributes.getBoolean(R.styleable.AppTextField_infoIconVisibility, false))

        secondaryTitleView.text =
            context.localizedText(resKey = attributes.getString(R.styleable.AppTextField_secondaryTitleText) ?: "")
        setViewVisibility(secondaryTitleView, attributes.getBoolean(R.styleable.AppTextField_secondaryTitleVisibility, false))

        // The special-character filter reads allowedCharset at every edit, so this value and any
        // later change both take effect.
        attributes.getString(R.styleable.AppTextField_allowedCharset)?.let { allowedCharset = it }
        if (attributes.getBoolean(R.styleable.AppTextField_uppercase, false)) {
            addFilter(InputFilters.FILTER_UPPERCASE)
        }
        // 0, also the default, adds no length filter.
        val inputMaxLength = attributes.getInt(R.styleable.AppTextField_inputMaxLength, 0)
        if (inputMaxLength != 0) {
            addFilter(InputFilters.FILTER_INPUT_MAX_LENGTH, inputMaxLength)
        }
        // Special characters are filtered unless the attribute allows them.
        if (!attributes.getBoolean(R.styleable.AppTextField_allowSpecialCharacters, false)) {
            addFilter(InputFilters.FILTER_SPECIAL_CHARACTER)
        }

        // The input type is set before the end icon; choosing the password icon then rebuilds the
        // input type with the password variation. An unknown format number falls back to
        // PLAIN_TEXT.
        setInputType(InputTypes.fromValue(attributes.getInt(R.styleable.AppTextField_inputFormat, InputTypes.PLAIN_TEXT.value)))
        setEndIconType(attributes.getInt(R.styleable.AppTextField_endIconType, END_ICON_NONE))
        // The default is the edit text's current IME options, so a missing attribute changes
        // nothing.
        setImeOption(attributes.getInt(R.styleable.AppTextField_nextImeOption, inputEditText.imeOptions))

        // The bottom text is set without localization, unlike the titles above.
        bottomInformationView.text = attributes.getString(R.styleable.AppTextField_bottomInformationText)
        setBottomInformationVisibility(attributes.getBoolean(R.styleable.AppTextField_bottomInformationVisibility, false))
        setBottomInformationIconVisibility(attributes.getBoolean(R.styleable.AppTextField_bottomInformationIconVisibility, false))

        // Kept for updateStatus, which shows it only in ERROR.
        errorMessage = attributes.getString(R.styleable.AppTextField_errorMessage)

        TextViewCompat.setTextAppearance(
            inputEditText,
            attributes.getResourceId(R.styleable.AppTextField_textAppearance, R.style.MediumTextAppearance)
        )
        // -1 stands for a missing attribute, in which case the bottom text keeps the appearance
        // from the layout.
        val infoTextAppearanceRes = attributes.getResourceId(R.styleable.AppTextField_bottomInformationTextAppearance, -1)
        if (infoTextAppearanceRes != -1) TextViewCompat.setTextAppearance(bottomInformationView, infoTextAppearanceRes)

        disabledTextColorRes =
            attributes.getResourceId(R.styleable.AppTextField_disabledTextColor, R.color.app_text_field_disabled_text)
        // Read after the text appearance above has been applied, so these are the colours that
        // enable(true) puts back.
        enabledTextColors = inputEditText.textColors

        // setInput writes only into an enabled edit text, and it runs before enable below, so the
        // inflated enabled state decides whether this text is set.
        attributes.getString(R.styleable.AppTextField_currentText)?.let { setInput(it) }
        // Also sets the starting status: NOT_ACTIVE when enabled, DISABLED otherwise.
        enable(attributes.getBoolean(R.styleable.AppTextField_enabled, true))

        // The end icon's tap is handled by onEndIconClicked, which acts according to the current
        // endIconType.
        endIconView.click { onEndIconClicked() }

        attributes.recycle()
    }

    //region OPEN API
    enum class Status {
        /**
         * Each value maps to one border drawable in updateStatus.
         */
        NOT_ACTIVE, ACTIVE, VALID, ERROR, DISABLED
    }

    /**
     * The formats of the inputFormat attribute, in its order.
     */
    enum class InputTypes(val value: Int) {
        PLAIN_TEXT(0), NUMBER(1), PHONE_NUMBER(2), DESCRIPTION(3);

        companion object {
            /**
             * A value with no matching entry falls back to PLAIN_TEXT; for example, 7 gives
             * PLAIN_TEXT.
             */
            fun fromValue(value: Int): InputTypes = entries.firstOrNull { it.value == value } ?: PLAIN_TEXT
        }
    }

    fun setAppTextFieldListener(listener: AppTextFieldListener?) {
        appTextFieldListener = listener
    }

    fun setValidationFunction(function: ((input: String) -> Boolean)?) {
        validationFunction = function
    }

    fun setOnInfoIconClickListener(listener: (() -> Unit)?) {
        onInfoIconClickListener = listener
    }

    fun setOnIconClickListener(listener: (() -> Unit)?) {
        onIconClickListener = listener
    }

    /**
     * The filter list is kept without duplicates and is set on the field as a whole after each
     * change.
     */
    fun addFilter(filter: InputFilters, filterValue: Int? = null) {
        // The new filter is built only so its class can be compared; if one of that class is
        // already present the new one is dropped, so a second max-length call with another value
        // keeps the first limit.
        val inputFilter = filter.getFilter(filterValue, this)
        if (filters.none { it.javaClass == inputFilter.javaClass }) {
            filters.add(inputFilter)
        }
        inputEditText.filters = filters.toTypedArray()
    }

    fun removeFilter(filter: InputFilters) {
        // A throwaway filter supplies the class, and every filter of that class is removed.
        val type = filter.getFilter(null, this).javaClass
        filters.removeAll { it.javaClass == type }
        inputEditText.filters = filters.toTypedArray()
    }

    fun clearFilters() {
        filters.clear()
        // The edit text gets an empty array, so no filter stays active on it.
        inputEditText.filters = emptyArray()
    }

    fun setUppercase(uppercase: Boolean) {
        if (uppercase) addFilter(InputFilters.FILTER_UPPERCASE) else removeFilter(InputFilters.FILTER_UPPERCASE)
    }

    fun setAllowSpecialCharacters(isAllowed: Boolean) {
        // Allowing special characters means taking the filter away.
        if (isAllowed) removeFilter(InputFilters.FILTER_SPECIAL_CHARACTER) else addFilter(InputFilters.FILTER_SPECIAL_CHARACTER)
    }

    fun addOnFocusChangeListener(listener: (target: View?, hasFocus: Boolean) -> Unit) {
        // Each lambda is wrapped as a listener and called from onFocusChange, after refreshState.
        focusChangeListeners.add(OnFocusChangeListener { view, hasFocus -> listener(view, hasFocus) })
    }

    fun clear() {
        // Clearing fires afterTextChanged, so the end icon and status refresh as well.
        inputEditText.text?.clear()
    }

    fun getCurrentInput(): String = inputEditText.text?.toString()?.trim() ?: ""

    /**
     * Does nothing on a disabled field. The listener is told only when asked and the text is not
     * blank.
     */
    fun setInput(text: String?, notifyListener: Boolean = false) {
        if (inputEditText.isEnabled) setInputForce(text, notifyListener)
    }

    /**
     * As [setInput], also on a disabled field.
     */
    fun setInputForce(input: String?, notifyListener: Boolean = false) {
        // Clearing and then appending fires the text watcher for each step, and so runs
        // refreshState twice.
        inputEditText.text?.clear()
        inputEditText.append(input.orEmpty())
        // This notice is separate from the one in refreshState, which fires only while the edit
        // text is focused, so a focused field can hear the same text twice.
        if (notifyListener && !input.isNullOrBlank()) {
            appTextFieldListener?.onAppTextFieldTextChanged(input)
        }
    }

    fun setInput(text: SpannableString?) {
        // A disabled field or blank spannable text leaves the current text as it is rather than
        // clearing it.
        if (inputEditText.isEnabled.not() || text.isNullOrBlank()) return
        inputEditText.text?.clear()
        inputEditText.append(text)
    }

    fun enable(isEnabled: Boolean) {
        inputEditText.isEnabled = isEnabled
        // The disabled colour comes from the resource id; enabling restores the colours captured
        // in init, if any were captured.
        if (isEnabled) enabledTextColors?.let { inputEditText.setTextColor(it) } else inputEditText.setTextColor(context.getColor(disabledTextColorRes))
        // The status is reset even when the text would pass validation; the next text or focus
        // change runs validation again.
        updateStatus(if (isEnabled) Status.NOT_ACTIVE else Status.DISABLED)
    }

    fun setImeOption(option: Int) {
        inputEditText.imeOptions = option
    }

    fun setOnAppTextEditorActionListener(listener: TextView.OnEditorActionListener) {
        inputEditText.setOnEditorActionListener(listener)
    }

    fun requestEditTextFocus() {
        inputEditText.requestFocus()
        // The as? cast lets a missing service simply skip showing the keyboard.
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun setInputType(type: InputTypes) {
        inputType = type
    }

    fun setEndIconType(type: Int) {
        endIconType = type
    }

    private fun applyInputType(type: InputTypes) {
        val password = endIconType == END_ICON_PASSWORD
        // A password input type sets a monospace typeface; the field keeps its own.
        val typeface = inputEditText.typeface
        // For example, NUMBER with the password icon gives TYPE_CLASS_NUMBER or
        // TYPE_NUMBER_VARIATION_PASSWORD, while PHONE_NUMBER never gets a password variation.
        inputEditText.inputType = when (type) {
            InputTypes.PLAIN_TEXT -> InputType.TYPE_CLASS_TEXT or if (password) InputType.TYPE_TEXT_VARIATION_PASSWORD else 0
            InputTypes.NUMBER -> InputType.TYPE_CLASS_NUMBER or if (password) InputType.TYPE_NUMBER_VARIATION_PASSWORD else 0
            InputTypes.PHONE_NUMBER -> InputType.TYPE_CLASS_PHONE
            InputTypes.DESCRIPTION -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                if (password) InputType.TYPE_TEXT_VARIATION_PASSWORD else 0
        }
        inputEditText.typeface = typeface
        // Masking is applied again after the input type changes, so the text follows
        // passwordVisible.
        if (endIconType == END_ICON_PASSWORD) applyPasswordTransformation()
    }

    private fun applyEndIconType(type: Int) {
        // END_ICON_NONE and unknown values keep whatever drawable the icon already had;
        // refreshEndIcon hides the icon only for NONE, so an unknown value such as 4 still shows
        // it.
        when (type) {
            END_ICON_CLEAR -> endIconView.setImageDrawable(context.drawable(R.drawable.ic_close_blue_grey_16dp))
            END_ICON_PASSWORD -> endIconView.setImageDrawable(context.drawable(R.drawable.ic_toggle_password))
            END_ICON_SEARCH -> endIconView.setImageDrawable(context.drawable(R.drawable.ic_search_bluegrey_16dp))
        }
        if (type == END_ICON_PASSWORD) {
            // Each time the password icon is applied, the text starts masked and the input type is
            // rebuilt with the password variation.
            passwordVisible = false
            applyInputType(inputType)
        }
        refreshEndIcon()
    }

    /**
     * Whether the text is hidden as a password.
     */
    fun isPassword(): Boolean = endIconType == END_ICON_PASSWORD && !passwordVisible

    /**
     * Shows a hidden password or hides a shown one.
     */
    fun togglePassword() {
        // The input type is not rebuilt here; only the transformation method changes.
        passwordVisible = !passwordVisible
        applyPasswordTransformation()
    }

    fun setTitleText(title: String?) {
        titleView.text = title
    }

    fun setTitleVisibility(isVisible: Boolean) {
        setViewVisibility(titleView, isVisible)
    }

    fun setSecondaryTitleText(secondaryTitle: String?) {
        secondaryTitleView.text = secondaryTitle
    }

    fun setSecondaryTitleVisibility(isVisible: Boolean) {
        setViewVisibility(secondaryTitleView, isVisible)
    }

    fun setBottomInformationText(text: String?) {
        bottomInformationView.text = text
    }

    fun setBottomInformationVisibility(isVisible: Boolean) {
        setViewVisibility(bottomInformationView, isVisible)
    }

    fun setBottomInformationIconVisibility(isVisible: Boolean) {
        setViewVisibility(bottomIconView, isVisible)
    }

    fun setInfoIconVisibility(isVisible: Boolean) {
        setViewVisibility(infoIconView, isVisible)
    }

    /**
     * Null or empty info leaves any earlier click handler in place. The toast shows only while no
     * onInfoIconClickListener is set.
     */
    fun setInfoIconText(info: String?) {
        // Returns before touching the icon, so the field's handler stays as it was.
        if (info.isNullOrEmpty()) return
        infoIconView.setOnClickListener {
            onInfoIconClickListener?.invoke() ?: Toast.makeText(context, info, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens a drop down list under the field; its rows are filled by [bind], a tap on one calls
     * [onItemSelected]. The items come with [setDropDownItems].
     */
    fun attachDropDown(
        @LayoutRes dropDownLayout: Int,
        bind: (Any, View) -> Unit,
        onItemSelected: (Any, Int) -> Unit
    ) {
        // Any earlier menu is closed and detached first, so only one menu at a time belongs to
        // this field.
        unAttachDropDown()
        dropDownMenu = inputEditText.attachDropDown(dropDownLayout, bind, onItemSelected)
    }

    fun setDropDownItems(items: List<Any>) {
        // Assigning items to a null menu is skipped through the safe call.
        dropDownMenu?.items = items
    }

    fun updateDropDownItems(items: List<Any>) {
        // Same as setDropDownItems.
        setDropDownItems(items)
    }

    fun unAttachDropDown() {
        dropDownMenu?.let {
            // The menu is also removed from its parent when that parent is a ViewGroup, so it
            // leaves the view tree.
            it.close()
            (it.parent as? android.view.ViewGroup)?.removeView(it)
        }
        dropDownMenu = null
    }

    /**
     * The field's border changes, and while in ERROR an error message takes the bottom
     * information's place; enabled state and text stay as they are.
     */
    fun updateStatus(status: Status) {
        currentStatus = status
        inputEditText.background = context.drawable(
            when (status) {
                Status.ACTIVE -> R.drawable.bg_app_text_field_active
                Status.VALID -> R.drawable.bg_app_text_field_valid
                Status.NOT_ACTIVE -> R.drawable.bg_app_text_field_not_active
                Status.ERROR -> R.drawable.bg_app_text_field_error
                Status.DISABLED -> R.drawable.bg_app_text_field_disabled
            }
        )
        // ERROR with no message takes neither branch, so any saved information stays saved until a
        // status other than ERROR arrives.
        if (status == Status.ERROR && !errorMessage.isNullOrEmpty()) {
            // Only the first ERROR saves the bottom information, so repeated ERROR updates never
            // save the error text as the original.
            if (informationBeforeError == null) {
                informationBeforeError = bottomInformationText to (bottomInformationView.visibility == View.VISIBLE)
            }
            setBottomInformationText(errorMessage)
            setBottomInformationVisibility(true)
        } else if (status != Status.ERROR) {
            // For example, the hint "Hint" is shown, ERROR with the message "Bad" shows "Bad", and
            // a later VALID puts "Hint" back with its earlier visibility.
            informationBeforeError?.let { (text, shown) ->
                setBottomInformationText(text)
                setBottomInformationVisibility(shown)
            }
            informationBeforeError = null
        }
    }
    //endregion

    override fun afterTextChanged(s: Editable?) {
        // Runs after every edit, including ones made by code such as clear and setInput.
        refreshState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Reports the edit text's focus rather than the focus of this container.
     */
    override fun hasFocus(): Boolean = inputEditText.hasFocus()

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        refreshState()
        // The registered listeners run only after refreshState has updated the status.
        focusChangeListeners.forEach { it.onFocusChange(view, hasFocus) }
    }

    /**
     * Only this view's own state goes into the container; the children, whose ids repeat in every
     * instance, travel inside [SavedState].
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        // The children's states are gathered here because the dispatch overrides above keep them
        // out of the shared container.
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.childrenStates = saveChildViewStates()
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state that is not a SavedState goes to super unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        state.childrenStates?.let { restoreChildViewStates(it) }
    }

    private fun onEndIconClicked() {
        // SEARCH and NONE take no action of their own, but the icon listener is called for every
        // type.
        when (endIconType) {
            END_ICON_CLEAR -> clear()
            END_ICON_PASSWORD -> togglePassword()
        }
        onIconClickListener?.invoke()
    }

    private fun applyPasswordTransformation() {
        inputEditText.transformationMethod =
            if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // After the transformation changes, the cursor is placed at the end of the text.
        inputEditText.text?.let { inputEditText.setSelection(it.length) }
    }

    private fun refreshEndIcon() {
        val show = when (endIconType) {
            END_ICON_NONE -> false
            // The clear icon shows only when there is text; the password and search icons always
            // show, and so does any unknown type.
            END_ICON_CLEAR -> inputEditText.text?.isNotEmpty() == true
            else -> true
        }
        setViewVisibility(endIconView, show)
    }

    private fun setViewVisibility(view: View, isVisible: Boolean) {
        if (isVisible) view.visible() else view.gone()
    }

    /**
     * Runs after every text and focus change. The listener hears the text only while the field
     * has focus; text set from code reaches it only through setInput's notifyListener. On
     * non-empty input of an enabled field a validation result replaces the ACTIVE or NOT_ACTIVE
     * status; a disabled field keeps its DISABLED status.
     */
    private fun refreshState() {
        // Reads the untrimmed text, so a lone space is still seen below.
        val input = inputEditText.text.toString()
        val hasFocus = inputEditText.hasFocus()
        refreshEndIcon()
        // The listener hears text only while the field is focused.
        if (hasFocus) appTextFieldListener?.onAppTextFieldTextChanged(input)
        if (inputEditText.isEnabled) {
            updateStatus(if (hasFocus) Status.ACTIVE else Status.NOT_ACTIVE)
        }
        // Input made of a single space is wiped; wiping runs this again for the empty field.
        if (input == " ") return inputEditText.setText("")
        if (input.isEmpty() || !inputEditText.isEnabled) return

        // Null from a missing validation function keeps the ACTIVE or NOT_ACTIVE status set above.
        when (validationFunction?.invoke(input)) {
            true -> updateStatus(Status.VALID)
            false -> updateStatus(Status.ERROR)
            null -> Unit
        }
    }

    enum class InputFilters {
        FILTER_UPPERCASE, FILTER_SPECIAL_CHARACTER, FILTER_INPUT_MAX_LENGTH;

        /**
         * A null value for the max-length filter falls back to [DEFAULT_MAX_LENGTH].
         */
        internal fun getFilter(filterValue: Int?, field: AppTextField): InputFilter = when (this) {
            // AllCaps converts typed letters to upper case rather than rejecting them.
            FILTER_UPPERCASE -> InputFilter.AllCaps()
            FILTER_INPUT_MAX_LENGTH -> InputFilter.LengthFilter(filterValue ?: DEFAULT_MAX_LENGTH)
            // The filter holds the field itself, not a copy of its charset, so later
            // allowedCharset changes apply.
            FILTER_SPECIAL_CHARACTER -> SpecialCharacterFilter(field)
        }
    }

    /**
     * Keeps only the characters of the field's [allowedCharset]; null keeps the typed text as it
     * is, e.g. "ab#c" becomes "abc".
     */
    private class SpecialCharacterFilter(private val field: AppTextField) : InputFilter {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // Null tells the framework to accept the source as it is; deletions arrive with an
            // empty source.
            if (source.isNullOrEmpty()) return null
            // Only the replaced range from start to end is checked, not the whole source.
            val kept = source.subSequence(start, end).filter { field.allowedCharset.contains(it) }
            // For example, typing "x1" with both characters allowed keeps 2 of 2, so null is
            // returned and the input stays untouched.
            return if (kept.length == end - start) null else kept
        }
    }

    /**
     * The children's states next to the super state, so they survive while only this view is
     * frozen and thawed.
     */
    class SavedState : BaseSavedState {

        /**
         * Filled by onSaveInstanceState and read back by onRestoreInstanceState.
         */
        internal var childrenStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            // This form of readSparseArray is deprecated on newer API levels, hence the
            // suppression.
            @Suppress("DEPRECATION")
            childrenStates = source.readSparseArray(SavedState::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The cast only widens the element type for writeSparseArray, which takes
            // SparseArray<Any>.
            @Suppress("UNCHECKED_CAST")
            out.writeSparseArray(childrenStates as SparseArray<Any>?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    interface AppTextFieldListener {
        fun onAppTextFieldTextChanged(input: String)
    }

    companion object {
        /**
         * Used when the max-length filter is built with a null value.
         */
        const val DEFAULT_MAX_LENGTH = 105
        const val END_ICON_NONE = 0
        const val END_ICON_CLEAR = 1
        const val END_ICON_PASSWORD = 2
        const val END_ICON_SEARCH = 3
        /**
         * The default value of allowedCharset, read by the special-character filter.
         */
        private const val DEFAULT_ALLOWED_CHARSET =
            "ABC\u00c7DE\u00cbFGHIJKLMNOPQRSTUVWXYZ abc\u00e7de\u00ebfghijklmnopqrstuvwxyz0123456789"
    }
}
