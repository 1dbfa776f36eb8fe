package al.com.bkt.mobile.profile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.extensions.loadAndCache
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow
import android.app.Activity
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.yalantis.ucrop.UCrop
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowImageDecoder
import stubs.bank.BankServer
import stubs.bank.ProfileJobsArea
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import javax.imageio.ImageIO

/**
 * From the customer's profile: his relationship manager, called and written to, and an avatar
 * picked in place of his picture, and a photo from the gallery, cropped, in its place. The screen
 * is tall enough for the whole profile.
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

            // A phone with no mail app: the system finds nothing for the mailto link, the screen stays.
            shadowOf(driver.current.application).checkActivities(true)
            driver.click(R.id.cl_email)
            driver.awaitText("ilir.shehu@bank.example #tv_email_value")
            assertEquals(2, driver.outside.size)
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
            driver.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_choose_avatar)!!)
            val avatars = driver.awaitDialog(R.id.rv_profile_avatar).findViewById<RecyclerView>(R.id.rv_profile_avatar)!!
            driver.idleUntil("the bank's avatars") { avatars.childCount == 8 }
            driver.tap(avatars.getChildAt(4))

            // The bank shows the fifth avatar, and the profile its picture from the bank.
            driver.idleUntil("the bank to take the avatar") { ProfileJobsArea.avatar(bank, StartChain.RETAIL_USER) == "avatar-5" }
            val picture = GlobalContext.get().get<ProfileImageProvider>()
            driver.idleUntil("the new picture") { picture.getProfileImagePath()?.first?.endsWith("/avatars/avatar-5-medium.png") == true }
        }
    }

    @Test
    @Config(shadows = [PictureDecoder::class])
    fun aPhotoFromTheGalleryIsCroppedAndShown() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.click(R.id.iv_profile_image)
            driver.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_choose_library)!!)

            // The gallery hands back a square photo, which the crop screen shows. Its crop works on
            // bitmaps that Robolectric's stand-in graphics do not draw, so its result is handed back
            // as the screen does: the square photo, its own square crop, at the screen's output.
            driver.idleUntil("the gallery") { driver.outside.any { it.action == Intent.ACTION_GET_CONTENT } }
            val gallery = driver.outside.last()
            val photo = File(driver.current.cacheDir, "gallery.png")
            ImageIO.write(BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB), "png", photo)
            shadowOf(driver.current).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            val crop = driver.awaitScreen("com.yalantis.ucrop.UCropActivity")
            driver.idleUntil("the photo in the crop screen") { crop.findViewById<ImageView>(R.id.image_view_crop)?.drawable != null }
            val output = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
            photo.copyTo(File(output.path!!), overwrite = true)
            crop.setResult(Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
            crop.finish()

            // The bank keeps the photo, and the profile its picture from the bank.
            driver.idleUntil("the bank to keep the photo") { ProfileJobsArea.photo(bank, StartChain.RETAIL_USER) != null }
            val picture = GlobalContext.get().get<ProfileImageProvider>()
            driver.idleUntil("the new picture") {
                picture.getProfileImagePath()?.let { (path, isPhoto) -> isPhoto && path.endsWith("/profile/${StartChain.RETAIL_USER}.png") } == true
            }
        }
    }

    /** A profile picture the bank cannot give: the default user icon stays in its place. */
    @Test
    fun aPictureThatFailsToLoadLeavesTheDefaultIcon() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            val image = driver.awaitView<ProfileImageViewWithDropShadow>(R.id.iv_profile_image)
            var ended = false
            image.loadAndCache("${bank.origin()}/media/profile/0000000.png", null, 8, R.dimen.space_xlarge,
                GlobalContext.get().get<ImageProvider>()) { ended = true }
            driver.idleUntil("the load to end") { ended }
            assertNotNull(image.drawable)
        }
    }

    /** Robolectric decodes no picture read through a file descriptor (a content URI's): it is read as a stream, which it decodes. */
    @Implements(ImageDecoder::class)
    class PictureDecoder : ShadowImageDecoder() {
        companion object {
            @JvmStatic
            @Implementation(minSdk = Build.VERSION_CODES.S)
            fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
                ShadowImageDecoder.nCreate(FileInputStream(fd), ByteArray(DEFAULT_BUFFER_SIZE), preferAnimation, source)
        }
    }
}
