package al.com.bkt.localization

import al.com.bkt.mobile.bktutil.extensions.getAmountAndCurrencyFromMoneyFormat

import android.app.Application

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Amounts as the screens show them: grouped thousands, two decimals, currency after the number;
 * and the same text read back into amount and currency.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyFormatTest {

    /**
     * The formatter takes a context, so Robolectric's application is passed.
     */
    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun amountIsGroupedWithTwoDecimalsAndTheCurrencyAfter() {
        // Thousands are grouped with a comma, with always two decimals: 15.0 shows as 15.00.
        assertEquals("1,234.50 EUR", 1234.5.toMoneyFormat(context, "EUR"))
        assertEquals("15.00 ALL", 15.0.toMoneyFormat(context, "ALL"))
    }

    @Test
    fun shownAmountReadsBackIntoAmountAndCurrency() {
        // Round trip: the shown text must parse back to the same Double and currency.
        val shown = 1234567.89.toMoneyFormat(context, "USD")

        assertEquals(Pair(1234567.89, "USD"), getAmountAndCurrencyFromMoneyFormat(shown))
    }

    @Test
    fun missingAmountShowsThePlaceholder() {
        // A null amount shows the ##.### pattern instead of a number, and the currency is kept.
        assertEquals("##.### EUR", (null as Double?).toMoneyFormatWithEmpty(context, "EUR"))
    }
}
