/*
 * Backs the profile settings screen: personal or company profile data, company users, profile
 * photo and avatars, soft OTP, SmartFnp device registration, terms and invoice payment consent.
 * Each result travels through a LiveData pair, where a mutable backing field (mostly internal, so
 * other code in the module can post into it) sits behind a read-only public view. Most public
 * actions only launch a coroutine on coroutineScope and pass this view model, plus fixed flags, to
 * a helper that does the work. Shared state ties calls together: saveCustomer reads whichever
 * profile LiveData was filled last, and isCompanyProfile decides which image provider
 * currentImageProvider returns.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation
import al.com.bkt.mobile.data.authentication.customerinformation.RetailCustomerInformation
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.profile.AvatarOption
import al.com.bkt.mobile.data.model.profile.CompanyUser
import al.com.bkt.mobile.data.model.pushnotification.Medium
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateResponse
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.RelationshipManagerMapper
import al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Takes two ImageProvider instances, one for the personal profile and one for the company profile,
 * chosen at runtime through isCompanyProfile. Most repositories are internal constructor
 * properties, so helpers in the same module can reach them through the view model they are given.
 */
class ProfileSettingsViewModel(private val imageProvider: ImageProvider,
                               private val companyImageProvider: ImageProvider,

                               internal val publicSmartFnpRepository: PublicSmartFnpRepository,
                               internal val smartFnpRepository: SmartFnpRepository,
                               internal val profileRepository: ProfileRepository,
                               internal val headerProvider: HeaderProvider,
                               internal val profileImageRepository: ProfileImageRepository,
                               internal val softOtpManager: SoftOtpManager,
                               internal val softOtpRepository: SoftOtpRepository,
                               internal val merchantIbanSettingsRepository: MerchantIbanSettingsRepository,
                                internal val profileImageProvider: ProfileImageProvider,
                                internal val profileImageUtil: ProfileImageUtil,
                                internal val documentRepository: DocumentRepository,
                                private val scopeManager: ScopeManager,
                                internal val relationshipManagerMapper:RelationshipManagerMapper,
                                private val eventBus: EventBus,
                                private val jwtUtil: JWTUtil) : BaseViewModel() {


    /**
     * Also the only source saveCustomer reads in the retail case; while it holds no value, nothing
     * is remembered.
     */
    internal val retailProfileLiveData = MutableLiveData<RetailCustomerInformation>()
    val retailProfileDataLiveData: LiveData<RetailCustomerInformation> = retailProfileLiveData
    /**
     * Profile, corporate profile and company user loads each get their own error stream, so a
     * failure in one does not clear the data shown by another.
     */
    internal val _errorProfileLiveData = MutableLiveData<ErrorViewState>()
    val errorProfileLiveData: LiveData<ErrorViewState> = _errorProfileLiveData

    /**
     * Starts as an empty string and only changes through completeFullUserAddress.
     */
    var fullAddress = ObservableField("")
    /**
     * saveCustomer reads fullCustomerNumber and the names from here in the non-retail case.
     */
    internal val corporateProfileLiveData = MutableLiveData<BusinessCustomerInformation>()
    val corporateProfileDataLiveData: LiveData<BusinessCustomerInformation> = corporateProfileLiveData
    internal val _errorCorporateProfileLiveData = MutableLiveData<ErrorViewState>()
    val errorCorporateProfileLiveData: LiveData<ErrorViewState> = _errorCorporateProfileLiveData

    internal val _companyUsersLiveData = MutableLiveData<List<CompanyUser>>()
    val companyUsersLiveData: LiveData<List<CompanyUser>> = _companyUsersLiveData
    internal val _errorCorporateUsersLiveData = MutableLiveData<ErrorViewState>()
    val errorCorporateUsersLiveData: LiveData<ErrorViewState> = _errorCorporateUsersLiveData

    internal val _smartFnpStatusLiveData = SingleLiveEvent<Boolean>()
    val smartFnpStatusLiveData: LiveData<Boolean> = _smartFnpStatusLiveData

    internal val _smartFnpRegisterLiveData = SingleLiveEvent<Boolean>()
    val smartFnpRegisterLiveData: LiveData<Boolean> = _smartFnpRegisterLiveData

    internal val _smartFnpUnRegisterLiveData = SingleLiveEvent<Boolean>()
    val smartFnpUnRegisterLiveData: LiveData<Boolean> = _smartFnpUnRegisterLiveData

    internal val _cmkLiveData = SingleLiveEvent<String>()
    val cmkLiveData: LiveData<String> = _cmkLiveData
    internal val _photoIsUploadLiveData = MutableLiveData<Boolean>()
    val photoIsUploadLiveData: LiveData<Boolean> = _photoIsUploadLiveData
    internal val _photoIsDeleteLiveData = MutableLiveData<Boolean>()
    val photoIsDeleteLiveData: LiveData<Boolean> = _photoIsDeleteLiveData
    internal val _photoUsageLiveData = MutableLiveData<Boolean>()
    val photoUsageLiveData: LiveData<Boolean> = _photoUsageLiveData
    internal val _photoUsageRemoveLiveData = MutableLiveData<Boolean>()
    val photoUsageRemoveLiveData: LiveData<Boolean> = _photoUsageRemoveLiveData
    /**
     * Private, unlike most backing fields, so only members of this class can post to it; its
     * public view is typed as SingleLiveEvent, not LiveData.
     */
    private val _softOtpAllocateLiveData = SingleLiveEvent<SoftOtpAllocateResponse>()
    val softOtpAllocateLiveData: SingleLiveEvent<SoftOtpAllocateResponse> = _softOtpAllocateLiveData
    internal val _softOtpAllocateErrorLiveData = MutableLiveData<ErrorViewState>()
    val softOtpAllocateErrorLiveData: LiveData<ErrorViewState> = _softOtpAllocateErrorLiveData
    /**
     * Also private, but a plain MutableLiveData, so the last activation response stays cached for
     * new observers.
     */
    private val _softOtpActivateLiveData = MutableLiveData<SoftOtpActivateResponse>()
    val softOtpActivateLiveData: LiveData<SoftOtpActivateResponse> = _softOtpActivateLiveData

    internal val _softOtpDeactivateLiveData = SingleLiveEvent<SoftOtpDeactivateResponse>()
    val softOtpDeactivateLiveData: LiveData<SoftOtpDeactivateResponse> = _softOtpDeactivateLiveData

    internal val profileImageAvatarsLiveData = SingleLiveEvent<List<AvatarOption>>()
    val profileImageAvatars: LiveData<List<AvatarOption>> = profileImageAvatarsLiveData

    internal val _photoLiveData = MutableLiveData<ProfileImagePath>()
    val photoLiveData: LiveData<ProfileImagePath> = _photoLiveData
    internal val _photoErrorLiveData = MutableLiveData<ErrorViewState>()
    val photoErrorLiveData: LiveData<ErrorViewState> = _photoErrorLiveData

    internal val termsAndConditionsEvent = SingleLiveEvent<Document>()
    val termsAndConditionsLiveData: LiveData<Document> = termsAndConditionsEvent

    /**
     * The init block posts null here, so observers must treat the emission itself as the signal
     * and not read it as a Boolean answer.
     */
    internal val _receiveInvoicePaymentConsentEvent = SingleLiveEvent<Boolean>()
    val receiveInvoicePaymentConsentEvent: LiveData<Boolean> = _receiveInvoicePaymentConsentEvent

    /**
     * Created with an explicit null value, so an observer receives null right away instead of
     * waiting for the first load.
     */
    internal val relationshipManagerEvent = MutableLiveData<RelationshipManager>(null)
    val relationshipManager: LiveData<RelationshipManager> = relationshipManagerEvent

    /**
     * Holds one of the companion constants; nothing in this class changes it.
     */
    var operationType = OPERATION_DEFAULT


    /**
     * ObservableBoolean defaults to false, so until a caller sets it, currentImageProvider returns
     * the personal provider.
     */
    val isCompanyProfile = ObservableBoolean()


    init {

        // viewModelScope is cancelled when the view model is cleared, which ends this event bus
        // subscription with it.
        viewModelScope.launch{
                eventBus.getEvent { event ->
                    when(event){
                        is AppEvent.InvoicePaymentConsentUpdateEvent -> {
                            // postValue is safe from any thread and hands the value to observers
                            // on the main thread.
                            _receiveInvoicePaymentConsentEvent.postValue(null)
                        }
                        else -> {}
                    }
                }

        }
    }

    /**
     * Forwards to the overload with both flags set to true.
     */
    fun allocateSoftOtp(){
        coroutineScope.launch { allocateSoftOtp(true, true) }
    }

    /**
     * Both scope checks only ask scopeManager for a right; they make no request.
     */
    fun checkScopeAddress():Boolean{
        return scopeManager.hasRight(Scope.ADDRESS_UPDATE)
    }

    fun checkScopeEmail():Boolean{
        return scopeManager.hasRight(Scope.EMAIL_UPDATE)
    }

    fun checkSmartFnpStatus(customerNumber: String) {
        coroutineScope.launch { checkSmartFnpStatus(true, customerNumber) }
    }
    /**
     * Joins the present address lines with newlines and skips only null lines. Example: first "A",
     * second "B", third null, fourth "D" gives "A\nB\nD". A null ci or null first line starts from
     * "", so a present second line then begins with a newline.
     */
    fun completeFullUserAddress(ci: RetailCustomerInformation?){
        val commercialAI = ci?.addressInformation
        val builder = StringBuilder(commercialAI?.addressFirst ?: "")
        commercialAI?.addressSecond?.let {
            builder.append("\n$it")
        }
        commercialAI?.addressThird?.let {
            builder.append("\n$it")
        }
        commercialAI?.addressFourth?.let {
            builder.append("\n$it")
        }
        val address = builder.toString()

        fullAddress.set(address)
    }
    fun deactivateSoftOtp(){
        coroutineScope.launch { deactivateSoftOtp(true) }
    }

    fun deleteProfileImage() {
        // The view model is passed twice, once in each of the two roles the helper takes.
        coroutineScope.launch { deleteProfileImageHandleAsync(true, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel) }
    }

    /**
     * When there is no customer id, an empty string is passed to the soft OTP manager.
     */
    fun generateSoftOtp(pin: String):String{
        return softOtpManager.generateSoftOtp(getCustomerId()?:"", pin)
    }

    fun getCorporateProfileInformationData() {
        coroutineScope.launch { getCorporateProfileInformationDataHandleAsync(true, this@ProfileSettingsViewModel, true, this@ProfileSettingsViewModel) }
    }

    fun getCorporateUsers() {
        coroutineScope.launch { getCorporateUsersHandleAsync(true, this@ProfileSettingsViewModel, true, this@ProfileSettingsViewModel) }
    }

    /**
     * Read from the customer info provider the factory currently returns, and may be null.
     */
    fun getCustomerId(): String? {
        return CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
    }

    fun getProfileAvatarImages(forCompany: Boolean) {
        coroutineScope.launch { fetchProfileAvatarImages(true, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel, forCompany) }
    }

    /**
     * Without an argument, the personal photo is requested.
     */
    fun getProfileImage(forCompany: Boolean = false) {
        coroutineScope.launch { fetchProfileImage(true, this@ProfileSettingsViewModel, true, this@ProfileSettingsViewModel, forCompany) }
    }

    fun getSmartFnpEncryptionKey() {
        coroutineScope.launch { fetchSmartFnpEncryptionKey(true, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel) }
    }

    fun getTermsAndConditions() {
        coroutineScope.launch { loadTermsAndConditions(true, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel) }
    }

    fun getUserData() {
        coroutineScope.launch { loadUserData(true, this@ProfileSettingsViewModel, true, this@ProfileSettingsViewModel) }
    }

    fun hasRememberedUser(): Boolean {
        // True only when the provider holds a remembered customer.
        return CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer() != null
    }
    fun isBusinessSupervisor(): Boolean {
        // Any null along the chain (no profile, no customer information, no flag) yields false.
        return CustomerInfoProviderFactory.businessCustomerInfoProvider.profileInformation?.customerInformation?.businessSupervisor?:false
    }

    fun isFingerprintActive(): Boolean {
        val biometricProviderFactory = BiometricProviderFactory
        // The customer type is filled in lazily from the token's medium, and the assignment stays
        // on the shared factory for later callers. When the medium matches neither RETAIL nor
        // CORP, the type stays null.
        if (biometricProviderFactory.customerType == null) {
            val medium = jwtUtil.getTokenBody()?.medium
            if (medium == Medium.RETAIL.medium) biometricProviderFactory.customerType = CustomerType.RETAIL
            else if (medium == Medium.CORP.medium) biometricProviderFactory.customerType = CustomerType.BUSINESS
        }
        // Reached after the type step, so the provider lookup sees any type set just above.
        return biometricProviderFactory.getBiometricProvider().isFingerprintActive
    }

    fun shouldShowReceiveMoneySettings(): Boolean {
        return false
    }

    fun isReceiveInvoicePaymentConsentApproved() {
        coroutineScope.launch { checkInvoicePaymentConsent(true, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel) }
    }

    fun isSoftOtpSdkActive(): Boolean {
        // A missing customer id is checked as an empty string.
        return softOtpManager.isActivated(getCustomerId()?:"")
    }

    fun registerDeviceForSmartFnp(smartFnpRegisterRequest: SmartFnpRegisterRequest) {
        coroutineScope.launch { registerDeviceForSmartFnp(true, this@ProfileSettingsViewModel, smartFnpRegisterRequest) }
    }

    fun removeUser() {
        // After this, hasRememberedUser returns false as long as nothing else remembers a customer
        // again.
        CustomerInfoProviderFactory.getCustomerInfoProvider().removeRememberedCustomer()
    }
    /**
     * Remembers the customer shown on screen. The retail branch takes the id from getCustomerId,
     * the business branch takes fullCustomerNumber from the corporate data, and null names become
     * empty strings. Nothing is stored while the matching LiveData holds no value.
     */
    fun saveCustomer() {
        val customerInfoProviderFactory = CustomerInfoProviderFactory
        if (customerInfoProviderFactory.isRetail()) {
            val data = retailProfileLiveData.value
            if (data != null) {
                customerInfoProviderFactory.rememberCustomer(
                    getCustomerId() ?: "",
                    data.personalInformation.firstName ?: "",
                    data.personalInformation.lastName ?: ""
                )
            }
        }else{
            val data = corporateProfileLiveData.value
            if (data != null) {
                customerInfoProviderFactory.rememberCustomer(
                    data.fullCustomerNumber,
                    data.customerInformation.firstName ?: "",
                    data.customerInformation.lastName ?: ""
                )
            }
        }
    }

    fun setProfileImageUsage(use: Boolean) {
        coroutineScope.launch { setProfileImageUsage(true, this@ProfileSettingsViewModel, use) }
    }

    fun unRegisterDeviceForSmartFnp(smartFnpDeactivateRequest: SmartFnpDeactivateRequest) {
        coroutineScope.launch { unRegisterDeviceForSmartFnp(true, this@ProfileSettingsViewModel, smartFnpDeactivateRequest) }
    }

    /**
     * A null avatar name still launches the coroutine, but the helper is never called.
     */
    fun uploadAvatarProfileImage(avatarName: String?) {
        coroutineScope.launch {
            avatarName?.let { performUploadAvatarProfileImage(true, this@ProfileSettingsViewModel, it) }
        }
    }

    /**
     * Nothing is sent when the image is null; in that case no loading indicator or result is
     * shown.
     */
    fun uploadProfileImage(image: String?, avatarName: String?) {
        coroutineScope.launch {
            // The same image string is passed for two separate helper parameters.
            image?.let { performUploadProfileImage(true, this@ProfileSettingsViewModel, it, it, avatarName) }
        }
    }

    // Picks the image provider matching the currently shown profile (company or personal)
    internal fun currentImageProvider(): ImageProvider {
        // Reads the flag on every call, so switching isCompanyProfile changes the provider at
        // once.
        return if(isCompanyProfile.get()){
            companyImageProvider
        }else{
            imageProvider
        }
    }


    /**
     * The values operationType can hold; it starts as OPERATION_DEFAULT.
     */
    companion object {
        const val OPERATION_DEFAULT = "default"
        const val OPERATION_REMOVE = "remove"
    }
}
