/*
 * Models data preparation as a closed set of states: preparing, no application found, or a request
 * for the user to decide given a stage and video verification status.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

import al.com.bkt.mobile.common.bkteid.data.VideoVerificationStatus

sealed class DataPreparationState {
    data class RequestUserDecision(
        val stage: Stage,
        val videoVerificationStatus: VideoVerificationStatus
    ) : DataPreparationState()

    data object Preparing : DataPreparationState()

    data object NoApplicationFound : DataPreparationState()
}
