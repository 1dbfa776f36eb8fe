/*
 * The two states a stage can be in: still running, or finished.
 */
package eu.wellevex.sdk.domain.model.nfc

enum class StageStatus {
    RUNNING,
    FINISH
}
