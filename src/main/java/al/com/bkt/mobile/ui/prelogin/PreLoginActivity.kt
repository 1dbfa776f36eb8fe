package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.BKTSmartApp
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.model.pushnotification.Medium
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.databinding.ActivityPreLoginBinding
import al.com.bkt.mobile.databinding.ItemBottomSheetLanguageBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.marketing.MarketingViewModel
import al.com.bkt.mobile.ui.marketing.stories.StoriesActivity
import al.com.bkt.mobile.ui.prelogin.buttons.ButtonsPagerAdapter
import al.com.bkt.mobile.ui.prelogin.register.UserRegistrationMenuActivity
import al.com.bkt.mobile.ui.prelogin.updateavaliable.UpdateAvailableActivity
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.util.LanguageProvider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayoutMediator
import com.seldalia.localizeit.LocalizeIt

import java.util.Locale

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home screen before login: the pages of services open without logging in (long-press a
 * button to reorder them), the marketing offers, the language, and the way to login and to
 * registration. A successful login goes on to the dashboard.
 */
class PreLoginActivity : BaseActivity<PreLoginViewModel, ActivityPreLoginBinding>() {

    init {
        // Nobody is logged in here; an unauthorized answer of a pre-login service is shown.
        handleUnauthorizedException = false
    }

    private val marketingViewModel: MarketingViewModel by viewModel()

    /**
     * Registered at construction, as launchers must be. RESULT_OK means the user logged in; the
     * login hands over the temporary password when one has to be changed.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra is passed on as an empty string.
            val tempPass = result.data?.getStringExtra("temp_pass")
            // The activity finishes after navigating, so back from the dashboard does not return
            // to this screen. Any result other than RESULT_OK keeps the user here.
            navigate(DashboardActivity.callingIntent(this, tempPass = tempPass ?: ""))
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_pre_login

    override val viewModel: Lazy<PreLoginViewModel>
        get() = viewModel()

    override fun bindViewModel(model: PreLoginViewModel, dataBinding: ActivityPreLoginBinding) {
        dataBinding.vm = model
        dataBinding.lifecycleOwner = this

        // Each new list replaces the pager's adapter and mediator, so the pages and dots match the
        // latest buttons.
        observe(this, model.buttonsLiveData) { buttons -> showButtons(buttons, dataBinding) }
        observe(this, model.forceUpdateEvent) { update ->
            navigate(UpdateAvailableActivity.callingIntent(this, update))
        }
        // Recreating redraws every text and the language icon in the newly chosen language.
        observe(this, model.languageChangedEvent) { recreate() }

        dataBinding.btnLogin.click { openLogin() }
        dataBinding.btnRegister.click { navigate(UserRegistrationMenuActivity.callingIntent(this)) }
        // The fallback language stands in when none has been picked yet.
        dataBinding.imgLanguage.setImageResource(
            model.drawableForLanguage(LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage)
        )
        dataBinding.imgLanguage.click { showLanguages() }
        // The container and the icon both open the same edit sheet.
        dataBinding.clEdit.click { showEditButtons() }
        dataBinding.imgEdit.click { showEditButtons() }

        bindMarketing(dataBinding)

        model.loadButtons()
        model.checkForceUpdate()

        if (intent.getBooleanExtra(EXTRA_SESSION_EXPIRES, false)) {
            information(LocalizationR.string.session_expires_message, LocalizationR.string.session_expired)
        }
    }

    /**
     * Splits the buttons into pages of [BUTTONS_PER_PAGE] with one dot per page; the dots are
     * hidden when everything fits on one page.
     */
    private fun showButtons(buttons: List<PreLoginButtonModel>, dataBinding: ActivityPreLoginBinding) {
        // With 10 buttons and 9 per page there are two pages and the dots show. With 9 there is
        // one page and the dots are hidden.
        dataBinding.vpButtons.adapter = ButtonsPagerAdapter(this, buttons, BUTTONS_PER_PAGE)
        // The tab callback sets nothing; each tab serves only as a page dot.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.vpButtons) { _, _ -> }.attach()
        if (buttons.size > BUTTONS_PER_PAGE) dataBinding.tabLayout.visible() else dataBinding.tabLayout.gone()
    }

    private fun showEditButtons() {
        lifecycleScope.launch {
            // The work runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first.
            EditButtonsBottomSheet.newInstance(vModel().getButtonsOrdered())
                .show(supportFragmentManager, TAG_EDIT_BUTTONS)
        }
    }

