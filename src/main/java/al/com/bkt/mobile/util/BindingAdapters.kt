/*
 * Data binding adapters that let layouts set formatted dates, money amounts, colours, images and
 * localized text on platform and custom views. The generated binding code calls each adapter when
 * its bound expression changes, and keeps no state between calls. Many attribute names are
 * declared twice, once with a String parameter and once with an Int parameter. The binding
 * compiler picks the adapter whose parameter type matches the bound expression. Money text always
 * comes from toMoneyFormat or toMoneyFormatExponentResize, and localized text from
 * context.localizedText, either with a resource id or with null plus a string key.
 */
package al.com.bkt.mobile.util

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.bktutil.extensions.currentLocale
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.uicomponents.AppKeyValueView
import al.com.bkt.mobile.uicomponents.BudgetCardItemView
import al.com.bkt.mobile.uicomponents.CardKeyValueInfoView
import al.com.bkt.mobile.uicomponents.CreditInfoView
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.statusinfoview.StatusInfoView

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.seldalia.uicomponents.label.KeyValueLabel

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.abs

/**
 * Null input shows an empty string. A parse or format failure is logged and also shows an empty
 * string. The input is parsed with currentLocale, and the output uses the month names from
 * LocalInfoProvider.getMonthsForDefaultLocale().
 */
