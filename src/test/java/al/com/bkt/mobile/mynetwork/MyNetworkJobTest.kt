package al.com.bkt.mobile.mynetwork

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * My network, opened by the dashboard's button: the customer's contacts are listed, a contact who
 * banks here, found by his name in the search, opens his details, and one who does not is shown as
 * no customer of the bank.
 */
@RunWith(RobolectricTestRunner::class)
class MyNetworkJobTest {

    companion object {
        private lateinit var bank: BankServer

        private const val MY_NETWORK = "al.com.bkt.mobile.ui.dashboard.mynetwork.MyNetworkActivity"
        private const val DETAILS = "al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsActivity"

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
    fun aContactWhoBanksHereOpensHisDetailsAndOneWhoDoesNotIsNoCustomer() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_my_network)
            driver.awaitScreen(MY_NETWORK)
            driver.awaitText("Besa Hoxha")

            // Besa's number is no customer's of the bank: the screen says so and leads back.
            driver.clickText("Besa Hoxha")
            driver.awaitText("Not BKT contacts")
            driver.click(R.id.app_btn_tertiary)

            // The search finds the contact by name: Alfa Trading is listed, Besa no longer.
            driver.type(R.id.search_bar, "Alfa")
            driver.idleUntil("the search's result") { !driver.screenText().contains("Besa Hoxha") }
            driver.awaitText("Alfa Trading")
            driver.clickText("Alfa Trading")
            driver.awaitScreen(DETAILS)
            driver.awaitText("Alfa Trading")
        }
    }
}
