package eu.wellevex.sdk.domain.model.terms

import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.model.discriminator.CheckResult
import eu.wellevex.sdk.domain.model.terms.capabilities.Capabilities

@Generated
data class ClientTerms(
    val language: String,
    val idType: Int?,
    val allowedIdTypes: IntArray?,
    val userEnvironment: UserEnvironment,
    val capabilities: Capabilities,
    val eIDBiometricConsent: BiometricConsent,
    val requirementsChecks: CheckResult?
) {
    // eIDBiometricConsent takes no part in equality or hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClientTerms

        if (idType != other.idType) return false
        if (allowedIdTypes != null) {
            if (other.allowedIdTypes == null) return false
            if (!allowedIdTypes.contentEquals(other.allowedIdTypes)) return false
        } else if (other.allowedIdTypes != null) return false
        if (userEnvironment != other.userEnvironment) return false
        if (capabilities != other.capabilities) return false
        if (requirementsChecks != other.requirementsChecks) return false
        if (language != other.language) return false

        return true
    }

    override fun hashCode(): Int {
        var result = idType ?: 0
        result = 31 * result + (allowedIdTypes?.contentHashCode() ?: 0)
        result = 31 * result + userEnvironment.hashCode()
        result = 31 * result + capabilities.hashCode()
        result = 31 * result + (requirementsChecks?.hashCode() ?: 0)
        result = 31 * result + language.hashCode()
        return result
    }
}
