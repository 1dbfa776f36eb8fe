/*
 * Koin module registering the OTP captcha, CertID and NFC read view models as factories, so each
 * lookup gets a new instance from its factory object.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.certid.CertIDVM
import eu.wellevex.sdk.base.ui.notification.nfc.NotificationReadNFCVM
import eu.wellevex.sdk.base.ui.notification.otp.NotificationOtpCaptchaVM
import org.koin.dsl.module

internal val ViewModelModule = module {
    factory<NotificationOtpCaptchaVM>(definition = OtpCaptchaVMFactory)
    factory<CertIDVM>(definition = CertIDVMFactory)
    factory<NotificationReadNFCVM>(definition = NfcReadVMFactory)
}
