package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.TransfersArea

/**
 * A saved beneficiary's details from the dashboard's Payments and transfers tab (its row in the
 * list of all beneficiaries), then its deletion after the warning.
 */
@RunWith(RobolectricTestRunner::class)
class BeneficiaryDeletionTest {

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
    fun aBeneficiarysDetailsShowAndItIsDeleted() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Besa")
            driver.idleUntil("the details") { driver.screenText().contains("AL13 2020 0059 0000 0044 5566 7788") }
            driver.click(R.id.btn_delete_beneficiary)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Delete beneficiary success message") }

            assertEquals(listOf("Alfa Trading sh.p.k."), TransfersArea.beneficiaries(bank, StartChain.RETAIL_USER))
        }
    }
}
