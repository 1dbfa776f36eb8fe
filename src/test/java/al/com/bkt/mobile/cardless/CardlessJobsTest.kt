package al.com.bkt.mobile.cardless

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import android.view.ViewGroup
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.CardlessArea
import stubs.bank.PaymentsArea
import al.com.bkt.mobile.barcodescanner.CameraScanSource
import com.seldalia.uicomponents.amount.AmountInputView
import al.com.bkt.mobile.uicomponents.R as UiR
import al.com.bkt.localization.R as LR

/** Cash at an ATM without a card, from the dashboard's payments tab, against the bank's stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardlessJobsTest {

    companion object {
        private lateinit var bank: BankServer

        private const val PIN = "2580"

        /** The app's buttons drop a second tap within 500 ms; a person's next tap comes later. */
        private const val NEXT_TAP = 600L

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

    /** Dashboard, payments tab, cardless, SMS withdrawal: the customer's withdrawals. */
    private fun toSmsWithdrawals(driver: AppDriver) {
        driver.click(R.id.btn_payments_transfers)
        driver.click(UiR.id.btn_cardless)
        driver.click(UiR.id.btn_sms_withdrawal)
    }

    /** A new withdrawal of a typed amount, valid 24 hours: Continue comes on once the account is chosen and checked. */
    private fun toNewSmsWithdrawal(driver: AppDriver, amount: String) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        toSmsWithdrawals(driver)
        driver.click(R.id.btn_new_withdrawal)
        driver.awaitView<View>(R.id.account_picker)
        driver.clickText("Other amount")
        driver.type(R.id.edt_amount, amount)
        driver.type(R.id.edt_validity_time, "24")
        driver.idleUntil("Continue to be enabled") { driver.view<View>(R.id.btn_continue).isEnabled }
    }

    @Test
    fun anSmsWithdrawalShowsTheCodeAndCanBeCancelledAndIsInTheHistory() {
        AppDriver().use { driver ->
            toNewSmsWithdrawal(driver, "500000")
            driver.click(R.id.btn_continue)

            driver.idleUntil("the withdrawal code") { CardlessArea.withdrawals(bank).isNotEmpty() && driver.screenText().contains("#txt_info") }
            val withdrawal = CardlessArea.withdrawals(bank).single()
            val screen = driver.screenText()
            assertTrue(screen, screen.contains("${withdrawal.otp} #txt_info"))
            assertTrue(screen, screen.contains("5,000.00 ALL"))
            assertEquals("AVAILABLE", withdrawal.status)

            // Back on the dashboard, the withdrawal is listed under SMS withdrawal; cancelling it asks first.
            driver.clickText("Go to my finance")
            toSmsWithdrawals(driver)
            driver.click(R.id.btn_cancel)
            driver.clickText("Confirm")
            driver.idleUntil("the cancellation") { withdrawal.status == "CANCELED" }
            driver.idleUntil("the list without it") { driver.screenText().contains("Available withdrawals 0") }

            // The history lists it, cancelled.
            driver.click(R.id.btn_show_all_history)
            driver.idleUntil("the history") { driver.screenText().let { !it.contains("#btn_new_withdrawal") && it.contains("Canceled") } }

            // A minimum of 10,000 ALL in the search bar's filters leaves it out. In the sheet again,
            // a new minimum typed, then Clear and Apply: no amount is left, the history is whole.
            driver.tap(driver.view<ViewGroup>(R.id.container_buttons).getChildAt(0))
            var sheet = driver.awaitDialog(R.id.btn_apply_filters)
            sheet.findViewById<AmountInputView>(R.id.edt_amount_min)!!.editText.apply { requestFocus(); setText("1000000") }
            driver.tap(sheet.findViewById<View>(R.id.btn_apply_filters)!!)
            driver.idleUntil("the filtered history") { !driver.screenText().contains("Canceled") }
            driver.idleFor(NEXT_TAP)
            driver.tap(driver.view<ViewGroup>(R.id.container_buttons).getChildAt(0))
            sheet = driver.awaitDialog(R.id.btn_apply_filters)
            sheet.findViewById<AmountInputView>(R.id.edt_amount_min)!!.editText.apply { requestFocus(); setText("2000000") }
            driver.tap(sheet.findViewById<View>(R.id.btn_clear)!!)
            driver.tap(sheet.findViewById<View>(R.id.btn_apply_filters)!!)
            driver.idleUntil("the whole history") { driver.screenText().contains("Canceled") }

            // Clear tapped twice (the fields show 0.00 already the second time), then a minimum
            // typed: the filter takes it and leaves the withdrawal out.
            driver.idleFor(NEXT_TAP)
            driver.tap(driver.view<ViewGroup>(R.id.container_buttons).getChildAt(0))
            sheet = driver.awaitDialog(R.id.btn_apply_filters)
            driver.tap(sheet.findViewById<View>(R.id.btn_clear)!!)
            driver.idleFor(NEXT_TAP)
            driver.tap(sheet.findViewById<View>(R.id.btn_clear)!!)
            sheet.findViewById<AmountInputView>(R.id.edt_amount_min)!!.editText.apply { requestFocus(); setText("1000000") }
            driver.tap(sheet.findViewById<View>(R.id.btn_apply_filters)!!)
            driver.idleUntil("the filtered history") { !driver.screenText().contains("Canceled") }
        }
    }

    @Test
    fun aValidityOutOfRangeOrAnAmountTheAtmCannotPayCreatesNoWithdrawal() {
        AppDriver().use { driver ->
            val before = CardlessArea.withdrawals(bank).size
            toNewSmsWithdrawal(driver, "250000")
            // 48 hours is past the bank's range: Continue goes off.
            driver.type(R.id.edt_validity_time, "48")
            assertFalse(driver.view<View>(R.id.btn_continue).isEnabled)

            driver.type(R.id.edt_validity_time, "24")
            driver.click(R.id.btn_continue)
            // 2,500 ALL is no sum of 1,000 notes: the bank refuses, the screen says why.
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("The ATM pays out multiples of 1000 ALL") }
            assertEquals(before, CardlessArea.withdrawals(bank).size)
        }
    }

    @Test
    fun aCompanyIssuesACashDepositCodeForAnEmployeeAndCancelsIt() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logInBusiness(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.click(UiR.id.btn_cardless)
            driver.click(R.id.btn_new_deposit)
            driver.awaitView<View>(R.id.account_picker)
            driver.click(R.id.cv_employee_list)
            driver.clickText("Elira Dervishi")
            driver.click(R.id.cv_income_source)
            driver.clickText("Salary")
            // 73 hours is past the deposit's range: Continue stays off.
            driver.type(R.id.edt_validity_time, "73")
            assertFalse(driver.view<View>(R.id.btn_continue).isEnabled)
            driver.type(R.id.edt_validity_time, "48")
            driver.idleUntil("Continue to be enabled") { driver.view<View>(R.id.btn_continue).isEnabled }
            // Too long a number to be hours: the screen stays, Continue goes off until 48 again.
            driver.type(R.id.edt_validity_time, "99999999999")
            driver.idleUntil("Continue to go off") { !driver.view<View>(R.id.btn_continue).isEnabled }
            driver.type(R.id.edt_validity_time, "48")
            driver.idleUntil("Continue to be enabled") { driver.view<View>(R.id.btn_continue).isEnabled }
            driver.click(R.id.btn_continue)

            driver.idleUntil("the deposit code") { CardlessArea.deposits(bank).isNotEmpty() }
            val deposit = CardlessArea.deposits(bank).single()
            // The code goes to the employee's phone; the screen confirms the deposit and its validity.
            driver.idleUntil("the success screen") { driver.screenText().contains("48 Hours #tv_info_2") }
            assertEquals("+355682345678", deposit.mobileNumber)
            assertEquals("Elira Dervishi", deposit.employeeName)
            assertEquals("SAL", deposit.sourceOfIncome)
            // Its warning shows both its title and its description.
            val screen = driver.screenText()
            assertTrue(screen, screen.contains("${driver.current.localizedText(LR.string.withdrawal_success_warning_title)} #tv_warning_title"))
            assertTrue(screen, screen.contains("${driver.current.localizedText(LR.string.deposit_success_warning_description)} #tv_warning_description"))

            // Back in cardless, the open code is listed; cancelling it asks first.
            driver.clickText("Go to payments transfers")
            driver.click(UiR.id.btn_cardless)
            driver.click(R.id.btn_cancel)
            driver.clickText("Confirm")
            driver.idleUntil("the cancellation") { deposit.status == "CANCELED" }
        }
    }

    /** Logged in, soft OTP turned on in the profile (the password again, the PIN twice), then to my finance. */
    private fun logInWithSoftOtp(driver: AppDriver) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.click(R.id.btn_profile)
        driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity")
        driver.click(R.id.sw_soft_otp_activate)
        driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
        driver.click(R.id.btn_next)
        driver.type(R.id.et_pin, PIN)
        driver.click(R.id.btn_next)
        driver.awaitView<View>(R.id.tv_soft_pin_info)
        driver.type(R.id.et_pin, PIN)
        driver.idleFor(NEXT_TAP)
        driver.click(R.id.btn_next)
        driver.click(R.id.app_btn_primary)
        driver.awaitScreen(StartChain.DASHBOARD)
    }

    /** From the cardless menu, a QR withdrawal or deposit up to the token's PIN and the ATM's code before the camera. */
    private fun scanAtAtm(driver: AppDriver, menuItem: Int, code: String) {
        driver.click(menuItem)
        driver.awaitView<View>(R.id.account_picker)
        driver.idleUntil("Continue to be enabled") { driver.view<View>(R.id.btn_continue).isEnabled }
        driver.click(R.id.btn_continue)
        driver.type(R.id.et_pin, PIN)
        driver.awaitScreen("al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity")
        CameraScanSource.feed(code)
    }

    @Test
    fun aQrWithdrawalAndAQrDepositAreConfirmedWithTheSoftTokenAtTheScannedAtm() {
        AppDriver().use { driver ->
            logInWithSoftOtp(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.click(UiR.id.btn_cardless)
            // The first preset amount, 2,000 ALL: Continue comes on once the bank has checked the balance.
            scanAtAtm(driver, UiR.id.btn_qr_withdrawal, "ATM:ATM0107")
            driver.idleUntil("the withdrawal") { CardlessArea.atmOperations(bank).isNotEmpty() }
            // The bank took the soft token's OCRA response to its challenge and paid out at that ATM.
            val withdrawal = CardlessArea.atmOperations(bank).single()
            assertEquals("WITHDRAWAL", withdrawal.kind)
            assertEquals("ATM0107", withdrawal.terminalId)
            assertEquals(0, withdrawal.amount.compareTo(java.math.BigDecimal(2000)))
            driver.awaitText("QR withdrawal success 2,000.00 ALL")

            // A deposit at another ATM: its cash slot opens for the account.
            driver.clickText("Return to cardless transaction")
            driver.click(UiR.id.btn_right)
            scanAtAtm(driver, UiR.id.btn_qr_deposit, "ATM:ATM0212")
            driver.awaitText("QR deposit success")
            val deposit = CardlessArea.atmOperations(bank).last()
            assertEquals("DEPOSIT", deposit.kind)
            assertEquals("ATM0212", deposit.terminalId)
        }
    }

    @Test
    fun aQrWithdrawalTheAtmCannotPayOrAScannedCodeOfNoAtmWithdrawsNothing() {
        AppDriver().use { driver ->
            logInWithSoftOtp(driver)
            val before = CardlessArea.atmOperations(bank).size
            driver.click(R.id.btn_payments_transfers)
            driver.click(UiR.id.btn_cardless)
            driver.click(UiR.id.btn_qr_withdrawal)
            driver.awaitView<View>(R.id.account_picker)
            // Once the preset amounts are in, 2,500 ALL typed instead: no sum of 1,000 notes, the bank refuses it.
            driver.idleUntil("Continue to be enabled") { driver.view<View>(R.id.btn_continue).isEnabled }
            driver.clickText("Other amount")
            driver.idleUntil("Continue to go off") { !driver.view<View>(R.id.btn_continue).isEnabled }
            driver.type(R.id.edt_amount, "250000")
            driver.idleUntil("Continue to be enabled") { driver.view<View>(R.id.btn_continue).isEnabled }
            driver.click(R.id.btn_continue)
            driver.awaitText("The ATM pays out multiples of 1000 ALL")

            // 3,000 ALL, but the camera sees a shop's code: the bank names no ATM for it.
            driver.type(R.id.edt_amount, "300000")
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_continue)
            driver.type(R.id.et_pin, PIN)
            driver.awaitScreen("al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity")
            CameraScanSource.feed("SHOP;LOYALTY;42")
            driver.awaitText("This is not the QR code of an ATM")
            assertEquals(before, CardlessArea.atmOperations(bank).size)
        }
    }
}
