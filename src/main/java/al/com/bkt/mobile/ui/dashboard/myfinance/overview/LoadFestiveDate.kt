/*
 * Checks whether today is a festive date and turns the answer into a placeholder card or a welcome
 * card on the overview. loadFestiveDate formats today's date without time, asks commonRepository
 * about it and hands the result to handleFestiveResponse; any throwable goes to handleFestiveError
 * instead. The response handler shares the view model's placeholders list and welcomeState, and
 * publishes them through placeholdersLiveData and welcomeStateLiveData. The progress flag is set
 * on the passed dataSource, not on the overview model.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.festive.FestiveDateResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.IllustrationPlaceholder
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderAlternative
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderView

import java.util.Date
import java.util.Locale

import retrofit2.HttpException

internal suspend fun OverviewViewModel.loadFestiveDate(
    isWithLoadingIndicator: Boolean,
    dataSource: BaseViewModel,
    canHandleUserSession: Boolean,
) {
    try {
        if (isWithLoadingIndicator) {
            dataSource.progressLiveData.value = true
        }
        // Only the date part is sent, so every call on the same day produces the same query.
        val currentDate = Date().formatToViewTime(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)

        val results = commonRepository.isFestiveDate(currentDate)
        handleFestiveResponse(results)
    } catch (e: Throwable) {
        handleFestiveError(e, dataSource, canHandleUserSession)
    } finally {
        // Runs in finally so the indicator is cleared after both a response and a failure.
        if (isWithLoadingIndicator) {
            dataSource.progressLiveData.value = false
        }
    }
}

private fun OverviewViewModel.handleFestiveResponse(results: BaseResponse<*>) {
    // A null code or one outside 200..399 (for example 404) returns without touching placeholders
    // or LiveData.
    val responseCode = results.responseCode ?: return
    if (responseCode.toInt() !in 200..399) return

    val response = results.response as FestiveDateResponse
    if (response.festivity && response.lottieName != null) {
        // The template is matched case-insensitively: "single_line" gives an
        // IllustrationPlaceholder, "Multiple_Line" gives a PlaceHolderAlternative, and a null or
        // other value gives no card. Missing texts become empty strings, and a literal backslash-n
        // in the description becomes a real line break.
        val festiveItem: PlaceHolderView? = when (response.greetingTemplate?.lowercase(Locale.getDefault())) {
            "SINGLE_LINE".lowercase(Locale.getDefault()) -> IllustrationPlaceholder(
                animationProgress = 0F,
                illustration = response.lottieName,
                title = response.title ?: "",
                description = response.description ?: "",
                _id = response.festivityType ?: ""
            )
            "MULTIPLE_LINE".lowercase(Locale.getDefault()) -> PlaceHolderAlternative(
                _id = response.festivityType ?: "",
                title = response.title ?: "",
                message = response.description?.replace("\\n", "\n") ?: "",
                lottieUrl = response.lottieName
            )
            else -> null
        }
        if (festiveItem != null) {
            // The card is added only when the provider's show condition holds for its id, which is
            // taken from festivityType; otherwise nothing is published.
            if (InstanceDataProviderFactory.instanceDataProvider.isFestivityShowConditionMet(festiveItem.id)) {
                placeholders.add(festiveItem)
                placeholdersLiveData.value = placeholders
            }
        }
    } else {
        // When the day is not festive, or there is no animation, the welcome card goes in at index
        // 0 so it comes before existing cards; welcomeState records 1 when added and 0 otherwise.
        if (InstanceDataProviderFactory.instanceDataProvider.hasWelcomeMessage()) {
            welcomeState = 1
            placeholders.add(
                0,
                IllustrationPlaceholder(
                    animationProgress = 0F,
                    illustration = Animation.WELCOME.asset,
                    title = strings.getLocalizedTextById(R.string.welcome_title),
                    description = "",
                    _id = "WELCOME_MESSAGE"
                )
            )
        } else welcomeState = 0
        // Both values are published in this branch even when nothing was added.
        placeholdersLiveData.value = placeholders
        welcomeStateLiveData.value = welcomeState
    }
}

/**
 * Only HttpException is acted on: 401 or 412 with session handling becomes a sensitive BaseError.
 * Otherwise the parsed body is checked for a confirmation. Other throwables, unparseable bodies
 * and bodies that need no confirmation produce no visible change.
 */
private fun OverviewViewModel.handleFestiveError(
        e: Throwable,
        dataSource: BaseViewModel,
        canHandleUserSession: Boolean,
    ) {
        if (e is HttpException) {
            if ((e.code() == 401 || e.code() == 412) && canHandleUserSession) {
                dataSource.errorLiveData.value = BaseError(
                    message = e.message(),
                    code = e.code(),
                    sensitiveErrorMessage = true
                )
                return
            }
            val response = e.toBaseResponse() ?: return
            val confirmation = dataSource.checkForConfirmation(response)
            if (confirmation.first) {
                val message = response.responseMessage
                dataSource.handleConfirmation(message, confirmation.second)
            }
        }
    }
