package al.com.bkt.mobile.payments

import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsReviewViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsViewModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import java.math.BigDecimal

/**
 * A transfer between the customer's own accounts, with the view models the app's Koin modules
 * give its two screens (details, review) after a login through the app.
 */
@RunWith(RobolectricTestRunner::class)
class TransferBetweenMyAccountsTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current and saving accounts, both in ALL. */
        private const val CURRENT = "100234501"
        private const val SAVING = "100234503"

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

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Logs in and picks the current account to send from and the saving account to send to. */
    private fun pickAccounts(driver: AppDriver): TransferBetweenMyAccountsViewModel {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        val details = koin<TransferBetweenMyAccountsViewModel>()
        driver.idleUntil("the accounts to send from") { details.fromAccountLiveData.value != null }
        details.selectedFromAccountChanged(AccountModel(CURRENT, 0, "", ""))
        driver.idleUntil("the accounts to send to") { details.toAccountLiveData.value != null }
        // The account sent from is not offered as a destination.
        assertFalse(details.toAccountLiveData.value!!.any { it.number == CURRENT })
        details.selectedToAccountChanged(AccountModel(SAVING, 0, "", ""))
        return details
    }

    @Test
    fun moneyMovesFromTheCurrentToTheSavingAccount() {
        AppDriver().use { driver ->
            val details = pickAccounts(driver)
            val current = PaymentsArea.balance(bank, CURRENT)
            val saving = PaymentsArea.balance(bank, SAVING)
            details.onAmountChanged(12_500.0)
            assertTrue(details.isAmountEntered())
            val item = details.getTransferReviewItem("2026-12-12", "Kursime")!!
            assertEquals("ALL", item.selectedCurrency.code)

            val review = koin<TransferBetweenMyAccountsReviewViewModel>()
            review.setReviewItem(item)
            review.executeTransfer(item)
            driver.idleUntil("the transfer") { review.executeTransferLiveData.value != null }

            val amount = BigDecimal("12500.00")
            assertEquals(current.subtract(amount), PaymentsArea.balance(bank, CURRENT))
            assertEquals(saving.add(amount), PaymentsArea.balance(bank, SAVING))
        }
    }

    @Test
    fun anAmountAboveWhatTheAccountCanGiveIsRefused() {
        AppDriver().use { driver ->
            val details = pickAccounts(driver)
            val current = PaymentsArea.balance(bank, CURRENT)
            // A zero amount counts as not entered.
            assertFalse(details.isAmountEntered())
            details.onAmountChanged(10_000_000.0)
            val item = details.getTransferReviewItem("2026-12-12", "")!!

            val review = koin<TransferBetweenMyAccountsReviewViewModel>()
            review.setReviewItem(item)
            review.executeTransfer(item)
            driver.idleUntil("the refusal") { review.errorLiveData.value != null }

            assertNull(review.executeTransferLiveData.value)
            assertEquals("You don't have enough funds!", review.errorLiveData.value!!.message)
            assertEquals(current, PaymentsArea.balance(bank, CURRENT))
        }
    }
}
