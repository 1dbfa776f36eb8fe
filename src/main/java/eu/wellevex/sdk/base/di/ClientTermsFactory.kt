package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QBiometricConsent
import eu.wellevex.sdk.base.di.qualifiers.QIdDocument
import eu.wellevex.sdk.base.di.qualifiers.QIdDocuments
import eu.wellevex.sdk.base.di.qualifiers.QLanguage
import eu.wellevex.sdk.discriminator.checkRequirementsResult
import eu.wellevex.sdk.domain.model.terms.BiometricConsent
import eu.wellevex.sdk.domain.model.terms.ClientTerms
import eu.wellevex.sdk.domain.model.terms.UserEnvironment
import eu.wellevex.sdk.domain.model.terms.capabilities.Capabilities
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientTermsFactory : (Scope, ParametersHolder) -> ClientTerms {

    /**
     * What the session tells the server first: the language and documents the host asked for,
     * the user's environment, what the device can do, the biometric consent and the last
     * requirements check, if one was run.
     */
    fun createClientTerms(scope: Scope, params: ParametersHolder): ClientTerms {
        // getScope throws when no session scope is open, so the terms can only be built within a
        // session.
        val session = scope.getScope(scopeSession)
        // The language falls back to "en" when the host set none. The document type and the
        // allowed types are null when they are not set. Biometric consent must be defined in the
        // session, or get throws.
        return ClientTerms(
            language = session.get<() -> String?>(QLanguage).invoke() ?: DEFAULT_LANGUAGE,
            idType = session.getOrNull<() -> Int?>(QIdDocument)?.invoke(),
            allowedIdTypes = session.getOrNull<() -> IntArray?>(QIdDocuments)?.invoke(),
            userEnvironment = scope.get<UserEnvironment>(),
            capabilities = scope.get<Capabilities>(),
            eIDBiometricConsent = BiometricConsent(session.get<() -> Boolean>(QBiometricConsent).invoke()),
            requirementsChecks = checkRequirementsResult
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ClientTerms {
        return createClientTerms(scope, params)
    }

    /**
     * Used only when the host's language supplier returns null.
     */
    private const val DEFAULT_LANGUAGE = "en"
}
