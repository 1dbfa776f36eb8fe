package al.com.bkt.mobile.faqs

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * The FAQ screen, opened from the dashboard's profile button and its FAQ row: the categories are
 * listed, a category shows its questions under their subcategory, and a question opens its answer.
 */
@RunWith(RobolectricTestRunner::class)
class FaqJobTest {

    companion object {
        private lateinit var bank: BankServer

        private const val FAQ = "al.com.bkt.mobile.ui.dashboard.faqs.FaqActivity"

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
    fun aCategoryShowsItsQuestionsAndAQuestionItsAnswer() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            // The profile button is on the dashboard, which only a logged-in customer reaches.
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.click(R.id.btn_faq)
            driver.awaitScreen(FAQ)

            driver.clickText("Deposits")
            // "Home loans" is a subcategory heading, so seeing it shows the category's questions
            // are listed.
            driver.awaitText("Home loans")
            // The answer is absent before the question is clicked, so the wait below proves that
            // the click opened it.
            assertFalse(driver.screenText().contains("limit of 25,000 EUR per day"))
            driver.clickText("What is the daily transaction limit for the service?")
            driver.awaitText("limit of 25,000 EUR per day")
        }
    }
}
