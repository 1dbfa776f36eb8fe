/*
 * Holds the step data given to the waiting-for-EID screen and exposes its application id to the
 * base onboarding view model.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.waitingforeid

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.feature.digitalonboarding.ui.base.BaseDigitalOnboardingViewModel
import al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider.DigitalOnboardingDataProvider

class WaitingForEIDViewModel(
    repository: DigitalOnboardingRepository,
    digitalOnboardingDataProvider: DigitalOnboardingDataProvider
) : BaseDigitalOnboardingViewModel(repository, digitalOnboardingDataProvider) {

    /**
     * Must be assigned before applicationId is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var domainData: DomainStepData

    /**
     * A null appId yields an empty string.
     */
    override val applicationId: String
        get() = domainData.appId.orEmpty()
}
