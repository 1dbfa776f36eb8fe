package al.com.bkt.mobile.feature.digitalonboarding.ui

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Activity-level ViewModel for the digital-onboarding flow.
 */
class DigitalOnboardingViewModel : BaseViewModel()
