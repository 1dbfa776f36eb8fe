/*
 * Extends the shared token elevation view model with the soft-OTP helpers the PIN screen calls:
 * generating an OTP from the current customer ID and the PIN, plus length checks on the PIN and
 * the OTP.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.softotp

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.repository.TokenElevationRepository

class SoftOtpValidationViewModel(
    softOtpManager: SoftOtpManager,
    tokenElevationRepository: TokenElevationRepository,
    tokenProvider: TokenProvider
) : TokenElevationViewModel(tokenElevationRepository, softOtpManager, tokenProvider) {

    companion object {
        private const val MIN_OTP_LENGTH = 0
        private const val PIN_LENGTH = 4
    }

    fun generateSoftOtp(pin: String): String {
        val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
        // A null customer ID is passed to the manager as an empty string instead of stopping
        // generation.
        return softOtpManager.generateSoftOtp(customerId.orEmpty(), pin)
    }

    fun isOtpValid(otp: String): Boolean {
        // With MIN_OTP_LENGTH at 0, "" gives false and "1" gives true.
        return otp.length > MIN_OTP_LENGTH
    }

    fun isPinFilled(pin: String): Boolean {
        return pin.length == PIN_LENGTH
    }
}
