/*
 * One Robolectric test logs in as a business user against a bank server shared by the class, opens
 * the profile, and checks the company's user list and the section titles. It then opens the first
 * user's non-monetary rights. The titles are compared with localizedText of their string
 * resources, so the check follows whatever translation is current.
 */
package al.com.bkt.mobile.profile

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bank.BankServer
import al.com.bkt.localization.R as LR

/** The business user's profile: his company's users and the rights of one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class CompanyUsersTest {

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
    fun theCompanysUsersAndTheirRightsAreShown() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logInBusiness(driver)
            driver.click(R.id.btn_profile)
            // A user row shows the initials and then the full name on the next line of screen
            // text.
            driver.idleUntil("the company's user") { driver.screenText().contains("ED #txt_user_name\nElira Dervishi #tv_user_name") }
            // The company's registration number and the rights have their titles.
            val profile = driver.screenText()
            assertTrue(profile, profile.contains("${driver.current.localizedText(LR.string.doc_nipt)} #tv_registration_number_title"))
            assertTrue(profile, profile.contains("${driver.current.localizedText(R.string.user_rights)} #tv_rights_title"))
            // Taps the first row of the users list to open that user.
            driver.tap(driver.view<RecyclerView>(R.id.rv_users).getChildAt(0))
            driver.awaitView<View>(R.id.btn_rights_non_monetary)
            driver.click(R.id.btn_rights_non_monetary)
            // Every right her sign-in carries, granted.
            driver.idleUntil("her rights") { driver.screenText().contains("payments_transfers_overall #tv_process\nYes #tv_authority") }
            assertTrue(driver.screenText().contains("change_password #tv_process\nYes #tv_authority"))
        }
    }
}
