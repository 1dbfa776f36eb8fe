package al.com.bkt.mobile.identity

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.IdCardChip
import al.com.bkt.mobile.testing.PdfiumRenderer
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.content.pm.PackageManager
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.nfc.NfcAdapter
import android.view.View
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.JsonObject
import eu.wellevex.sdk.base.model.Environment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.bank.BankServer
import stubs.videoid.VideoIdServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import al.com.bkt.localization.R as LR

/**
 * Digital onboarding past the opened application: the bank opens the video identification's
 * workflow; in the eID step the newcomer reads the privacy policy and the terms to their last page
 * (PDFs, drawn by the renderer's stand-in [PdfiumRenderer]) and approves them, allows the camera,
 * and the SDK's video screen runs a session the bank opened at the video server's stand-in
 * ([VideoIdServer], its agent the test). The customer's details follow (address, postal code of
 * the city, branch), which the bank records, then the KYC answers and personal information; once
 * the video identification's operator (its stand-in: the test) accepts, the newcomer confirms the
 * summary. The bank's documents open for signing (QES: its provider, an outside server, has the
 * test as stand-in reporting them signed); with the customer created, the bank requiring it, the
 * newcomer reads his ID card's chip (the stand-in chip [IdCardChip]; another person's card under
 * the same document keys refused by the bank), then sets his password and reaches the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IdCardChip.Shadow::class, PdfiumRenderer::class])
class OnboardingStepsTest {

    companion object {
        private lateinit var bank: BankServer
        private lateinit var video: VideoIdServer

        @BeforeClass
        @JvmStatic
        fun startBank() {
            bank = TestBank.start()
            video = VideoIdServer.start()
            bank.useVideoIdServer(video)
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
            video.stop()
        }
    }

    @Test
    fun fromTheEidStepThroughDetailsKycPersonalInformationTheDocumentsAndTheIdCardToThePassword() {
        AppDriver().use { driver ->
            bank.requireOnboardingNfc(true)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
            ShadowNfcAdapter.setNfcHardwareExists(true)
            val adapter = shadowOf(NfcAdapter.getDefaultAdapter(app))
            adapter.setEnabled(true)
            // The phone's cameras: a back and a front one, each recording 480p.
            for ((cameraId, facing) in listOf(Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT).withIndex()) {
                ShadowCamera.addCameraInfo(cameraId, Camera.CameraInfo().also { it.facing = facing; it.orientation = 90 + 180 * cameraId })
                ShadowCamcorderProfile.addProfile(cameraId, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(30,
                    CamcorderProfile.QUALITY_480P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2_000_000, 30,
                    640, 480, MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1))
            }
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_register)
            driver.click(R.id.btn_not_bkt_customer)
            driver.clickText("Current account debit")
            driver.type(R.id.et_email, EMAIL)
            driver.click(R.id.btn_next)
            var sent: String? = null
            driver.idleUntil("the code sent to $EMAIL") { bank.emailCode(EMAIL)?.also { sent = it } != null }
            driver.type(R.id.et_otp, sent!!)

            // The new application's video identification workflow opens at the bank, then the eID screen.
            val eid = driver.awaitScreen("al.com.bkt.mobile.common.bkteid.ui.EIDActivity")
            val device = InstanceDataProviderFactory.retailInstanceDataProvider.getInstanceId()
            assertEquals("CREATE_WORKFLOW_ID", bank.onboardingStage(device))
            // Its privacy policy, then its terms (two-page PDFs from the bank): the box ticked, approval
            // waits until the document is scrolled to the end of its last page.
            var document: PDFView? = null
            repeat(2) {
                val read = document
                driver.idleUntil("the next document shown") {
                    document = runCatching { driver.view<PDFView>(R.id.pdf_view) }.getOrNull()
                    read?.isAttachedToWindow != true && document?.pageCount == 2
                }
                driver.click(R.id.cb_terms_conditions)
                assertFalse(driver.view<View>(R.id.btn_agreement_approve).isEnabled)
                driver.swipeUp(document!!, 10f * document!!.height)
                driver.idleUntil("approval enabled") { driver.view<View>(R.id.btn_agreement_approve).isEnabled }
                driver.click(R.id.btn_agreement_approve)
            }
            // The video needs the camera and the microphone: the person allows both.
            var asked: ShadowActivity.PermissionsRequest? = null
            driver.idleUntil("the camera asked for") { shadowOf(eid).lastRequestedPermission.also { asked = it } != null }
            shadowOf(app).grantPermissions(*asked!!.requestedPermissions)
            eid.onRequestPermissionsResult(asked!!.requestCode, asked!!.requestedPermissions,
                IntArray(asked!!.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            // The bank opens a session at the video identification's server (its stand-in), where the
            // SDK's screen connects. The newcomer leaves it (back): the bank keeps the abort and opens a new
            // session, whose server names no sticky session (an empty query string); its agent (the test)
            // ends it done.
            var screen: android.app.Activity? = null
            var session = ""
            for (attempt in 1..2) {
                driver.idleUntil("a new video screen") { driver.current.javaClass.simpleName == "VideoIDActivity" && driver.current !== screen }
                screen = driver.current
                val opened = screen.intent.getParcelableExtra<Environment>("environment")!!.authorization
                assertNotEquals(session, opened)
                session = opened
                driver.idleUntil("the video session") { video.awaitSubscribed(session, 0) }
                if (attempt == 1) {
                    video.stickySessions = false
                    screen.onBackPressed()
                }
            }
            assertEquals(listOf("User.Aborted"), bank.onboardingVideoErrors(device))
            video.sendEvent(session, 1, "VideoID.Completed", false, JsonObject().apply {
                addProperty("time", 1); addProperty("videoId", video.session(session).videoId) })

            // The bank keeps the video's id; the customer's details: nothing entered, no next step.
            driver.awaitView<View>(R.id.et_street)
            assertEquals(video.session(session).videoId, bank.onboardingVideoId(device))
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            driver.click(R.id.drop_down_city)
            driver.clickText("Tirana")
            // The city's postal codes, from the bank.
            driver.click(R.id.drop_down_postal_code)
            driver.clickText("1019")
            driver.type(R.id.et_street, "Rr Myslym Shyri 5")
            driver.type(R.id.et_unit_village, "Njesia 5")
            // The branch, picked from the bank's list.
            driver.click(R.id.cv_branch)
            driver.clickText("Prishtina Center")
            driver.awaitText("Prishtina Center")
            driver.click(R.id.btn_next)
            driver.idleUntil("the details saved") { bank.onboardingStage(device) == "USER_KYC" }
            assertEquals("TR 1019 BR-001 Rr Myslym Shyri 5", bank.onboardingDetails(device))
            driver.awaitText("KYC info")
            // Not a US person, no taxpayer of another country: the bank records the answers, personal information next.
            driver.click(R.id.btn_next)
            driver.idleUntil("the KYC answers saved") { bank.onboardingStage(device) == "USER_PERSONAL_INFORMATION" }
            assertEquals("TR 1019 BR-001 Rr Myslym Shyri 5 usCitizen=false taxpayer=false", bank.onboardingDetails(device))
            // The civil registry's stand-in is up: education, profession, its title and marital status are asked.
            driver.awaitText("Personal info")
            for ((picker, choice) in listOf(R.id.drop_down_education to "University", R.id.drop_down_profession to "Employee",
                    R.id.drop_down_profession_title to "Engineer", R.id.drop_down_marital_status to "Single")) {
                driver.click(picker)
                driver.clickText(choice)
            }
            driver.click(R.id.btn_next)
            driver.idleUntil("the personal information saved") { bank.onboardingStage(device) == "SUMMARY" }
            assertEquals("TR 1019 BR-001 Rr Myslym Shyri 5 usCitizen=false taxpayer=false U Employee ENG S",
                bank.onboardingDetails(device))

            // The video identification's operator (its stand-in) reads the applicant's ID card, verifies her
            // phone and accepts: the summary is confirmed.
            val expiry = LocalDate.now().plusYears(6)
            bank.identifyApplicant(device, "AB1234567", "J90514123B", "HOXHA", "BESA", "1990-05-14", expiry.toString(),
                "+355", "671112233")
            bank.decideVideoIdentification(device, true)
            driver.awaitText("Rr Myslym Shyri 5")
            // The eID info holds the applicant's phone, as the video identification verified it.
            assertTrue(driver.screenText().contains("Phone number #key_id\n+355 671112233 #value_id"))
            assertFalse(driver.screenText().contains("null"))
            driver.click(R.id.btn_confirm)

            // The bank prepares the documents: their signing (QES) opens on the bank's event. The
            // signature's provider is an outside server: its stand-in reports them signed.
            val signing = driver.awaitScreen("al.com.bkt.mobile.consent.ui.ConsentActivity")
            assertEquals("DOCUMENTS_READY", bank.onboardingStage(device))
            assertEquals(listOf("EV-APP1", "APP1", true), signing.intent.run {
                listOf(getStringExtra("eventId"), getStringExtra("referenceId"), getBooleanExtra("fromOnboarding", false)) })
            driver.awaitText("Account opening documents")
            bank.signOnboardingDocuments(device)
            signing.finish()

            // The customer created, the bank requires the ID card read: another person's card under the
            // applicant's document keys is refused by the bank, then the applicant's own is read.
            driver.awaitScreen("al.com.bkt.mobile.idnfcvalidation.ui.IDNFCActivity")
            driver.idleUntil("the scan button") { driver.view<View>(R.id.btn_scan).isEnabled }
            driver.click(R.id.btn_scan)
            val expires = expiry.format(DateTimeFormatter.ofPattern("yyMMdd"))
            for ((personalNumber, firstName) in listOf("J90514777C" to "ELIRA", "J90514123B" to "BESA")) {
                driver.idleUntil("reader mode") { adapter.isInReaderMode }
                adapter.dispatchTagDiscovered(IdCardChip.idCard("AB1234567", personalNumber, "HOXHA", firstName, "F",
                    "900514", expires, "TIRANE, ALB").tag())
                if (firstName == "ELIRA") {
                    driver.awaitText(driver.current.localizedText(LR.string.nfc_missmatch_id_description))
                    driver.click(R.id.btn_action)
                }
            }

            // The customer created, the newcomer sets his password: one that misses a rule, and a repeat
            // that differs, are refused.
            driver.awaitView<View>(R.id.et_repeat_password)
            driver.type(R.id.et_password, "besa7359")
            driver.type(R.id.et_repeat_password, "besa7359")
            driver.click(R.id.btn_next)
            driver.awaitText("Error fulfill all requirements")
            driver.idleUntil("the message gone") { !driver.screenText().contains("Error fulfill all requirements") }
            driver.type(R.id.et_password, PASSWORD)
            driver.type(R.id.et_repeat_password, PASSWORD + "x")
            driver.click(R.id.btn_next)
            driver.awaitText("Error passwords does not match")
            assertEquals("CUSTOMER_CREATED", bank.onboardingStage(device))
            driver.idleUntil("the message gone") { !driver.screenText().contains("Error passwords does not match") }
            driver.type(R.id.et_repeat_password, PASSWORD)
            driver.click(R.id.btn_next)
            driver.awaitScreen(DashboardActivity::class.java)
            assertEquals(PASSWORD, bank.onboardedLogin(device)?.substringAfter(" "))
        }
    }

    /** The eID step opens on its privacy policy; its close icon leaves the step. */
    @Test
    fun thePrivacyPolicyClosesFromTheToolbar() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_register)
            driver.click(R.id.btn_not_bkt_customer)
            driver.clickText("Current account debit")
            driver.type(R.id.et_email, "arta.kola@mail.example")
            driver.click(R.id.btn_next)
            var sent: String? = null
            driver.idleUntil("the code sent") { bank.emailCode("arta.kola@mail.example")?.also { sent = it } != null }
            driver.type(R.id.et_otp, sent!!)
            driver.awaitScreen("al.com.bkt.mobile.common.bkteid.ui.EIDActivity")
            driver.click(R.id.btn_right)
            driver.idleUntil("the eID step closed") { driver.current.javaClass.simpleName != "EIDActivity" }
        }
    }

    private val EMAIL = "besa.hoxha@mail.example"
    private val PASSWORD = "Besa7359x"
}
