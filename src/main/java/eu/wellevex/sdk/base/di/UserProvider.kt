package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.model.terms.User
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.Locale
import java.util.TimeZone

internal object UserProvider : (Scope, ParametersHolder) -> User {

    /**
     * The device's language and time zone at the time of the first lookup.
     */
    fun createUser(scope: Scope, params: ParametersHolder): User {
        // A BCP 47 tag such as "es-ES" and a zone id such as "Europe/Madrid", read when the user
        // is built.
        return User(
            Locale.getDefault().toLanguageTag(),
            TimeZone.getDefault().id
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): User {
        return createUser(scope, params)
    }
}
