/*
 * Drives a story viewer. The caller fills stories and a starting position, then startFirstStory
 * publishes the story at that index through currentStory. The next and previous methods move the
 * shared index within the list's bounds. sendClickEvent reports the story last published and
 * routes the reply to the confirmation, approval, result or error outputs, with progress toggled
 * around the request.
 */
package al.com.bkt.mobile.ui.marketing.stories

import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.model.marketing.MarketingClickEventRequest
import al.com.bkt.mobile.data.model.marketing.MarketingClickEventResponse
import al.com.bkt.mobile.data.repository.MarketingRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class StoriesViewModel(
    private val repository: MarketingRepository,
    private val headerProvider: HeaderProvider
) : BaseViewModel() {

    var stories: List<StoryModel> = emptyList()
    private var currentIndex = 0

    private val mutableCurrentStory = MutableLiveData<StoryModel>()
    val currentStory: LiveData<StoryModel> = mutableCurrentStory

    private val clickEventSignal = SingleLiveEvent<MarketingClickEventResponse>()
    val clickEventResult: LiveData<MarketingClickEventResponse> = clickEventSignal

    /**
     * Needs a non-empty list with currentIndex inside it. postValue delivers asynchronously, so
     * currentStory.value can briefly hold the previous story.
     */
    private fun showCurrentStory() {
        mutableCurrentStory.postValue(stories[currentIndex])
    }

    /**
     * One entry per story in list order, so array index i matches stories[i].
     */
    fun getDurationsAsLongArray(): LongArray {
        return stories.map { it.duration }.toLongArray()
    }

    fun getStoryIndex(): Int = currentIndex

    fun goToNextStory() {
        val newIndex = currentIndex + 1
        if (newIndex >= stories.size) return // stay on last story

        currentIndex = newIndex
        showCurrentStory()
    }

    fun goToPreviousStory() {
        val newIndex = currentIndex - 1
        if (newIndex < 0) return // stay on first story

        currentIndex = newIndex
        showCurrentStory()
    }

    fun sendClickEvent() {
        // Sends nothing until a story has been published, for example before startFirstStory.
        val story = mutableCurrentStory.value ?: return

        // Reports the click on the current story, showing progress while the request runs
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val headers = headerProvider.publicHeaders()
                val request = MarketingClickEventRequest(story.requestId, story.name)

                val response = repository.clickEvent(headers, request)

                // The checks run in a fixed order: confirmation wins over approval, and only a
                // reply needing neither is judged by its code.
                val (needsConfirmation, type) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, type)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    // The range is inclusive, so "204" posts the result and "404" goes to
                    // setErrorLiveData. A non-numeric code throws and lands in the catch below.
                    if (responseCode != null && responseCode.toInt() in 200..399) {
                        clickEventSignal.postValue(response.response!!)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // Only HTTP errors yield a response body that gets the same confirmation and
                // approval checks; any other throwable goes to handleError as is.
                val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                if (errorResponse != null) {
                    val (needsConfirmation, type) = checkForConfirmation(errorResponse)
                    if (needsConfirmation) {
                        handleConfirmation(errorResponse.responseMessage, type)
                    } else if (checkForApproval(errorResponse)) {
                        approvalLiveData.value = errorResponse
                    } else {
                        handleError(errorResponse)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on success and failure alike, so progress is always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Not checked against stories, so the index must be valid before startFirstStory reads it.
     */
    fun setStartingPosition(position: Int) {
        currentIndex = position
    }

    fun startFirstStory() {
        showCurrentStory()
    }

}
