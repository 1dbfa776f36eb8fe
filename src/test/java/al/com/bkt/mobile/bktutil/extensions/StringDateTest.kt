/*
 * Checks that formatStringDate reads text in one DateFormats pattern and writes it in another, and
 * that it lets text that is no date and null through. The month names it produces follow the JVM
 * default locale, so each test sets that locale itself. The Before and After pair saves the
 * default and puts it back, so tests run later in the same JVM start from the locale they had.
 */
package al.com.bkt.mobile.bktutil.extensions

import al.com.bkt.mobile.bktutil.DateFormats

import android.app.Application

import java.util.Locale

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dates the screens show: a server date rewritten in the display pattern, with Albanian month
 * names when the app speaks Albanian.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringDateTest {

    private lateinit var savedLocale: Locale

    @Before
    fun saveLocale() {
        savedLocale = Locale.getDefault()
    }

    @After
    fun restoreLocale() {
        Locale.setDefault(savedLocale)
    }

    @Test
    fun serverDateIsRewrittenInTheDisplayPattern() {
        // Fixed here so the result does not depend on the locale of the machine running the test.
        Locale.setDefault(Locale.ENGLISH)

        val shown = "2024-03-05T14:30:00".formatStringDate(
            DateFormats.DEFAULT_FORMAT_WITHOUT_MILISECONDS,
            DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
        )

        // The input is read as year 2024, month 03, day 05. The time part is dropped, and the
        // display pattern writes day, month and year with dots.
        assertEquals("05.03.2024", shown)
    }

    @Test
    fun albanianLanguageGetsAlbanianMonthNames() {
        Locale.setDefault(Locale("sq"))

        val shown = "2024-11-05".formatStringDate(
            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
            DateFormats.DAY_LONG_MONTH_YEAR_FORMAT
        )

        assertEquals("05 Nëntor 2024", shown)
    }

    @Test
    fun textThatIsNoDateIsShownAsItIsAndNullAsEmpty() {
        assertEquals(
            "pending",
            "pending".formatStringDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, DateFormats.DAY_MONTH_FORMAT)
        )
        assertEquals(
            "",
            (null as String?).formatStringDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, DateFormats.DAY_MONTH_FORMAT)
        )
    }
}
