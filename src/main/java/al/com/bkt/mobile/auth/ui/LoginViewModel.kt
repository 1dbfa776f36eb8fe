/*
 * Holds the options LoginActivity copies from its intent and decides which semi-auth login, if
 * any, should start the flow. The decision combines flowMode with state kept for the customer: the
 * remembered customer's CIF for semi-auth login, or the smart-pay customer id for QR payment. Each
 * id is checked against the instance data provider for smart FNP, or against SoftOtpManager for
 * soft OTP.
 */
package al.com.bkt.mobile.auth.ui

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.userlogin.semiauth.SemiAuthType
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.data.authentication.FnpType
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.framework.BaseViewModel

class LoginViewModel(
    private val softOtpManager: SoftOtpManager,
    private val smartPayDataProvider: SmartPayDataProvider,
) : BaseViewModel() {

    var onlyForRetail: Boolean = false
    /**
     * This 0 default is always overwritten by LoginActivity, which passes -1 when no tab extra was
     * given.
     */
    var notificationSelectedTab: Int = 0
    var flowMode: FlowMode = FlowMode.LOGIN

    // Readable as nullable, but only ever set to a non-null title
    private var customTitleValue: CustomTitle? = null

    val customTitle: CustomTitle?
        get() = customTitleValue

    fun setCustomTitle(title: CustomTitle) {
        customTitleValue = title
    }

    private fun isSemiAuthSmartFnpLoginEligible(): Boolean {
        // With no remembered customer this is an empty string, which is still passed to the
        // provider.
        val customerId = customerId()
        return flowMode == FlowMode.SEMI_AUTH_LOGIN &&
                customerId.isSmartFnpLoginActive()
    }

    private fun isSemiAuthSoftOtpEligible(): Boolean {
        val customerId = customerId()
        return flowMode == FlowMode.SEMI_AUTH_LOGIN &&
                customerId.isSoftOtpActive()
    }

    private fun isSmartPayQrPaymentEligible(): Boolean {
        // A null smart-pay customer id becomes an empty string before the provider is asked.
        return flowMode == FlowMode.SMART_PAY_LOGIN &&
                smartPayDataProvider.getCustomerId().orEmpty().isSmartFnpQrPaymentActive()
    }

    private fun customerId(): String =
        CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()?.getCif().orEmpty()

    private fun String.isSmartFnpLoginActive(): Boolean =
        InstanceDataProviderFactory.getInstanceDataProvider(this)
            .isSmartFnpActive(this, FnpType.SMART_FNP_LOGIN)

    private fun String.isSmartFnpQrPaymentActive(): Boolean =
        InstanceDataProviderFactory.getInstanceDataProvider(this)
            .isSmartFnpActive(this, FnpType.SMART_FNP_QR_PAYMENT)

    /**
     * An empty id short-circuits to false without calling SoftOtpManager.
     */
    private fun String.isSoftOtpActive(): Boolean =
        isNotEmpty() && softOtpManager.isActivated(this)

    /**
     * This is true only after setCustomTitle has been called.
     */
    fun isCustomTitleActive(): Boolean {
        return customTitle != null
    }

    /**
     * The checks run in order. QR payment needs SMART_PAY_LOGIN, while the other two need
     * SEMI_AUTH_LOGIN, so when both soft OTP and smart FNP login are active for a CIF, SoftOtp
     * wins. Any other flow mode returns null, and the graph keeps its normal start.
     */
    fun shouldDoSemiAuthLoginByType(): SemiAuthType? {
        return when {
            isSmartPayQrPaymentEligible() -> SemiAuthType.SmartFnp(FnpType.SMART_FNP_QR_PAYMENT)
            isSemiAuthSoftOtpEligible() -> SemiAuthType.SoftOtp
            isSemiAuthSmartFnpLoginEligible() -> SemiAuthType.SmartFnp(FnpType.SMART_FNP_LOGIN)
            else -> null
        }
    }
}
