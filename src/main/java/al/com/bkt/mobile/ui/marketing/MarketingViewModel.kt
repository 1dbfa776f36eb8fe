/*
 * Fetches the customer's marketing offers, holds them in LiveData and converts them into models
 * for a single preview card and for the story viewer. Call loadOffers first: until it posts a
 * list, both getters return an empty image URL or an empty list. The requestId and buttonTitle
 * taken from the same response are stamped onto every StoryModel. Normal replies and parsed
 * HttpException bodies go through the same BaseViewModel checks: confirmation, then approval, then
 * success or error.
 */
package al.com.bkt.mobile.ui.marketing

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.marketing.MarketingOffersResponse
import al.com.bkt.mobile.data.model.marketing.OfferInformation
import al.com.bkt.mobile.data.repository.MarketingRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.marketing.stories.StoryModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class MarketingViewModel(private val repository: MarketingRepository, private val headerProvider: HeaderProvider, private val stringProvider: StringProvider) : BaseViewModel() {
    private var requestId = ""
    private var buttonTitle = ""

    private val mutableOffers: MutableLiveData<List<OfferInformation>> = MutableLiveData()
    val offers: LiveData<List<OfferInformation>>
        get() = mutableOffers


    /**
     * The title is always the localized offer title. The image is the first offer's URL, or an
     * empty string when nothing is loaded or the list is empty.
     */
    fun getFirstStoryAsMarketingModel(): MarketingModel {
        return MarketingModel(title = stringProvider.getLocalizedTextById(R.string.my_offer_title), imageUrl = mutableOffers.value?.firstOrNull()?.imageURL ?: "")
    }

    /**
     * Each offer becomes one StoryModel that shares the response-level requestId and buttonTitle.
     * For example, three offers give three StoryModels with the same requestId and button title.
     * Before any offers are loaded, the result is an empty ArrayList.
     */
    fun getStoriesAsStoryModelList(): ArrayList<StoryModel> {
        // transform list of OfferInformation to list of StoryModel
        return ArrayList<StoryModel>(
            mutableOffers.value?.map { story ->
                StoryModel(requestId = requestId, name = story.name, buttonTitle = buttonTitle, imageUrl = story.imageURL)
            } ?: mutableListOf()
        )
    }

    fun loadOffers() {
        coroutineScope.launch {
            val withLoader = false
            try {
                if (withLoader)
                    progressLiveData.value = true

                // Prefers the remembered customer's CIF and falls back to the customer id when
                // there is no remembered customer or its CIF is null.
                val cif = CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()?.getCif()
                    ?: CustomerInfoProviderFactory.getCustomerInfoProvider()
                        .getCustomerId()

                val token = headerProvider.publicHeaders()


                val response = repository.getOffers(token, cif)

                // Confirmation is checked before approval, and both are checked before the
                // response code, so a confirmation reply is never treated as success.
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A null code gives a null value, and `null in 200..399` is false, so it takes
                    // the error branch. A code of 204 counts as success and 500 goes to
                    // setErrorLiveData.
                    if (response.responseCode?.toInt() in 200..399) {
                        response.response!!.run {
                            // requestId and buttonTitle are stored before the offers are posted,
                            // so observers reacting to the new list see matching values.
                            this@MarketingViewModel.requestId = this.requestId
                            this@MarketingViewModel.buttonTitle = this.buttonTitle
                            this.rankedList?.let {
                                // A null rankedList leaves the previously posted offers unchanged.
                                mutableOffers.postValue(it)
                            }
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // Turns the HTTP error body into a base response so it gets the same
                        // confirmation and approval routing. If the body cannot be converted, the
                        // raw exception is handled instead.
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                            if (isConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, confirmationType)
                            } else if (checkForApproval(baseResponse)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                        } else {
                            handleError(throwable)
                        }
                    }
                    else -> {
                        handleError(throwable)
                    }
                }
            } finally {
                if (withLoader)
                    progressLiveData.value = false
            }
        }
    }


}
