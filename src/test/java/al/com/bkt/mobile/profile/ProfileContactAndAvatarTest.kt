package al.com.bkt.mobile.profile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.bank.BankServer
import stubs.bank.ProfileJobsArea

/**
 * From the customer's profile: his relationship manager, called and written to, and an avatar
 * picked in place of his picture. The screen is tall enough for the whole profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ProfileContactAndAvatarTest {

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
    fun theRelationshipManagerIsShownAndContacted() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.awaitText("Ilir Shehu #tv_relationship_manager_text")
            driver.click(R.id.cl_relationship_manager)
            driver.awaitText("Relationship management #tv_title")
            val manager = driver.screenText()
            assertTrue(manager, manager.contains("+355699000011 #tv_phone_value"))
            assertTrue(manager, manager.contains("ilir.shehu@bank.example #tv_email_value"))
            assertTrue(manager, manager.contains("Tirana Qendër #tv_customer_branch_value"))

            // The dialer with his number, then the mail app with his address.
            driver.click(R.id.cl_phone)
            driver.click(R.id.cl_email)
            assertEquals(listOf("${Intent.ACTION_DIAL} tel:+355699000011", "${Intent.ACTION_SENDTO} mailto:ilir.shehu@bank.example"),
                driver.outside.map { "${it.action} ${it.data}" })
        }
    }

    @Test
    fun anAvatarIsPickedForTheProfile() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.click(R.id.iv_profile_image)
            // The sheet of ways to change the picture is a plain dialog.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_choose_avatar)!!.performClick()
            val avatars = driver.awaitDialog(R.id.rv_profile_avatar).findViewById<RecyclerView>(R.id.rv_profile_avatar)!!
            driver.idleUntil("the bank's avatars") { avatars.childCount == 8 }
            avatars.getChildAt(4).performClick()

            // The bank shows the fifth avatar, and the profile its picture from the bank.
            driver.idleUntil("the bank to take the avatar") { ProfileJobsArea.avatar(bank, StartChain.RETAIL_USER) == "avatar-5" }
            val picture = GlobalContext.get().get<ProfileImageProvider>()
            driver.idleUntil("the new picture") { picture.getProfileImagePath()?.first?.endsWith("/avatars/avatar-5-medium.png") == true }
        }
    }
}
