/*
 * Enumerates four service values; the semicolon ends the constant list, and the enum declares no
 * other members.
 */
package eu.wellevex.sdk.domain.model

enum class VideoIdService {
    VIDEO_ID_SUBSTANTIAL,
    VIDEO_ID_MEDIUM,
    SMILE_ID,
    CERT_ID;
}
