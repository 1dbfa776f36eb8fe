package al.com.bkt.mobile.di

import al.com.bkt.mobile.BKTSmartApp
import al.com.bkt.mobile.testing.TestBank
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.media.CamcorderProfile
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoParameterFoundException
import org.koin.core.error.ScopeNotCreatedException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.util.ReflectionHelpers
import stubs.bank.BankServer

/**
 * Starts the app the way Android does (BKTSmartApp.onCreate registers every Koin module) and then
 * asks Koin for every root definition, so a binding that something needs and nothing provides
 * fails here instead of on a screen. Definitions that need runtime parameters (parametersOf), those
 * of a scope that a screen opens, and those in [builtInsideAFlow] are the only ones not built. The
 * device has what a phone has: NFC and a back camera with a 480p camcorder profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {

    companion object {
        private lateinit var bank: BankServer

        /**
         * Built only inside the flow that sets what they read first: the video session's frame
         * scheduler reads the debug listeners its activity hands over (QDebugAdHocStreaming, with
         * parameters) and the 'videoid.session' scope; the onboarding's personal-information and
         * KYC view models read the lookup data that the onboarding's data-preparation step fetches
         * before either screen opens.
         */
        private val builtInsideAFlow = setOf(
            "eu.wellevex.sdk.videoid.adhoc.capture.IFramesCaptureScheduler",
            "al.com.bkt.mobile.feature.digitalonboarding.ui.personalinformation.PersonalInformationViewModel",
            "al.com.bkt.mobile.feature.digitalonboarding.ui.kyc.KYCInformationViewModel"
        )

        @BeforeClass
        @JvmStatic
        fun startBank() {
            // One stub bank serves the whole class and is stopped after its last test.
            bank = TestBank.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @After
    fun tearDown() {
        // Each test starts Koin through onCreate; stopping it here lets the next start register
        // the modules again.
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheAppResolves() {
        val app = BKTSmartApp()
        // attach is not public, so it is called by reflection; it gives the app its base context
        // before onCreate, as the system does.
        ReflectionHelpers.callInstanceMethod<Any>(
            app, "attach",
            ReflectionHelpers.ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext)
        )
        // Hardware is set up before onCreate so that definitions built from it see a phone's
        // device.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Camera 0 gets a 720x480 profile at 30 fps and 2,000,000 bit/s video, with mono 16,000 Hz
        // audio at 64,000 bit/s.
        ShadowCamcorderProfile.addProfile(
            0, CamcorderProfile.QUALITY_480P,
            ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_480P, 2, 2, 2000000, 30, 720, 480, 3, 64000, 16000, 1)
        )
        app.onCreate()

        val koin = GlobalContext.get()
        val failures = mutableListOf<String>()
        // A definition bound to several types is registered under several keys; distinct leaves
        // one entry per definition, and only root-scope ones are kept.
        val definitions = koin.instanceRegistry.instances.values
            .map { it.beanDefinition }
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
            .distinct()
            .filter { it.primaryType.qualifiedName !in builtInsideAFlow }
        for (definition in definitions) {
            try {
                // No parameters are passed, so a definition that needs parametersOf fails and is
                // skipped below.
                koin.get<Any>(definition.primaryType, definition.qualifier, null)
            } catch (failure: Exception) {
                // The failure of a nested dependency arrives wrapped; the innermost cause names
                // what is really missing.
                val cause = generateSequence<Throwable>(failure) { it.cause }.last()
                // Built with parametersOf(...) by its caller, or inside a scope that a screen opens.
                if (cause is NoParameterFoundException || cause is DefinitionParameterException || cause is ScopeNotCreatedException) continue
                failures += "${definition.primaryType.qualifiedName} ${definition.qualifier ?: ""}: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }

        // An empty registry would find no failures and pass; this keeps the test from passing
        // without building anything.
        assertTrue(definitions.isNotEmpty())
        // Every unresolved definition is listed in one message, not only the first.
        assertTrue(failures.joinToString("\n", "Definitions that do not resolve:\n"), failures.isEmpty())
    }
}
