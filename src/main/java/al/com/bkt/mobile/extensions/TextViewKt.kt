/*
 * Sets a TextView's text, colour or compound drawable from amounts, IBAN, phone and card strings,
 * HTML, localized resource keys and image URLs, mostly as data-binding adapters. Money text always
 * goes through toMoneyFormat or toMoneyFormatExponentResize from the localization package, with
 * currency and, where given, a resize ratio passed through. The signed variants and the
 * transfer-type adapter pick green for type "C" and dark indigo otherwise. The functions share no
 * state, and each call overwrites what it sets on the view.
 */
@file:JvmName("TextViewKt")

package al.com.bkt.mobile.extensions

import al.com.bkt.localization.addParentheses
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.uicomponents.R
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.textview.MaterialTextView

/**
 * Counts up from 0 to the amount over 1.5 s, reformatting the text on every frame. Nothing keeps a
 * reference to the animator once it is started.
 */
fun TextView.displayMoneyWithAnimation(amount: Double, currency: String) {
    ValueAnimator.ofFloat(0f, amount.toFloat()).apply {
        duration = 1500L
        addUpdateListener {
            updateAnimatedAmount(
                amount.toDouble(),
                this@displayMoneyWithAnimation,
                currency,
                it
            )
        }
    }.start()
}

private fun updateAnimatedAmount(
    amount: Double,
    view: TextView,
    currency: String,
    animator: ValueAnimator
) {
    // animatedValue is untyped, so it is converted through its string form. On the final frame it
    // equals amount.toFloat(), and the exact Double is shown instead, e.g. 1234567.89 as a Float
    // is 1234567.875.
    val animatedAmount =
        if (animator.animatedValue != amount.toFloat()) animator.animatedValue.toString()
            .toDouble()
        else amount
    view.text = animatedAmount.toMoneyFormat(view.context, currency)
}

@BindingAdapter("formatAsIban")
fun MaterialTextView.formatAsIban(formatAsIban: String) {

    // Strips all whitespace first so that input which is already spaced is regrouped evenly rather
    // than spaced twice.
    val removedSpaces = formatAsIban.replace("\\s+".toRegex(), "")

    // Puts a space after every run of four word characters, e.g. "AL4721211009" becomes "AL47 2121
    // 1009 ", with a trailing space when the length is a multiple of four.
    text = removedSpaces.replace("(\\w{4})".toRegex(), "$1 ")
}

@BindingAdapter(
    requireAll = false,
    value = ["formatAsMobileNo", "country"]
)
/**
 * The "AL" default only applies to direct Kotlin calls; with requireAll = false, data binding
 * passes null when the country attribute is absent.
 */
fun MaterialTextView.formatAsMobileNo(formatAsMobileNo: String, country: String? = "AL") {

    text = PhoneNumberUtils.formatNumber(formatAsMobileNo, country)
}

/**
 * Returns the Glide target so the caller can clear the request later.
 */
fun TextView.loadCircleDrawable(
    url: String?,
    position: DrawablePosition
): CustomTarget<Drawable> {
    return Glide.with(context)
        .load(url)
        .circleCrop()
        .into(object : CustomTarget<Drawable>() {
            // Clearing leaves whatever drawable is already on the view in place.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // Each branch fills one slot and sets the other three to null, which removes any
                // compound drawables already set.
                when (position) {
                    DrawablePosition.LEFT -> setCompoundDrawablesWithIntrinsicBounds(
                        resource,
                        null,
                        null,
                        null
                    )
                    DrawablePosition.TOP -> setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        resource,
                        null,
                        null
                    )
                    DrawablePosition.RIGHT -> setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resource,
                        null
                    )
                    DrawablePosition.BOTTOM -> setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        resource
                    )
                }
            }
        })
}

@BindingAdapter(
    requireAll = true,
    value = ["format", "cardNumber"]
)
fun TextView.maskCardNo(format: String, cardNo: String) {
    // format is a String.format pattern that receives the last four characters, e.g. "**** %s"
    // with "1234567812345678" gives "**** 5678". Shorter numbers are passed whole.
    text = format.format(cardNo.takeLast(4))
}

