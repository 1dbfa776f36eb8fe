package al.com.bkt.mobile.payments

import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation.GiroPaymentConfirmationViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details.GiroPaymentDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber.GiroPaymentReferenceNumberViewModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * Paying a giro slip, with the view models the app's Koin modules give its screens (reference
 * number, details, confirmation) after a login through the app: the slip is looked up by its
 * reference number, paid from a current account, and its amount moves to the institution.
 */
@RunWith(RobolectricTestRunner::class)
class GiroPaymentTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account in ALL. */
        private const val ACCOUNT = "100234501"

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

    @Test
    fun aGiroSlipIsPaidFromACurrentAccount() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            val reference = PaymentsArea.unpaidGiroSlips(bank).first()
            val before = PaymentsArea.balance(bank, ACCOUNT)
            val institutionBefore = PaymentsArea.giroInstitutionBalance(bank, reference)

            val lookup = koin<GiroPaymentReferenceNumberViewModel>()
            assertTrue(lookup.validateReferenceNumber(reference))
            lookup.getPaymentDetails(reference)
            driver.idleUntil("the slip's details") { lookup.paymentDetailsLiveData.value != null }
            val slip = lookup.paymentDetailsLiveData.value!!

            val details = koin<GiroPaymentDetailsViewModel>()
            details.setPaymentDetails(slip)
            driver.idleUntil("the accounts to pay from") { details.accountsLiveData.value != null }
            details.selectedAccountChanged(AccountModel(ACCOUNT, 0, "", ""))
            details.amount = slip.amount
            driver.idleUntil("the balance check") { details.isNextButtonEnabled.get() }
            val review = details.getReviewItem()!!

            val confirmation = koin<GiroPaymentConfirmationViewModel>()
            confirmation.reviewItem = review
            confirmation.executePayment()
            driver.idleUntil("the payment") { confirmation.successEvent.value != null }

            val amount = BigDecimal(slip.amount.toString())
            assertEquals(before.subtract(amount), PaymentsArea.balance(bank, ACCOUNT))
            assertEquals(institutionBefore.add(amount), PaymentsArea.giroInstitutionBalance(bank, reference))
            assertFalse(reference in PaymentsArea.unpaidGiroSlips(bank))
        }
    }

    @Test
    fun aSlipIsLookedUpOnlyByAFullReferenceThatTheBankKnows() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            val lookup = koin<GiroPaymentReferenceNumberViewModel>()
            // A reference of any other length than 48 characters keeps Next disabled.
            assertFalse(lookup.validateReferenceNumber("UKT7714502"))
            assertFalse(lookup.isReferenceNumberValid().get())

            val unknown = "X".repeat(48)
            assertTrue(lookup.validateReferenceNumber(unknown))
            lookup.getPaymentDetails(unknown)
            driver.idleUntil("the lookup's error") { lookup.errorLiveData.value != null }
            assertNull(lookup.paymentDetailsLiveData.value)
            assertNotNull(lookup.errorLiveData.value!!.message)
        }
    }

    @Test
    fun moreThanTheAccountCanGiveKeepsThePaymentFromGoingOn() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            val reference = PaymentsArea.unpaidGiroSlips(bank).last()
            val lookup = koin<GiroPaymentReferenceNumberViewModel>()
            lookup.getPaymentDetails(reference)
            driver.idleUntil("the slip's details") { lookup.paymentDetailsLiveData.value != null }

            val details = koin<GiroPaymentDetailsViewModel>()
            details.setPaymentDetails(lookup.paymentDetailsLiveData.value!!)
            driver.idleUntil("the accounts to pay from") { details.accountsLiveData.value != null }
            details.selectedAccountChanged(AccountModel(ACCOUNT, 0, "", ""))
            // Balance and overdraft together are less than this.
            details.amount = 10_000_000.0
            driver.idleUntil("the balance check") { details.checkBalanceEvent.value != null }
            assertFalse(details.checkBalanceEvent.value!!.first)
            assertFalse(details.isNextButtonEnabled.get())
            assertNull(details.getReviewItem())
        }
    }
}
