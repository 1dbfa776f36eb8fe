/*
 * Holds the QR validation result set by the fragment and builds from it the label and value rows
 * shown on the invoice card. Labels come from localized strings through StringProvider, and the
 * invoice number and total amount values are bolded with a span. setQrValidationResult must be
 * called before informationList is read, because the getter dereferences a lateinit field. The
 * list is rebuilt on every read, so it always reflects the latest result.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.scantovalidate

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.smartpos.QrValidationResult
import al.com.bkt.mobile.framework.BaseViewModel
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

class ScanToValidateViewModel(
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Set only through setQrValidationResult, and never reset.
     */
    private lateinit var qrValidationResult: QrValidationResult
    /**
     * Computed anew on each access: five rows always, plus a sixth when a payment date is present.
     */
    val informationList: List<Pair<SpannableString, SpannableString>>
        get() {
            val pairs = mutableListOf(
                Pair(
                    SpannableString(stringProvider.getLocalizedTextById(R.string.invoice_number)),
                    SpannableString(qrValidationResult.invoiceNumber).apply {
                        // The span covers the whole value, from 0 to its length, and
                        // EXCLUSIVE_EXCLUSIVE keeps it from growing over text inserted at either
                        // edge.
                        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                ),
                Pair(
                    SpannableString(stringProvider.getLocalizedTextById(R.string.total_amount)),
                    SpannableString(stringProvider.moneyFormat(qrValidationResult.amount, qrValidationResult.currency)).apply {
                        // The amount is first formatted with the result's currency and then bolded
                        // in the same way as the invoice number.
                        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                ),
                Pair(
                    SpannableString(stringProvider.getLocalizedTextById(R.string.currency)),
                    SpannableString(qrValidationResult.currency)
                ),
                Pair(
                    SpannableString(stringProvider.getLocalizedTextById(R.string.customer_name)),
                    SpannableString(qrValidationResult.customerName)
                ),
                Pair(
                    SpannableString(stringProvider.getLocalizedTextById(R.string.invoice_date)),
                    SpannableString(
                        qrValidationResult.invoiceDate.formatStringDate(
                            DateFormats.DEFAULT_FORMAT_WITHOUT_MILISECONDS,
                            DateFormats.DATE_MONTH_YEAR_SPACE_HOUR_MINUTE_SECOND
                        )
                    )
                )
            )

            // An empty paymentDate leaves out the payment date row, so the card shows five rows
            // instead of six.
            if (qrValidationResult.paymentDate.isNotEmpty()) {
                pairs.add(
                    Pair(
                        SpannableString(stringProvider.getLocalizedTextById(R.string.payment_date)),
                        SpannableString(
                            qrValidationResult.paymentDate.formatStringDate(
                                DateFormats.DEFAULT_FORMAT_WITHOUT_MILISECONDS,
                                DateFormats.DATE_MONTH_YEAR_SPACE_HOUR_MINUTE_SECOND
                            )
                        )
                    )
                )
            }

            return pairs
        }

    /**
     * The fragment calls this before reading informationList; a later call replaces the result and
     * changes what the next read returns.
     */
    fun setQrValidationResult(result: QrValidationResult) {
        qrValidationResult = result
    }
}
