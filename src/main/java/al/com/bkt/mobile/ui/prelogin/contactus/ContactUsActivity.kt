/*
 * Presents the pre-login contact screen, where each button sends the user to one support channel.
 * bindViewModel wires every button to a handler, and most handlers go through launchViewIntent,
 * which fires an ACTION_VIEW intent for a localized URL and can pin it to one app package. When a
 * pinned app is missing, startActivity throws, and the handler either retries without a package
 * or, for WhatsApp, shows an information message. The phone button instead hands off to
 * CallBKTSupportNavigator, which receives the lazily resolved StringProvider.
 */
package al.com.bkt.mobile.ui.prelogin.contactus

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.CallBKTSupportNavigator
import al.com.bkt.mobile.databinding.ActivityContactUsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsActivity : BaseActivity<EmptyViewModel, ActivityContactUsBinding>() {

    /**
     * Resolved from the Koin scope on first access, which happens only when the phone button is
     * pressed.
     */
    private val stringProvider: StringProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<StringProvider>()
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.activity_contact_us
    /**
     * The screen reads no view model data, so the empty view model just satisfies BaseActivity's
     * type parameter.
     */
    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityContactUsBinding) {
        // None of the handlers below reads its view argument; each acts only through intents,
        // navigation or messages.
        with(dataBinding) {
            btnBack.click { onBackClicked(it) }
            btnPhoneCall.click(true) { onPhoneCallClicked(it) }
            btnWhatsapp.click(true) { onWhatsappClicked(it) }
            btnFacebook.click(true) { onFacebookClicked(it) }
            btnYoutube.click(true) { onYoutubeClicked(it) }
            btnTwitter.click(true) { onTwitterClicked(it) }
            btnInstagram.click(true) { onInstagramClicked(it) }
            btnLinkedin.click(true) { onLinkedinClicked(it) }
            btnWeb.click(true) { onWebClicked(it) }
        }
    }

    private fun onBackClicked(view: ImageView) {
        goBack()
    }

    private fun onPhoneCallClicked(view: ButtonsWithTitle) {
        navigate(CallBKTSupportNavigator(stringProvider))
    }

    private fun onWebClicked(view: ButtonsWithTitle) {
        launchViewIntent(localizedText(R.string.contact_us_bank_social))
    }

    private fun onWhatsappClicked(view: ButtonsWithTitle) {
        try {
            // Pinning the package makes startActivity throw when WhatsApp is absent; there is no
            // web fallback here, only a notice to the user.
            launchViewIntent(localizedText(R.string.contact_us_whatsapp), "com.whatsapp")
        } catch (e: Exception) {
            information(R.string.contact_us_whatsapp_not_installed_warning_message)
        }
    }

    private fun onFacebookClicked(view: ButtonsWithTitle) {
        try {
            // The app link and the web link are separate strings, so the fallback opens a
            // different URL rather than retrying the same one.
            launchViewIntent(localizedText(R.string.contact_us_bank_facebook_app), "com.facebook.katana")
        } catch (e: Exception) {
            launchViewIntent(localizedText(R.string.contact_us_facebook_web))
        }
    }

    private fun onYoutubeClicked(view: ButtonsWithTitle) {
        launchViewIntent(localizedText(R.string.contact_us_youtube_web))
    }

    private fun onTwitterClicked(view: ButtonsWithTitle) {
        try {
            // Selector limits resolution to apps that handle plain http links (browsers)
            val browserIntent = Intent().apply {
                action = Intent.ACTION_VIEW
                addCategory(Intent.CATEGORY_BROWSABLE)
                data = Uri.fromParts("http", "", null)
            }
            // If no browser resolves the selector, startActivity throws, and the catch retries
            // with a plain ACTION_VIEW that any handler of the link may take.
            Intent().apply {
                action = Intent.ACTION_VIEW
                addCategory(Intent.CATEGORY_BROWSABLE)
                data = Uri.parse(localizedText(R.string.contact_us_twitter_web))
                selector = browserIntent
                startActivity(this)
            }
        } catch (e: Exception) {
            launchViewIntent(localizedText(R.string.contact_us_twitter_web))
        }
    }

    private fun onInstagramClicked(view: ButtonsWithTitle) {
        try {
            // The same URL is used both times: the first try targets the Instagram app, and the
            // retry lets any handler open it.
            launchViewIntent(localizedText(R.string.contact_us_instagram_web), "com.instagram.android")
        } catch (e: Exception) {
            launchViewIntent(localizedText(R.string.contact_us_instagram_web))
        }
    }

    private fun onLinkedinClicked(view: ButtonsWithTitle) {
        try {
            // Mirrors the Instagram flow: the app is tried first, then the same web URL with no
            // package restriction.
            launchViewIntent(localizedText(R.string.contact_us_linkedin_web), "com.linkedin.android")
        } catch (e: Exception) {
            launchViewIntent(localizedText(R.string.contact_us_linkedin_web))
        }
    }

    /**
     * With packageName null, any activity matching the parsed URI can open it; with a package set,
     * only that app can, so a missing app surfaces as an exception from startActivity.
     */
    private fun launchViewIntent(data: String, packageName: String? = null, flags: Int? = null) {
        startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    this.data = Uri.parse(data)
                    packageName?.let { this.`package` = it }
                    flags?.let(this::addFlags)
                }
        )
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, which callers use to open this screen.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, ContactUsActivity::class.java)
        }
    }

}
