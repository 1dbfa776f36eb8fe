/*
 * Supplies Koin with a CardLessViewModel by resolving a TokenProvider and a UserRepository from
 * the scope it is called with, then handing both to the constructor in that order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.ui.dashboard.cardless.CardLessViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardLessViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Resolved first, so a missing binding throws here before the repository lookup.
        val tokenProvider: TokenProvider =
            scope.get(TokenProvider::class, null, null)
        val userRepository: UserRepository =
            scope.get(UserRepository::class, null, null)
        return CardLessViewModel(
            tokenProvider,
            userRepository
        )
    }
}
