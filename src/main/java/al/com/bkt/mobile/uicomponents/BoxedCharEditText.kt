/*
 * Provides a data-binding attribute and an EditText that draws its own row of character boxes. The
 * styled attributes are read once in init. setNumberOfChars keeps a single LengthFilter in step
 * with the box count, and the text watcher added in init reports every change and, at full length,
 * the filled event. onMeasure and onDraw share boxSize and gapAfter, so both divide the width the
 * same way, and onSelectionChanged pins the caret to the end.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter

/**
 * Lets data-binding layouts set the box count through the numOfChars attribute.
 */
@BindingAdapter("numOfChars")
fun BoxedCharEditText.setNumOfChars(count: Int) {
    this.setNumberOfChars(count)
}

/**
 * A one-line input drawn as a row of boxes, one character in each, as for PINs, OTPs and plate
 * numbers. The box count is [setNumberOfChars]; when every box is filled the filled listener is
 * told. Boxes can be drawn in groups (renderInGroups) with a wider gap between groups.
 */
class BoxedCharEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Box count; also the LengthFilter limit and the length that fires the filled listener.
     */
    private var numberOfChars: Int = DEFAULT_NUMBER_OF_CHARS
    private var characterSpacing: Float
    private var groupSpacing: Float
    private var renderInGroups: Boolean
    private var characterBackground: Drawable?
    private var passwordMode: Boolean
    private var onFilledListener: ((CharSequence) -> Unit)? = null
    private var onInputChangeListener: ((CharSequence) -> Unit)? = null
    private val textBounds = Rect()

    /**
     * The text typed so far, trimmed.
     */
    val currentInput: String
        @JvmName("currentInputValue") get() = getCurrentInput()

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BoxedCharEditText)
        characterSpacing = attributes.getDimension(R.styleable.BoxedCharEditText_characterSpacing, context.dimen(R.dimen.space_small))
        // The group gap defaults to twice the character spacing.
        groupSpacing = attributes.getDimension(R.styleable.BoxedCharEditText_groupSpacing, characterSpacing * 2)
        renderInGroups = attributes.getBoolean(R.styleable.BoxedCharEditText_renderInGroups, false)
        // Drawable for each box; its focused state marks the next box to fill.
        characterBackground = attributes.getDrawable(R.styleable.BoxedCharEditText_characterBackgroundDrawable)
            ?: context.drawable(R.drawable.bg_boxed_char_edittext_selector)
        passwordMode = attributes.getBoolean(R.styleable.BoxedCharEditText_isPassword, false)
        attributes.recycle()

        // The boxes are drawn by hand, so the platform background and cursor are left out.
        background = null
        isCursorVisible = false
        maxLines = 1
        isSingleLine = true
        // Run once here so the default count also gets its LengthFilter.
        setNumberOfChars(numberOfChars)
        doAfterTextChanged { text ->
            val input = text ?: ""
            onInputChangeListener?.invoke(input)
            // Fires only when the length equals the box count exactly; the LengthFilter keeps the
            // text from growing past it.
            if (input.length == numberOfChars) onFilledListener?.invoke(input)
        }
    }

    fun setNumberOfChars(count: Int) {
        numberOfChars = count
        // Drops any earlier LengthFilter before adding the new one, so other filters are kept and
        // only one limit applies.
        filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() + InputFilter.LengthFilter(count)
        // Layout is requested because the box size, and so the height, depends on the count.
        requestLayout()
        invalidate()
    }

    fun setOnFilledListener(listener: ((CharSequence) -> Unit)?) {
        onFilledListener = listener
    }

    fun setOnInputChangeListener(listener: ((CharSequence) -> Unit)?) {
        onInputChangeListener = listener
    }

    fun setCharacterBackground(drawable: Drawable) {
        characterBackground = drawable
        invalidate()
    }

    fun getCurrentInput(): String = text?.toString()?.trim().orEmpty()

    fun clear() {
        text?.clear()
    }

    /**
     * Takes the focus and opens the keyboard.
     */
    fun focus() {
        requestFocus()
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Whether the characters are drawn as dots.
     */
    fun isPassword(): Boolean = passwordMode

    /**
     * Only changes how the text is drawn; the stored text stays the same.
     */
    fun togglePassword() {
        passwordMode = !passwordMode
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is the box size plus vertical padding, so the boxes are square; resolveSize still
        // lets an exact or at-most spec win.
        val boxSize = boxSize(measuredWidth)
        val height = resolveSize((boxSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(measuredWidth, height)
    }

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString().orEmpty()
        val boxSize = boxSize(width)
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        paint.color = currentTextColor
        for (index in 0 until numberOfChars) {
            characterBackground?.let { box ->
                box.state = if (index == content.length && hasFocus()) intArrayOf(android.R.attr.state_focused) else intArrayOf()
                box.setBounds(left.toInt(), top.toInt(), (left + boxSize).toInt(), (top + boxSize).toInt())
                box.draw(canvas)
            }
            if (index < content.length) {
                val character = if (passwordMode) PASSWORD_CHARACTER else content[index].toString()
                paint.getTextBounds(character, 0, character.length, textBounds)
                // Centres the glyph: horizontally by its measured width, and vertically by placing
                // the baseline half the text-bound height below the box centre.
                canvas.drawText(
                    character,
                    left + (boxSize - paint.measureText(character)) / 2,
                    top + (boxSize + textBounds.height()) / 2,
                    paint
                )
            }
            left += boxSize + gapAfter(index)
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The caret always stays at the end, as the boxes are filled in order.
        val length = text?.length ?: 0
        // Resetting through setSelection calls this method again with the end position, which then
        // reaches super.
        if (selStart != length || selEnd != length) setSelection(length) else super.onSelectionChanged(selStart, selEnd)
    }

    /**
     * With grouping on, the gap after every fourth box (indexes 3, 7, ...) is groupSpacing;
     * otherwise it is characterSpacing.
     */
    private fun gapAfter(index: Int): Float =
        if (renderInGroups && (index + 1) % GROUP_SIZE == 0) groupSpacing else characterSpacing

    private fun boxSize(totalWidth: Int): Float {
        // A count of zero or less draws no boxes and measures to the padding alone.
        if (numberOfChars <= 0) return 0f
        // Sums the gaps between boxes, none after the last. Example: 8 boxes, grouping on, spacing
        // 8 and group spacing 16 give six gaps of 8 plus one of 16, or 64; a width of 400 with 16
        // padding each side then gives (400 - 32 - 64) / 8 = 38 per box.
        val gaps = (0 until numberOfChars - 1).sumOf { gapAfter(it).toDouble() }.toFloat()
        return ((totalWidth - paddingLeft - paddingRight - gaps) / numberOfChars).coerceAtLeast(0f)
    }

    private companion object {
        const val DEFAULT_NUMBER_OF_CHARS = 4
        const val GROUP_SIZE = 4
        const val PASSWORD_CHARACTER = "\u2022"
    }
}