@BindingAdapter(
    requireAll = false,
    value = ["separateTextPipeFirst", "separateTextPipeSecond", "separateTextPipeThird"]
)
fun TextView.separateWithPipes(
    separateTextPipeFirst: String?,
    separateTextPipeSecond: String?,
    separateTextPipeThird: String?,
) {
    // Null or blank parts are skipped, so ("A", null, "C") gives "A | C" and three empty parts
    // give "".
    val values = mutableListOf<String>()

    if (!separateTextPipeFirst.isNullOrBlank()) values.add(separateTextPipeFirst)
    if (!separateTextPipeSecond.isNullOrBlank()) values.add(separateTextPipeSecond)
    if (!separateTextPipeThird.isNullOrBlank()) values.add(separateTextPipeThird)

    text = values.joinToString(separator = " | ")
}

@BindingAdapter(requireAll = true, value = ["amount", "currency"])
fun TextView.setAmount(amount: Double, currency: String? = "") {
    text = amount.toMoneyFormat(context, currency)
}

@BindingAdapter(
    requireAll = true,
    value = ["resizeRatio", "amount", "currency"]
)
fun TextView.setAmountExponentResize(
    resizeRatio: Float,
    amount: Double,
    currency: String?,
) {
    text = amount.toMoneyFormatExponentResize(context, currency.orEmpty(), resizeRatio)
}

@BindingAdapter(
    requireAll = true,
    value = ["format", "amount", "currency"]
)
fun TextView.setFormattedAmount(format: String, amount: Double, currency: String) {
    val value = amount.toMoneyFormat(context, currency)
    // format is a localized resource key, and the formatted amount fills its "balance"
    // placeholder.
    text = context.localizedText(resKey = format, replacementList = listOf("balance" to value))
}

@BindingAdapter("setHtmlText")
fun TextView.setHtmlText(text: String) {
    // FROM_HTML_MODE_COMPACT needs API 24; older devices use the single-argument call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        this.text = Html.fromHtml(text)
    }
}

@BindingAdapter("setHtmlTextFromRes")
fun MaterialTextView.setHtmlTextFromRes(resKey: String) {
    val text = context.localizedText(resKey = resKey)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION") this.text = Html.fromHtml(text)
    }
}

@BindingAdapter(
    requireAll = false,
    value = ["signedAmount", "signedCurrency", "type"]
)
/**
 * A null amount leaves text and colour unchanged. The sign is dropped through abs, and only type
 * "C" gets "+ " and green, e.g. -50 with "D" shows 50 in dark indigo.
 */
fun TextView.setSignedAmount(amount: Double?, currency: String?, type: String?) {
    amount?.let { amountValue ->
        val (text, colorId) = if (type == "C")
            "+ ${kotlin.math.abs(amountValue).toMoneyFormat(context, currency.orEmpty())}" to R.color.mossy_green
        else kotlin.math.abs(amountValue).toMoneyFormat(context, currency.orEmpty()) to R.color.dark_indigo

        setTextColor(context.color(colorId))
        this.text = text
    }
}

@BindingAdapter(
    requireAll = false,
    value = [
        "signedAmount",
        "signedCurrency",
        "type",
        "resizeRatio"
    ]
)
fun TextView.setSignedAmountExponentResize(
    amount: Double?,
    currency: String?,
    type: String?,
    resizeRatio: Float
) {
    amount?.let { amountValue ->
        val text = if (type == "C") {
            // Same colour and sign rule as setSignedAmount. When resizeRatio is not bound, data
            // binding passes 0f.
            setTextColor(context.color(R.color.mossy_green))
            "+ ${kotlin.math.abs(amountValue).toMoneyFormatExponentResize(context, currency.orEmpty(), resizeRatio)}"
        } else {
            setTextColor(context.color(R.color.dark_indigo))
            kotlin.math.abs(amountValue).toMoneyFormatExponentResize(
                context,
                currency.orEmpty(),
                resizeRatio
            ).toString()
        }
        this.text = text
    }
}
@BindingAdapter("textColorByTransferType")
fun TextView.setTextColorByTransferType(type: String) {
    // Types other than "C" and "D" keep the current colour.
    when (type) {
        "C" -> setTextColor(context.color(R.color.mossy_green))
        "D" -> setTextColor(context.color(R.color.dark_indigo))
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["amount", "currency", "addParentheses"]
)
fun TextView.setAmount(amount: Double, currency: String? = "", addParentheses: Boolean) {
    val formatted =  amount.toMoneyFormat(context, currency)
    text = if (addParentheses) {
        formatted.addParentheses()
    } else {
        formatted
    }
}
