package scratch

import al.com.bkt.mobile.util.AliasProvider
import al.com.bkt.mobile.testing.TestBank
import android.app.Application
import com.bumptech.glide.Glide
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.core.MobKit
import com.seldalia.localizeit.LocalizeIt
import com.seldalia.network.SecureNetwork
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import eu.wellevex.sdk.ExtraModulesProvider
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.bank.BankServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchAppStartTest {
    companion object {
        lateinit var bank: BankServer
        @BeforeClass @JvmStatic fun s() { bank = TestBank.start() }
        @AfterClass @JvmStatic fun t() { bank.stop() }
    }
    @Test
    fun appStartPieces() {
        val app = RuntimeEnvironment.getApplication()
        MobKit.init(app, false, AppSecurity, SecureNetwork, LocalizeIt)
        println("START mobkit ok")
        AppSecurity.preferencesMasterKey = AliasProvider(app).masterKey
        println("START alias ok")
        startKoin { androidContext(app) }
        ExtraModulesProvider.loadEidKoinModules(app, true)
        println("START eid modules ok")
        LocalizeIt.apply {
            fallbackLanguage = "sq"
            supportedLanguages = arrayListOf("sq", "en")
            AppSecurity.getEncryptedString("SELECTED_LANGUAGE", null)?.let { changeLanguage(it) } ?: run {
                AppSecurity.putEncryptedString("SELECTED_LANGUAGE", "sq"); changeLanguage("sq")
            }
        }
        println("START localize ok " + LocalizeIt.selectedLanguage.value)
        Glide.get(app)
        println("START glide ok")
        EmojiManager.install(GoogleEmojiProvider())
        println("START emoji ok")
        stopKoin()
    }
}
