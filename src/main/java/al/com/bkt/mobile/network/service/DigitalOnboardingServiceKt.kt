/*
 * Holds the DIGITAL_ONBOARDING_SERVICE name for callers of this facade class.
 */
@file:JvmName("DigitalOnboardingServiceKt")

package al.com.bkt.mobile.network.service

const val DIGITAL_ONBOARDING_SERVICE = "DigitalOnboardingService"
