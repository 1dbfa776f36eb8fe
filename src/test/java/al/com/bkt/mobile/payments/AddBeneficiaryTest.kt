/*
 * A Robolectric test against a stub bank the class shares. It logs in, opens Payments and
 * transfers, and walks the add-beneficiary form: IBAN and name, then address, then the bank shown
 * for that IBAN. It then checks the beneficiary list the bank keeps for the retail user.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.TransfersArea

/**
 * Adding a beneficiary at another bank from the dashboard's Payments and transfers tab: its IBAN
 * and name, its address, its bank, saved.
 */
@RunWith(RobolectricTestRunner::class)
class AddBeneficiaryTest {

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
    fun aBeneficiaryAtAnotherBankIsSaved() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.click(R.id.btn_add_beneficiary)
            driver.type(R.id.et_iban, "XK071301001234567890")
            driver.type(R.id.et_name, "Dritan Gjoka")
            // Next is enabled only once the first step's input is accepted, so the test waits
            // before clicking it.
            driver.idleUntil("next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.type(R.id.et_street, "Rruga Nëna Terezë 4")
            driver.type(R.id.et_city, "Prishtinë")
            driver.click(R.id.btn_next)
            // The third step shows the bank for the entered IBAN only after it loads.
            driver.idleUntil("the bank") { driver.screenText().contains("Banka 1301") }
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Beneficiary saved Dritan Gjoka") }

            // The list holds two beneficiaries already there plus the new one, in this order.
            // Because the bank is shared, other tests in this class that add beneficiaries would
            // change it.
            assertEquals(listOf("Alfa Trading sh.p.k.", "Besa Kola", "Dritan Gjoka"),
                TransfersArea.beneficiaries(bank, StartChain.RETAIL_USER))
        }
    }
}
