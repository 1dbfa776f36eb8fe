package al.com.bkt.mobile.faqs

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.AuthScreens
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * The FAQ screen, opened from the dashboard as the profile settings open it: the categories are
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
            val dashboard = StartChain.logIn(driver)
            dashboard.startActivity(Intent().setClassName(dashboard.packageName, FAQ))
            driver.awaitScreen(FAQ)

            AuthScreens.clickText(driver, "Deposits")
            AuthScreens.awaitText(driver, "Home loans")
            val questions = driver.awaitView<RecyclerView>(R.id.rv_most_frequent_questions)
            val first = questions.getChildAt(1)
            val answer = first.findViewById<View>(R.id.txt_answer)
            first.findViewById<View>(R.id.txt_question).performClick()
            driver.idleFor(300)
            assertEquals(View.VISIBLE, answer.visibility)
            AuthScreens.awaitText(driver, "limit of 25,000 EUR per day")
        }
    }
}
