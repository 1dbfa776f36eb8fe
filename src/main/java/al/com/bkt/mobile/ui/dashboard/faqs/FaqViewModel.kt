/*
 * Loads two sets of FAQ content from the repository as soon as the view model is created and
 * exposes them through read-only LiveData. The most-frequent list is published as Faq rows with a
 * header on top, while the categories are published both whole and as a list of their names. Both
 * loads share the same gate: a confirmation check runs first, then an approval check, and only
 * after both pass is the response code judged. getFaqCategoriesByName reads the stored categories
 * later, so it returns rows only once the category load has set them.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestions
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestionsCategories
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FaqViewModel(
    private val repository: BKTSmartRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {
    /**
     * Only this class writes these holders; the public getters below expose the same objects typed
     * as LiveData.
     */
    private val frequentQuestions: MutableLiveData<List<Faq>> = MutableLiveData()
    private val faqCategories: MutableLiveData<List<FrequentlyAskedQuestionsCategories>> = MutableLiveData()
    /**
     * Same order as faqCategories, since each name is mapped from the matching entry.
     */
    private val faqCategoryNames: MutableLiveData<List<String>> = MutableLiveData()

    val frequentQuestionLiveData: LiveData<List<Faq>>
        get() = frequentQuestions
    val faqCategoriesLiveData: LiveData<List<FrequentlyAskedQuestionsCategories>>
        get() = faqCategories
    val faqCategoryNamesLiveData: LiveData<List<String>>
        get() = faqCategoryNames

    /**
     * Both requests are launched together, so their results can arrive in either order.
     */
    init {
        getMostFrequentQuestions()
        getFaqCategories()
    }

    /**
     * Progress is shown for the whole call and cleared in the finally block on every exit,
     * including the early returns for confirmation and approval.
     */
    private fun getFaqCategories() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = repository.getFaqCategories()

                // Confirmation takes precedence over approval; when the first flag is set, the
                // response goes to handleConfirmation and nothing else is published.
                val isNotConfirmed = checkForConfirmation(response)
                if (isNotConfirmed.first) {
                    handleConfirmation(response.responseMessage, isNotConfirmed.second)
                    return@launch
                }

                if(checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                // A null code matches no range and falls to the error branch, as does any code
                // outside 200..399.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        // A successful code is expected to carry a body; a null body throws here
                        // and lands in the catch, where it is passed to handleError.
                        val data = response.response!!
                        val categories = data.map { it.category }
                        faqCategoryNames.value = categories
                        faqCategories.value = data
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }

            } catch (e: Throwable) {
                // Only an HTTP error can carry a parsed server body, which goes through the same
                // confirmation and approval checks before falling back to handleError.
                if (e is HttpException) {
                    val bktResponseBody = e.toBaseResponse()
                    if (bktResponseBody != null) {
                        val isNotConfirmed = checkForConfirmation(bktResponseBody)
                        if (isNotConfirmed.first) {
                            handleConfirmation(bktResponseBody.responseMessage, isNotConfirmed.second)
                            return@launch
                        }
                        if(checkForApproval(bktResponseBody)) {
                            approvalLiveData.value = bktResponseBody
                            return@launch
                        }
                        handleError(bktResponseBody)
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    // Loaded without showing progress
    private fun getMostFrequentQuestions() {
        coroutineScope.launch {
            try {
                val response = repository.getMostFrequentQuestions()

                val isNotConfirmed = checkForConfirmation(response)
                if (isNotConfirmed.first) {
                    handleConfirmation(response.responseMessage, isNotConfirmed.second)
                    return@launch
                }

                if(checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        val data = response.response!!
                        // Each entry's first and second values become one FaqItem, and the result
                        // is copied into a mutable list so a header can be inserted at index 0.
                        val faqs: MutableList<Faq> = data.faqs.map { Faq.FaqItem(it.first, it.second) }.toMutableList()

                        // The header is added only when there are items, so three items become
                        // four rows, while an empty result stays empty.
                        if (faqs.isNotEmpty()) {
                            faqs.add(0, Faq.FaqHeader(stringProvider.mostFrequent))
                        }

                        frequentQuestions.value = faqs
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }

            } catch (e: Throwable) {
                if (e is HttpException) {
                    val bktResponseBody = e.toBaseResponse()
                    if (bktResponseBody != null) {
                        val isNotConfirmed = checkForConfirmation(bktResponseBody)
                        if (isNotConfirmed.first) {
                            handleConfirmation(bktResponseBody.responseMessage, isNotConfirmed.second)
                            return@launch
                        }
                        if(checkForApproval(bktResponseBody)) {
                            approvalLiveData.value = bktResponseBody
                            return@launch
                        }
                        handleError(bktResponseBody)
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            }
        }
    }

    /**
     * Flattens one category into rows: for each subcategory, a header with its name followed by
     * its items. For example, two subcategories with 3 and 2 items give 7 rows.
     */
    fun getFaqCategoriesByName(name: String): List<Faq> {
        val data = mutableListOf<Faq>()
        // Yields an empty list if the categories have not loaded yet or if no category matches
        // name exactly.
        faqCategories.value
            ?.find { name == it.category }
            ?.let {
                it.subcategories.forEach {subcategory ->
                    data.add(
                        Faq.FaqHeader(
                            subcategory.subcategory
                        )
                    )
                    data.addAll(subcategory.faqList.faqs.map { Faq.FaqItem(it.first, it.second) })
                }
            }
        return data
    }
}
