/*
 * Wraps a synchronous lookup of the error message for a given key in a Single.
 */
package eu.wellevex.sdk.domain.interactor.settings

import eu.wellevex.sdk.domain.interactor.type.SingleUseCaseWithParameter
import eu.wellevex.sdk.domain.module.IBackMessages
import io.reactivex.Single

class GetErrorMessageUseCase(private val backMessage: IBackMessages) : SingleUseCaseWithParameter<String, String> {
    override fun execute(parameter: String): Single<String> {
        return Single.create {
            // The lookup runs on each subscription; if it throws, Single.create routes the
            // exception to onError.
            it.onSuccess(backMessage.getErrorMessage(parameter))
        }
    }
}
