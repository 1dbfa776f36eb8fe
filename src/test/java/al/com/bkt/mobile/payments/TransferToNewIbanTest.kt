/*
 * Drives three new-IBAN transfers through the same entry, against a bank server shared by the
 * class: a Kosovo IBAN that goes straight to review, an Albanian IBAN that also needs a purpose, a
 * classification, a beneficiary confirmation, approved terms and an SMS code, and an IBAN the bank
 * refuses. Each test reads the current account's balance and the ALL total sent to other banks
 * before the run, then checks both as differences afterwards. As a result, the tests do not depend
 * on the order they run in on the shared server.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.TransfersArea
import java.math.BigDecimal

/**
 * A one-off transfer to a new IBAN at another bank of the app's home country (Kosovo) or of Albania,
 * from the dashboard's Payments and transfers tab: Transfer, To other banks, New transfer, the IBAN
 * and the beneficiary's name, then the amount and details (for Albania also the purpose, the
 * classifications and the terms), review, confirm.
 */
@RunWith(RobolectricTestRunner::class)
class TransferToNewIbanTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account in ALL. */
        private const val CURRENT = "100234501"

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

    /** Logs in and opens a new transfer to another bank. */
    private fun openNewTransfer(driver: AppDriver) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.click(R.id.btn_payments_transfers)
        driver.clickText("Transfer")
        // Both the Kosovo IBAN and the Albanian IBAN go through this same menu entry.
        driver.clickText("To other banks in albania")
        driver.click(R.id.btn_new_transfer)
    }

    @Test
    fun moneyLeavesForTheOtherBank() {
        AppDriver().use { driver ->
            val current = PaymentsArea.balance(bank, CURRENT)
            // Total sent to other banks in ALL; each transfer that leaves the bank adds its amount
            // here.
            val sent = TransfersArea.sentToOtherBanks(bank, "ALL")
            openNewTransfer(driver)
            driver.type(R.id.et_iban, "XK071301001234567890")
            driver.type(R.id.et_name, "Dritan Gjoka")
            driver.idleUntil("next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            // ALL is picked so the amount is in the debited account's currency and matches both
            // checks.
            driver.click(R.id.cp_currency)
            driver.clickText("ALL (Albanian Lek)")
            // Digits are read as cents: 750000 becomes 7500.00.
            driver.type(R.id.balance_input_component, "750000")
            driver.type(R.id.edt_details, "Qira dhjetor")
            driver.idleUntil("next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            // No purpose, terms or SMS code are asked for this IBAN, so Confirm follows Next at
            // once.
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            val amount = BigDecimal("7500.00")
            assertEquals(current.subtract(amount), PaymentsArea.balance(bank, CURRENT))
            assertEquals(sent.add(amount), TransfersArea.sentToOtherBanks(bank, "ALL"))
        }
    }

    @Test
    fun moneyLeavesForAnAlbanianBank() {
        AppDriver().use { driver ->
            val current = PaymentsArea.balance(bank, CURRENT)
            val sent = TransfersArea.sentToOtherBanks(bank, "ALL")
            openNewTransfer(driver)
            // Waits for the beneficiary-name label so the form is up before anything is typed.
            driver.awaitText("Emri i përfituesit")
            driver.type(R.id.et_iban, "AL35202111090000000001234567")
            driver.type(R.id.et_name, "Mira Kola")
            driver.idleUntil("next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            driver.click(R.id.cp_currency)
            driver.clickText("ALL (Albanian Lek)")
            // 120000 is read as 1200.00, the amount checked at the end.
            driver.type(R.id.balance_input_component, "120000")
            driver.type(R.id.edt_details, "Ndihme familjare")
            driver.click(R.id.cv_transfer_purpose)
            driver.clickText("Family support")
            driver.pick(R.id.cv_transfer_purpose_subcategory, "Support to family members")
            driver.click(R.id.cv_customer_classification)
            driver.clickText("Resident individual")
            driver.click(R.id.cv_confirmation_of_beneficiary)
            driver.clickText("A family member")
            // A transfer abroad goes no further until its terms are approved.
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            // Ticking the terms opens a document viewer, where Approve becomes enabled only after
            // a wait. Approving returns to the form with Next enabled.
            driver.click(R.id.cb_international_transfer_terms_conditions)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.idleUntil("approve enabled") { driver.view<View>(R.id.btn_agreement_approve).isEnabled }
            driver.click(R.id.btn_agreement_approve)
            driver.idleUntil("next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            // A transfer abroad is confirmed with an SMS code.
            driver.awaitScreen("al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity")
            // The code is entered on the token screen; only after that can the success screen
            // appear.
            StartChain.enterOtp(driver)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            val amount = BigDecimal("1200.00")
            assertEquals(current.subtract(amount), PaymentsArea.balance(bank, CURRENT))
            assertEquals(sent.add(amount), TransfersArea.sentToOtherBanks(bank, "ALL"))
        }
    }

    @Test
    fun anEmptyOrWrongIbanGoesNoFurther() {
        AppDriver().use { driver ->
            val sent = TransfersArea.sentToOtherBanks(bank, "ALL")
            openNewTransfer(driver)
            driver.type(R.id.et_name, "Dritan Gjoka")
            // With the IBAN empty, the name alone leaves Next off.
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            // This IBAN differs from the accepted Kosovo one only in its two check digits. The app
            // still enables Next, so the refusal comes from the bank.
            driver.type(R.id.et_iban, "XK001301001234567890")
            driver.idleUntil("next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("Invalid IBAN") }
            // The total is unchanged because the refused transfer sent nothing.
            assertEquals(sent, TransfersArea.sentToOtherBanks(bank, "ALL"))
        }
    }
}
