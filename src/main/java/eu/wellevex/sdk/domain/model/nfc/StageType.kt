/*
 * Four stage kinds, declared from CHIP_DETECTION through CHECKING_VALIDITY.
 */
package eu.wellevex.sdk.domain.model.nfc

enum class StageType {
    CHIP_DETECTION,
    STARTING_READING,
    READING_DATA,
    CHECKING_VALIDITY
}
