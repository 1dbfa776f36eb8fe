/*
 * Checks that a statement period whose start day is applied on a date sheet shown again after the
 * activity is recreated is the period the bank receives. The test logs in, opens the savings
 * account's statement dates screen and opens the start picker's sheet. It then recreates the
 * activity, sets a one-day range on the sheet that appears afterwards, picks today as the end and
 * sends the statement by e-mail. The bank's list of sent statements is the final check, so each
 * step must succeed in this order.
 */
package al.com.bkt.mobile.products

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bank.AccountJobsArea
import stubs.bank.BankServer
import java.time.LocalDate
import java.time.ZoneId

/**
 * An account's statement whose period is picked on a calendar that was open while the device
 * turned, against the bank's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class AccountStatementTurnTest {

    /**
     * One bank server serves every test of the class: it is started once before them and stopped
     * once after.
     */
    companion object {
        private lateinit var bank: BankServer

        @BeforeClass
        @JvmStatic
        fun startBank() {
            bank = TestBank.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @Test
    fun aStartDayAppliedOnACalendarShownAgainAfterTheDeviceTurnsIsTaken() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Llogari kursimi")
            driver.clickText("Statement")
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.myfinance.transactions.AccountStatementDateActivity")
            val today = LocalDate.now()
            val from = today.minusMonths(1).withDayOfMonth(1)

            // The start's calendar is open as the device turns; the day is applied on the calendar
            // shown again.
            driver.tap(driver.view<View>(R.id.date_picker_start_date).findViewById(R.id.container)!!)
            driver.awaitDialog(R.id.btn_apply)
            // The recreation happens while the first sheet is open, so the sheet awaited next is
            // the one shown again, and the later steps act on it.
            driver.recreate()
            val sheet = driver.awaitDialog(R.id.btn_apply)
            // The start is midnight of the first day of last month in the device's zone. Adding
            // 86,399,999 ms (24 × 3,600,000 − 1) ends the range at that day's last millisecond.
            val start = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            sheet.findViewById<DateSelectionView>(R.id.date_selection_view).setSelectedDateRange(start, start + 86_399_999)
            driver.tap(sheet.findViewById(R.id.btn_apply))
            // Waiting for the sheet to detach makes sure the applied start is taken before the end
            // date is picked.
            driver.idleUntil("the calendar closed") { !sheet.isAttachedToWindow }

            driver.pickDate(R.id.datePickerEndDate, today)
            driver.click(R.id.btn_send_with_email)
            driver.awaitText("Send to notify true")
            assertEquals(listOf("100234503 $from..$today: 1 transactions to arben.hoxha@example.com"),
                AccountJobsArea.statementsSent(bank))
        }
    }
}
