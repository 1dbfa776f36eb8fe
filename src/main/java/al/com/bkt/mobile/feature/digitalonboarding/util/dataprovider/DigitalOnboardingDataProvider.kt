/*
 * Declares how onboarding lookup data and one ongoing application, kept as a Stage and an email,
 * are saved, read and cleared.
 */
package al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider

import al.com.bkt.mobile.feature.digitalonboarding.data.model.LookupData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.Stage

interface DigitalOnboardingDataProvider {

    val lookupData: LookupData?

    fun setLookupData(data: LookupData)

    fun removeLookupData()

    /**
     * Stage and email are set together in one call, so both describe the same application.
     */
    fun setOngoingApplication(stage: Stage, email: String)

    val ongoingApplicationEmail: String?

    val ongoingApplicationStage: Stage

    fun isOngoingApplicationExisted(): Boolean

    fun neverDisplayExistedOngoingApplication()

    fun removeOngoingApplication()

}