@SuppressLint("SimpleDateFormat")
@BindingAdapter(value = ["date", "inputFormat", "outputFormat"])
fun TextView.setFormattedDate(date: String?, inputFormat: String, outputFormat: String) {
    // The try block also builds both SimpleDateFormat objects, so an invalid pattern in
    // inputFormat or outputFormat falls through to the empty string as well.
    text = date?.let {
        try {
            val inputDateFormat = SimpleDateFormat(inputFormat, context.currentLocale)
            val outputDateFormat = SimpleDateFormat(outputFormat, LocalInfoProvider.getMonthsForDefaultLocale())
            val parsedDate = inputDateFormat.parse(it)
            // SimpleDateFormat.parse(String) reports bad input by throwing ParseException, which
            // the catch below handles; the null branch only covers the nullable return type.
            parsedDate?.let { parsed -> outputDateFormat.format(parsed) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    } ?: ""
}

/**
 * Layouts that bind only "date" reach this adapter, because setFormattedDate requires inputFormat
 * and outputFormat too. The input must start with the yyyy-MM-dd'T'HH:mm pattern; parse ignores
 * trailing characters, so seconds after the minutes are accepted. There is no catch here, so a
 * non-matching string throws out of the binding. The output is a two-digit day followed by the
 * abbreviated month.
 */
@SuppressLint("SimpleDateFormat")
@BindingAdapter("date")
fun TextView.setDay(date: String) {
    val parsed: Date? =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm", context.currentLocale)
            .parse(date)
    val simpleDateFormat = SimpleDateFormat("dd MMM", LocalInfoProvider.getMonthsForDefaultLocale())
    // When parse yields null, the text is left as it was instead of being cleared.
    parsed?.let {
        text = simpleDateFormat.format(
            it
        )
    }
}

/**
 * requireAll means this adapter runs only when both attributes are bound; the currency is passed
 * to toMoneyFormat unchanged.
 */
@BindingAdapter(value = ["amount", "currency"], requireAll = true)
fun KeyValueLabel.setAmount(amount: Double, currency: String) {
    valueText = amount.toMoneyFormat(context, currency)
}

/**
 * abs drops the sign, so -12.5 and 12.5 show the same text; a null currency is passed on as an
 * empty string.
 */
@BindingAdapter("amount", "currency")
fun KeyValueLabel.setSignedAmount(amount: Double, currency: String?) {
    val amountForDisplay = abs(amount)
    valueText = amountForDisplay.toMoneyFormat(
        context,
        currency.orEmpty()
    )
}

/**
 * The sign is added back as a prefix and shown by colour. For example, -12.5 shows as "-" plus the
 * formatted 12.5 in dark_indigo, while 0.0 counts as non-negative and shows "+" in mossy_green.
 */
@BindingAdapter("signedAmount", "signedCurrency")
fun KeyValueLabel.setSignedValueAmount(amount: Double, currency: String?) {
    val amountForDisplay = abs(amount)
    val formattedValue = amountForDisplay.toMoneyFormat(
        context,
        currency.orEmpty()
    )
    // The span runs from 0 to the SpannableString's own length, so the colour covers the sign
    // prefix too.
    val formattedValueSpan = if (amount < 0) SpannableString("-$formattedValue").apply {
        setSpan(
            ForegroundColorSpan(context.color(R.color.dark_indigo)),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else SpannableString("+$formattedValue").apply {
        setSpan(
            ForegroundColorSpan(context.color(R.color.mossy_green)),
            0, length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    valueText = formattedValueSpan
}

/**
 * animate() runs the alpha change over the animator's default duration, so the view's alpha reads
 * the old value until the animation ends.
 */
@BindingAdapter(value = ["animatedAlpha"])
fun animatedAlpha(view: View, alpha: Float) {
    view.animate().alpha(alpha)
}

/**
 * The Kotlin default for resizeRatio applies only to direct Kotlin calls; with requireAll left
 * true, the binding code needs all three attributes and passes the bound ratio.
 */
@BindingAdapter(value = ["amount", "currency", "resizeRatio"])
fun KeyValueLabel.toMoneyFormatWithExponentResize(
    amount: Double,
    currency: String?,
    resizeRatio: Float = 0.58f
) {
    valueText = amount.toMoneyFormatExponentResize(
        context,
        currency.orEmpty(),
        resizeRatio
    )
}

/**
 * true paints the indicator sick_green and false paints it orangish.
 */
@BindingAdapter(value = ["setProgressColor"])
fun LinearProgressIndicator.setProgressColor(
    selectedType: Boolean
) {
    if (selectedType) {
        setIndicatorColor(
            this.context.color(R.color.sick_green)
        )
    } else {
        setIndicatorColor(
            this.context.color(R.color.orangish)
        )
    }

}

/**
 * setTextColor runs as a side effect inside each branch before the branch's string is assigned to
 * text. Negative values are formatted through abs with the sign written separately, so -3.5 shows
 * "- " plus the formatted 3.5, then "%", in lipstick. Zero gets no sign and a half-transparent
 * colour.
 */
@BindingAdapter(value = ["statePercent"])
fun TextView.setStatePercent(percent: Float) {
    text = if (percent > 0) {
        setTextColor(context.color(R.color.mossy_green))
        "+ ${context.getString(al.com.bkt.localization.R.string.state_percent_format, percent)}" + "%"
    } else if (percent < 0) {
        setTextColor(context.color(R.color.lipstick))
        "- ${context.getString(al.com.bkt.localization.R.string.state_percent_format, abs(percent))}" + "%"
    } else {
        setTextColor(context.color(R.color.dark_indigo_transparent_50))
        "${context.getString(al.com.bkt.localization.R.string.state_percent_format, percent)}" + "%"
    }
}

/**
 * This adapter and setImageResource both bind android:src; a Bitmap expression selects this one
 * and an Int expression selects the other.
 */
@BindingAdapter("android:src")
fun setImageBitmap(imageView: ImageView, bitmap: Bitmap) {
    imageView.setImageBitmap(bitmap)
}

@BindingAdapter(value = ["animation"])
fun LottieAnimationView.setAnimationFile(fileName: String) {
    setAnimation(fileName)
}

@BindingAdapter("dynamicIcon")
fun MaterialButton.setDynamicIcon(@DrawableRes resourceId: Int) {
    setIconResource(resourceId)
}

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("srcDrawable")
fun ImageView.setSrcDrawable(res: Drawable?) {
    // A null drawable leaves the current image in place rather than clearing it.
    res?.let { setImageDrawable(it) }
}

/**
 * The Int is treated as a drawable resource id and resolved through the context's drawable
 * extension.
 */
@BindingAdapter("android:background")
fun View.setBackgroundViaBinding(res: Int) {
    background = context.drawable(res)
}

@BindingAdapter("srcRes")
fun ImageView.setImageRes(res: Int?) {
    // A null id leaves the current image unchanged.
    res?.let {
        setImageDrawable(context.drawable(it))
    }
}

@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, url: String?) {
    // Overriding with Target.SIZE_ORIGINAL makes Glide load the image at its source pixel size
    // instead of scaling it down to the view's size.
    Glide.with(imageView.context)
        .load(url)
        .apply(RequestOptions().override(Target.SIZE_ORIGINAL))
        .into(imageView)
}

/**
 * With requireAll false, either attribute can be bound alone, and the missing one arrives as null.
 */
@BindingAdapter(value = ["imageUrlCircular", "urlPlaceholder"], requireAll = false)
fun setImageUrlCircular(imageView: ImageView, url: String?, placeholder: Drawable?) {
    imageView.loadCircleImage(url, placeholder)
}

@BindingAdapter(value = ["imageUrlWithRedColorFilter"])
fun setImageUrlWithRedColorFilter(imageView: ImageView, url: String?) {
    setImageUrl(imageView, url)
    // The white circle is set as the background, which setColorFilter does not touch, so only the
    // loaded image is tinted.
    imageView.background = imageView.context.drawable(R.drawable.bg_circle_white)
    // MULTIPLY scales each image pixel by cherry, so white areas turn cherry and transparent areas
    // stay transparent.
    imageView.setColorFilter(
        ContextCompat.getColor(
            imageView.context,
            R.color.cherry
        ), PorterDuff.Mode.MULTIPLY
    )
}

@BindingAdapter("keyText")
fun KeyValueLabel.setKeyText(key: String?) {
    // A null key shows as empty text instead of leaving the previous key.
    keyText = key ?: ""
}

@BindingAdapter(value = ["localizedKeyText"])
fun KeyValueLabel.setLocalizedKeyText(resKey: String) {
    // A String expression selects this overload and passes null as the first argument with the
    // key; an Int resource id selects the overload below.
    keyText = context.localizedText(null, resKey)
}

@BindingAdapter("localizedKeyText")
fun KeyValueLabel.setLocalizedKeyText(@StringRes resId: Int) {
    keyText = context.localizedText(resId)
}

@BindingAdapter(value = ["localizedKeyText"])
fun CardKeyValueInfoView.setLocalizedKeyText(resKey: String) {
    title = context.localizedText(null, resKey)
}

@BindingAdapter("localizedKeyText")
fun CardKeyValueInfoView.setLocalizedKeyText(@StringRes resId: Int) {
    title = context.localizedText(resId)
}

@BindingAdapter(value = ["localizedValueText"])
fun KeyValueLabel.setLocalizedValueText(resKey: String) {
    valueText = context.localizedText(null, resKey)
}

@BindingAdapter("localizedValueText")
fun KeyValueLabel.setLocalizedValueText(@StringRes resId: Int) {
    valueText = context.localizedText(resId)
}

@BindingAdapter("valueText")
fun KeyValueLabel.setValueText(value: CharSequence?) {
    valueText = value ?: ""
}

@BindingAdapter("localizedHintText")
fun EditText.setLocalizedHintText(resKey: String) {
    hint = context.localizedText(null, resKey)
}

@BindingAdapter("localizedHintText")
fun EditText.setLocalizedHintText(@StringRes resId: Int) {
    hint = context.localizedText(resId)
}

@BindingAdapter(value = ["localizedFirstTitleText"])
fun CreditInfoView.setLocalizedFirstTitleText(resKey: String) {
    setFirstTitle(context.localizedText(null, resKey))
}

@BindingAdapter(value = ["localizedFirstTitleText"])
fun CreditInfoView.setLocalizedFirstTitleText(@StringRes resId: Int) {
    setFirstTitle(context.localizedText(resId))
}

@BindingAdapter(value = ["localizedSecondTitleText"])
fun CreditInfoView.setLocalizedSecondTitleText(resKey: String) {
    setSecondTitle(context.localizedText(null, resKey))
}

@BindingAdapter(value = ["localizedSecondTitleText"])
fun CreditInfoView.setLocalizedSecondTitleText(@StringRes resId: Int) {
    setSecondTitle(context.localizedText(resId))
}

@BindingAdapter(value = ["shadow"])
fun CreditInfoView.shadow(isShadow: Boolean) {
    setShadow(isShadow)
}

@BindingAdapter(value = ["localizedTitleText"])
fun CustomizedNavigationBar.setLocalizedTitleText(resKey: String) {
    setTitleText(context.localizedText(null, resKey))
}

@BindingAdapter(value = ["localizedTitleText"])
fun CustomizedNavigationBar.setLocalizedTitleText(@StringRes resId: Int) {
    setTitleText(context.localizedText(resId))
}

@BindingAdapter("formatAsIban")
fun TextView.formatAsIban(formatAsIban: Boolean) {
    // The view's current text is reformatted, so the text must already be set when this runs.
    // Nothing changes unless the length is a non-zero multiple of 5.
    if (formatAsIban
        && this.text.isNotEmpty()
        && this.text.length.mod(5) == 0
    ) {
        // All whitespace is removed first, then a space is added after each run of four word
        // characters. For example, a 20-character code becomes five groups of four, each followed
        // by a space, including a trailing one. Characters outside \w split the groups unevenly.
        this.text = this.text
            ?.replace("\\s+".toRegex(), "")
            ?.replace("(\\w{4})".toRegex(), "$1 ")
    }
}

@BindingAdapter(
    value = [
        "signedAmount",
        "signedCurrency",
    ],
    requireAll = false,
)
/**
 * A null amount leaves the view untouched. A missing currency arrives as null under requireAll
 * false and is formatted with an empty string. Zero counts as non-negative, so it gets "+" and
 * mossy_green.
 */
fun AppKeyValueView.setSignedAmount(amount: Double?, currency: String?) {
    amount?.let {
        val amountForDisplay = abs(it)
        val formattedValue = amountForDisplay.toMoneyFormat(
            context,
            currency.orEmpty(),
        )
        // valueText keeps only the characters, so the coloured text goes to the value view itself.
        // Negative amounts show without a sign in the debit colour, as the app's other signed
        // amounts show debits.
        // Positive amounts get a "+" prefix, e.g. 12.5 shows as "+" followed by the formatted 12.5.
        val formattedValueSpan = SpannableString(if (it < 0) formattedValue else "+$formattedValue")
        // This writes to the child view with id tv_value, which must exist in AppKeyValueView's
        // layout.
        findViewById<TextView>(R.id.tv_value).text = if (it < 0) {
            formattedValueSpan.apply {
                setSpan(
                    ForegroundColorSpan(context.color(R.color.dark_indigo)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        } else {
            formattedValueSpan.apply {
                setSpan(
                    ForegroundColorSpan(context.color(R.color.mossy_green)),
                    0, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }
}

@BindingAdapter(value = ["localizedKeyText"])
fun AppKeyValueView.setLocalizedKeyText(resKey: String) {
    keyText = context.localizedText(null, resKey)
}

@BindingAdapter(value = ["localizedKeyText"])
fun AppKeyValueView.setLocalizedKeyText(@StringRes resId: Int) {
    keyText = context.localizedText(resId)
}

/**
 * BudgetCardItemView has a String-key overload and an Int-id overload for each of its four title
 * and value attributes, following the same rule as the KeyValueLabel adapters above.
 */
@BindingAdapter(value = ["localizedFirstTitleText"])
fun BudgetCardItemView.setLocalizedFirstTitleText(resKey: String) {
    setFirstTitleText(context.localizedText(null, resKey))
}

@BindingAdapter(value = ["localizedFirstTitleText"])
fun BudgetCardItemView.setLocalizedFirstTitleText(@StringRes resId: Int) {
    setFirstTitleText(context.localizedText(resId))
}

@BindingAdapter(value = ["localizedSecondTitleText"])
fun BudgetCardItemView.setLocalizedSecondTitleText(resKey: String) {
    setSecondTitleText(context.localizedText(null, resKey))
}

@BindingAdapter(value = ["localizedSecondTitleText"])
fun BudgetCardItemView.setLocalizedSecondTitleText(@StringRes resId: Int) {
    setSecondTitleText(context.localizedText(resId))
}

@BindingAdapter(value = ["localizedSecondValueText"])
fun BudgetCardItemView.setLocalizedSecondValueText(resKey: String) {
    setSecondValueText(context.localizedText(null, resKey))
}

@BindingAdapter(value = ["localizedSecondValueText"])
fun BudgetCardItemView.setLocalizedSecondValueText(@StringRes resId: Int) {
    setSecondValueText(context.localizedText(resId))
}

@BindingAdapter(value = ["localizedFirstValueText"])
fun BudgetCardItemView.setLocalizedFirstValueText(resKey: String) {
    setFirstValueText(context.localizedText(null, resKey))
}

@BindingAdapter(value = ["localizedFirstValueText"])
fun BudgetCardItemView.setLocalizedFirstValueText(@StringRes resId: Int) {
    setFirstValueText(context.localizedText(resId))
}

@BindingAdapter(value = ["localizedTitleText"])
fun StatusInfoView.setLocalizedTitleText(resKey: String) {
    setTitle(context.localizedText(null, resKey))
}

@BindingAdapter(value = ["localizedTitleText"])
fun StatusInfoView.setLocalizedTitleText(@StringRes resId: Int) {
    setTitle(context.localizedText(resId))
}

/**
 * On StatusInfoView, the attribute named localizedText sets the description, not the title.
 */
@BindingAdapter(value = ["localizedText"])
fun StatusInfoView.setLocalizedDescriptionText(resKey: String) {
    setDescription(context.localizedText(null, resKey))
}

@BindingAdapter(value = ["localizedText"])
fun StatusInfoView.setLocalizedDescriptionText(@StringRes resId: Int) {
    setDescription(context.localizedText(resId))
}
