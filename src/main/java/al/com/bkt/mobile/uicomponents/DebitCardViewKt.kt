/*
 * Extension helpers that turn raw card fields into display text, plus two data-binding adapters
 * that pass the imageUrl and cardInfo attributes to DebitCardView. The string helpers cut or mask
 * by fixed character positions and return the input unchanged when its length does not fit.
 */
@file:JvmName("DebitCardViewKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.extensions.dimenPixelSize
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.databinding.BindingAdapter

fun Double.formatBonusText(context: Context): SpannableString {
    val formattedAmount: String = toMoneyFormat(context)

    return SpannableString(
        context.localizedText(
            al.com.bkt.localization.R.string.bonus_point_format,
            replacementList = listOf("bonusPoint" to formattedAmount)
        )
    ).apply {
        // Both spans cover index 0 up to the amount's length, so they mark the amount only when
        // the localized format puts the bonusPoint value first.
        setSpan(
            AbsoluteSizeSpan(
                context.dimenPixelSize(R.dimen.text_body)
            ), 0, formattedAmount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(StyleSpan(Typeface.BOLD), 0, formattedAmount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun String.maskMiddle(): String {
    // Shorter input gets a fixed mask; otherwise indices 6 to 11 are replaced, e.g.
    // 1234567890123456 becomes 123456******3456.
    return if (length < 13 ) "**** **** **** ****" else replaceRange(6, 12, "******")
}

fun String.formatValidThru(context: Context): String {
    // Only four characters are split, into the first two and last two.
    return if (length !=4) this else context.resources.getString(al.com.bkt.localization.R.string.valid_thru_format).format(
        slice(0..1), slice(2..3)
    )
}

/**
 * A call with only a context resolves to this overload, since Kotlin prefers the candidate needing
 * no default arguments.
 */
fun String.formatCardNumber(context: Context): String {
    return if (length != 16) this
    else context.getString(al.com.bkt.localization.R.string.visa_master_format).format(
            slice(0..3),
            slice(4..7),
            slice(8..11),
            slice(12..15)
    )
}

fun String.formatCardNumber(context: Context, type: CardType = CardType.Visa): String {
    return when (type) {
        CardType.Visa, CardType.MasterCard -> {
            if (length != 16) this
            else context.getString(al.com.bkt.localization.R.string.visa_master_format).format(
                    slice(0..3),
                    slice(4..7),
                    slice(8..11),
                    slice(12..15)
            )
        }
        CardType.AmericanExpress -> {
            // Fifteen characters are grouped 4, 6 and 5; other lengths and card types come back
            // unchanged.
            if (length != 15) this
            else context.getString(al.com.bkt.localization.R.string.amex_format).format(
                    slice(0..3),
                    slice(4..9),
                    slice(10..14)
            )
        }
        else -> this
    }
}
@BindingAdapter("imageUrl")
fun DebitCardView.loadBackgroundImage(url: String) {
    setBackgroundImage(url)
}

@BindingAdapter("cardInfo")
fun DebitCardView.setCardItem(item: CardItem) {
    setCardInfo(item)
}
