package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.base.HandshakeViewModel
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.forceupdate.ForceUpdate
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.smartpos.AuthenticateRequest
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.feature.loyalty.common.LoyaltyCardAuthenticationUseCase
import al.com.bkt.mobile.feature.loyalty.common.LoyaltyOnboardedCheckUseCase
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.util.UniqueIdGenerator
import al.com.bkt.mobile.uicomponents.R as UiR
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.LanguageDataUpdater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The pre-login screen: the grid of services reachable without logging in (and its order, which
 * the user can change), the handshake those services need, the terms, notifications without login,
 * SmartPOS and loyalty-card authentication, the languages and the check for a newer version.
 *
 * registerRepository and thirdPartyKeysRepository are taken as the view-model module passes them;
 * no action of this screen calls them.
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList")
class PreLoginViewModel(
    private val bktSmartRepository: BKTSmartRepository,
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider,
    private val tokenProvider: TokenProvider,
    authRepository: AuthRepository,
    thirdPartyKeysRepository: ThirdPartyKeysRepository,
    private val headerProvider: HeaderProvider,
    private val buttonOrderDataStore: ButtonOrderDataStore,
    private val commonRepository: CommonRepository,
    private val softOtpManager: SoftOtpManager,
    private val documentRepository: DocumentRepository,
    private val notificationRepository: NotificationRepository,
    private val smartPosRepository: SmartPosRepository,
    private val loyaltyOnboardedCheckUseCase: LoyaltyOnboardedCheckUseCase,
    private val loyaltyCardAuthenticationUseCase: LoyaltyCardAuthenticationUseCase,
    registerRepository: RegisterRepository,
    private val languageDataUpdater: LanguageDataUpdater
) : HandshakeViewModel(authRepository, tokenProvider, stringProvider) {

    private val termsAndConditions = SingleLiveEvent<Document>()
    val termsAndConditionsLiveData: LiveData<Document> = termsAndConditions

    private val notificationsWithoutLogin = SingleLiveEvent<Boolean>()
    val notificationsWithoutLoginStatus: LiveData<Boolean> = notificationsWithoutLogin

    private val validEventSource = SingleLiveEvent<Unit>()
    val authenticationValidEvent: LiveData<Unit> = validEventSource

    private val errorEventSource = SingleLiveEvent<Unit>()
    val authenticationErrorEvent: LiveData<Unit> = errorEventSource

    private val loyaltyAuthenticated = SingleLiveEvent<Unit>()
    val loyaltyAuthenticationEvent: LiveData<Unit> = loyaltyAuthenticated

    private val forceUpdate = SingleLiveEvent<ForceUpdate>()
    val forceUpdateEvent: LiveData<ForceUpdate> = forceUpdate

    private val languageChanged = SingleLiveEvent<Unit>()
    val languageChangedEvent: LiveData<Unit> = languageChanged

    private val buttons = MutableLiveData<List<PreLoginButtonModel>>()
    val buttonsLiveData: LiveData<List<PreLoginButtonModel>> = buttons

    /** The order being edited in the sheet; saved only when the user taps Save. */
    private var tempButtonOrder: List<PreLoginButtonType> = emptyList()

    /** Whose terms the picker offers: retail first, then business. */
    val termsOptions: List<TermsAndConditionsModel>
        get() = listOf(
            TermsAndConditionsModel(stringProvider.getLocalizedTextById(R.string.pre_login_terms_retail), CustomerType.RETAIL),
            TermsAndConditionsModel(stringProvider.getLocalizedTextById(R.string.business), CustomerType.BUSINESS)
        )

    //region Handshake

    fun isHandshakeMade(): Boolean = tokenProvider.isHandshakeMade()

    /**
     * Opens the secure channel the pre-login services need; [onMade] runs once it is open, a
     * failure is shown as an error.
     */
    fun makeHandshake(onMade: () -> Unit) {
        doHandshake(mapOf("x-request-id" to UniqueIdGenerator().generateUUID(), "Country" to "KS")) { success, throwable, _, performErrorFlow ->
            if (success) onMade()
            if (!success && !performErrorFlow) {
                errorLiveData.value = BaseError(
                    message = throwable?.localizedMessage ?: stringProvider.genericError,
                    sensitiveErrorMessage = true
                )
            }
        }
    }

    /** Drops the token a pre-login service (SmartPOS, loyalty cards) was given. */
    fun clearToken() {
        tokenProvider.removeAccessToken()
    }

    //endregion

    //region Buttons

    /**
     * The buttons in the order the user saved; types added since the order was saved follow it
     * in their own order.
     */
    suspend fun getButtonsOrdered(): List<PreLoginButtonModel> {
        val saved = buttonOrderDataStore.getButtonOrder()
        val order = saved + PreLoginButtonType.entries.filter { it !in saved }
        return order.map { it.toButtonModel() }
    }

    /** Loads the buttons in their saved order into [buttonsLiveData]. */
    fun loadButtons() {
        coroutineScope.launch {
            buttons.value = getButtonsOrdered()
        }
    }

    fun saveTempListButtonOrder(order: List<PreLoginButtonType>) {
        tempButtonOrder = order
    }

    /** Saves the order last set in the edit sheet and shows the buttons in it. */
    fun saveButtonOrderToDataStore() {
        val order = tempButtonOrder
        coroutineScope.launch {
            buttonOrderDataStore.saveButtonOrder(order)
            buttons.value = getButtonsOrdered()
        }
    }

    private fun PreLoginButtonType.toButtonModel(): PreLoginButtonModel = when (this) {
        PreLoginButtonType.SmartPay -> PreLoginButtonModel(R.string.smartpay, UiR.drawable.ic_smart_pay, this)
        PreLoginButtonType.SmartPos -> PreLoginButtonModel(R.string.smart_pos, UiR.drawable.ic_smartpos, this)
        PreLoginButtonType.CurrencyRates -> PreLoginButtonModel(R.string.currency_rates, UiR.drawable.ic_currency_rates, this)
        PreLoginButtonType.Otp -> PreLoginButtonModel(R.string.soft_otp, UiR.drawable.ic_otp, this)
        PreLoginButtonType.QueueTickets -> PreLoginButtonModel(R.string.queue_ticket, UiR.drawable.ic_ticket, this)
        PreLoginButtonType.Calculator -> PreLoginButtonModel(R.string.pre_login_calculator, UiR.drawable.ic_calculator, this)
        PreLoginButtonType.Terms -> PreLoginButtonModel(R.string.terms, UiR.drawable.ic_terms, this)
        PreLoginButtonType.ContactUs -> PreLoginButtonModel(R.string.contact_us, UiR.drawable.ic_contacts, this)
        PreLoginButtonType.NearestBKT -> PreLoginButtonModel(R.string.pre_login_nearest_bkt, UiR.drawable.ic_icon_branch, this)
        PreLoginButtonType.NewInsurance -> PreLoginButtonModel(R.string.new_insurance, UiR.drawable.ic_insurance_48dp, this)
        PreLoginButtonType.Notifications -> PreLoginButtonModel(R.string.notifications, UiR.drawable.ic_icon_prologin_notification, this)
        PreLoginButtonType.SmartInvest -> PreLoginButtonModel(R.string.smart_invest, UiR.drawable.ic_investment, this)
        PreLoginButtonType.Cardless -> PreLoginButtonModel(R.string.cardless, UiR.drawable.ic_atm_cardless, this)
        PreLoginButtonType.LoyaltyCard -> PreLoginButtonModel(R.string.loyalty_cards, UiR.drawable.ic_loyalty_card, this)
    }

    //endregion

    //region Remembered customers and soft OTP

    fun isRetailRememberMeActivated(): Boolean =
        CustomerInfoProviderFactory.retailCustomerInfoProvider.getRememberedCustomer() != null

    fun isBusinessRememberMeActivated(): Boolean =
        CustomerInfoProviderFactory.businessCustomerInfoProvider.getRememberedCustomer() != null

    /** True when a soft OTP is active on this device for the retail or the business customer. */
    fun isSoftOtpActive(): Boolean =
        listOf(true, false).any { isRetail ->
            softOtpManager.isActivated(InstanceDataProviderFactory.getInstanceDataProvider(isRetail).getSoftOtpActiveToken())
        }

    //endregion

    //region Terms and conditions

    /** Fetches the terms of [userType]; the document arrives in [termsAndConditionsLiveData]. */
    fun getTermsAndConditions(userType: CustomerType) {
        handleAsync({
            documentRepository.getDocumentWithType(
                DocumentType.TERMS,
                isForPublic = true,
                headers = headerProvider.publicHeaders() + ("Medium" to userType.code)
            )!!
        }, { document -> termsAndConditions.value = document })
    }

    //endregion

    //region Notifications without login

    /**
     * Asks the bank whether the remembered retail customer turned on notifications without login;
     * the answer is kept on the device and posted to [notificationsWithoutLoginStatus].
     */
    fun getNotificationsWithoutLoginStatus() {
        val customerInfoProvider = CustomerInfoProviderFactory.retailCustomerInfoProvider
        handleAsync({
            notificationRepository.getNotificationsWithoutLoginStatus(
                customerInfoProvider.getRememberedCustomer()?.getCif(),
                headerProvider.publicHeaders()
            )
        }, { status ->
            customerInfoProvider.setCustomerNotificationsWithoutLoginOn(status.notificationsWithoutLogin)
            notificationsWithoutLogin.value = status.notificationsWithoutLogin
        })
    }

    //endregion

    //region SmartPOS

    fun isSmartPosActivatedBefore(): Boolean =
        InstanceDataProviderFactory.businessInstanceDataProvider.isSmartPosActivated()

    /**
     * Authenticates this device's SmartPOS (business instance); success stores the token and posts
     * [authenticationValidEvent], a refusal [authenticationErrorEvent].
     */
    fun authenticateSmartPos() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val headers = headerProvider.publicHeaders() + ("Medium" to CustomerType.BUSINESS.code)
                val instanceId = InstanceDataProviderFactory.businessInstanceDataProvider.getInstanceId()
                val response = smartPosRepository.authenticate(headers, AuthenticateRequest(instanceId))
                if (response.responseCode?.toInt() in 200..399) {
                    val responseBody = response.response!!
                    tokenProvider.putAccessToken(responseBody.accessToken)
                    validEventSource.value = Unit
                } else {
                    errorEventSource.value = Unit
                }
            } catch (throwable: Throwable) {
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                val (isConfirmation, confirmationType) =
                    baseResponse?.let { checkForConfirmation(it) } ?: (false to null)
                if (baseResponse != null && isConfirmation && confirmationType != null) {
                    handleConfirmation(baseResponse.responseMessage, confirmationType)
                } else {
                    errorEventSource.value = Unit
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    //endregion

    //region Loyalty cards

    fun isLoyaltyOnboarded(): Boolean = loyaltyOnboardedCheckUseCase()

    /**
     * Authenticates the remembered customer for the loyalty cards; success stores the token and
     * posts [loyaltyAuthenticationEvent].
     */
    fun authenticateForLoyaltyCards() {
        handleAsync({
            loyaltyCardAuthenticationUseCase(coroutineScope, Dispatchers.IO)
        }, { result ->
            result?.accessToken?.let { tokenProvider.putAccessToken(it) }
            loyaltyAuthenticated.value = Unit
        })
    }

    //endregion

    //region Languages and version

    /** The flag shown for a language code. */
    fun drawableForLanguage(code: String): Int = drawableProvider.getLanguageIcon(code)

    /** The languages the app offers, each with its flag. */
    suspend fun getLanguages(): List<Language> =
        bktSmartRepository.getLanguages().map { language ->
            Language(language.language, drawableProvider.getLanguageIcon(language.tag), language.tag)
        }

    /**
     * Loads the texts of the language just chosen (saved ones at once, then fresh ones from the
     * bank) and posts [languageChangedEvent] so the screen is drawn again.
     */
    fun reloadLanguageData() {
        coroutineScope.launch {
            languageDataUpdater.applySavedLanguageVariablesOrFetchData(true) {
                languageChanged.postValue(Unit)
            }
        }
    }

    /**
     * Asks the bank whether this version must or may be updated; when it must or may, the answer
     * is posted to [forceUpdateEvent]. A failed check leaves the user on the screen.
     */
    fun checkForceUpdate() {
        coroutineScope.launch {
            try {
                val response = commonRepository.checkForceUpdate(DEVICE_TYPE, headerProvider.getApplicationVersionName())
                val update = response?.response
                if (response?.responseCode?.toInt() in 200..399 && update != null && update.updateNeeded) {
                    forceUpdate.value = update
                }
            } catch (throwable: Throwable) {
                handleError(throwable, showBaseError = false)
            }
        }
    }

    //endregion

    private companion object {
        const val DEVICE_TYPE = "ANDROID"
    }
}