    /**
     * The first offer is shown as a card once the offers arrive; tapping it plays all of them as
     * stories.
     */
    private fun bindMarketing(dataBinding: ActivityPreLoginBinding) {
        // Hidden until offers arrive, so an empty card never shows.
        dataBinding.layoutMarketing.root.gone()
        observe(this, marketingViewModel.offers) { offers ->
            if (offers.isNullOrEmpty()) {
                dataBinding.layoutMarketing.root.gone()
            } else {
                dataBinding.layoutMarketing.data = marketingViewModel.getFirstStoryAsMarketingModel()
                dataBinding.layoutMarketing.root.visible()
            }
        }
        dataBinding.layoutMarketing.root.click {
            navigate(StoriesActivity.callingIntent(this, marketingViewModel.getStoriesAsStoryModelList()))
        }
        // Loading starts after the observer is registered.
        marketingViewModel.loadOffers()
    }

    /**
     * Opens login; a notification opened from the tray picks the tab of its customer type.
     */
    private fun openLogin() {
        // API 33 adds the typed getParcelableExtra. Earlier versions use the untyped call with a
        // safe cast, which gives null for any other type.
        val pushData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_CUSTOM_DATA, PushNotificationData::class.java)
        } else {
            intent.getParcelableExtra(EXTRA_CUSTOM_DATA) as? PushNotificationData
        }
        // The extra stays on the intent, so every login opened from this screen picks the same
        // tab: 1 for Medium.CORP, 0 for any other medium, and -1 with no notification.
        val tab = when (pushData?.medium) {
            null -> -1
            Medium.CORP.medium -> 1
            else -> 0
        }
        loginLauncher.launch(LoginActivity.callingIntent(this, FlowMode.LOGIN, selectTabFromNotification = tab))
    }

    /**
     * Offers the app's languages; the one picked is saved, applied to the texts and the
     * resources, and its texts are loaded before the screen is drawn again.
     */
    private fun showLanguages() {
        lifecycleScope.launch {
            val languages = vModel().getLanguages()
            // If no language matches the current code, indexOfFirst gives -1 as the starting
            // selection.
            val current = LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage
            BottomSheetPickerDialog.newInstance(
                languages,
                ::inflateLanguageItem,
                ::bindLanguageItem,
                { _, language -> changeLanguage(language) },
                languages.indexOfFirst { it.code == current },
                localizedText(R.string.pre_login_choose_language)
            ).show(supportFragmentManager, TAG_LANGUAGES)
        }
    }

    private fun inflateLanguageItem(inflater: LayoutInflater, parent: ViewGroup): View =
        ItemBottomSheetLanguageBinding.inflate(inflater, parent, false).root

    private fun bindLanguageItem(language: Language, view: View, isSelected: Boolean) {
        val item = ItemBottomSheetLanguageBinding.bind(view)
        item.imgFlag.setImageResource(language.drawable)
        item.txtLanguage.text = language.name
        item.root.isSelected = isSelected
    }

    private fun changeLanguage(language: Language) {
        // A language without a code is ignored, and nothing is saved or changed.
        val code = language.code ?: return
        // The choice is saved before it is applied, so it is still in place after a restart.
        LanguageProvider().saveSelectedLanguage(code)
        LocalizeIt.changeLanguage(code)
        (application as BKTSmartApp).changeApplicationLocale(Locale(code))
        vModel().reloadLanguageData()
    }

    companion object {
        /** The push notification the app was opened from (see PushIntentService). */
        const val EXTRA_CUSTOM_DATA = "customData"

        /** Set by PreLoginNavigator when the session has run out. */
        const val EXTRA_SESSION_EXPIRES = "session_expires"

        /**
         * This also sets when the page dots appear: only above 9 buttons.
         */
        private const val BUTTONS_PER_PAGE = 9
        private const val TAG_EDIT_BUTTONS = "editButtonsBottomSheet"
        private const val TAG_LANGUAGES = "languages"

        fun callingIntent(context: Context, pushData: PushNotificationData? = null): Intent =
            Intent(context, PreLoginActivity::class.java).apply {
                // Without a notification the extra is left out, so openLogin reads null and passes
                // tab -1.
                pushData?.let { putExtra(EXTRA_CUSTOM_DATA, it) }
            }

        /**
         * setFlags replaces any flags already on the intent, and no notification data is attached.
         */
        fun callingIntentWithFlags(context: Context, flags: Int): Intent =
            callingIntent(context).apply { setFlags(flags) }
    }
}
