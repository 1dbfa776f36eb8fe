package al.com.bkt.mobile.ui.rate

import al.com.bkt.mobile.analytics.lanralia.mapper.LanraliaRateMapper
import al.com.bkt.mobile.analytics.lanralia.provider.LanraliaPayloadProvider
import al.com.bkt.mobile.analytics.lanralia.provider.LanraliaPayloadProviderByNotification
import al.com.bkt.mobile.analytics.lanralia.rate.LanraliaRate
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.model.profile.ReviewInitializeResponse
import al.com.bkt.mobile.data.repository.DeepLinkRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The review prompt a push opens before login: the bank's pre-login template for the
 * communication (base64 HTML) and, from the same communication's dataset, the review it asks for.
 * The dataset carries the review as the initialize call would return it (urls, app id, access key,
 * review id, flow id…) plus the reviewer's branch, gender, segment and type for the payload.
 */
class PreLoginLanraliaViewModel(
    private val deepLinkRepository: DeepLinkRepository,
    private val headerProvider: HeaderProvider,
) : BaseViewModel() {

    private val templateData = MutableLiveData<String>()
    val template: LiveData<String>
        get() = templateData

    private val lanraliaRateData = MutableLiveData<Pair<LanraliaRate, LanraliaPayloadProvider>>()
    val lanraliaRate: LiveData<Pair<LanraliaRate, LanraliaPayloadProvider>>
        get() = lanraliaRateData

    fun getPreLoginTemplate(communicationId: String?, customerType: String?) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The medium tells the bank which customer (retail or business) the link is for.
                val headers = if (!customerType.isNullOrEmpty()) {
                    headerProvider.publicHeaders() + mapOf("Medium" to customerType)
                } else {
                    headerProvider.publicHeaders()
                }
                // A null communication id is sent as an empty string.
                val response = deepLinkRepository.getPreLoginTemplate(headers, communicationId.orEmpty())
                val body = response?.response
                // Any 2xx or 3xx code with a body counts as success. A null response makes the
                // check false.
                if (response?.responseCode in 200..399 && body != null) {
                    templateData.value = body.template
                    // A null dataset becomes an empty map, so the mapping below still runs. Keys
                    // without a matching field are ignored by Gson, and missing ones leave
                    // defaults.
                    val dataset = HashMap<String, Any?>(body.dataset.orEmpty())
                    val gson = Gson()
                    val rate = LanraliaRateMapper.map(
                        gson.fromJson(gson.toJsonTree(dataset), ReviewInitializeResponse::class.java)
                    )
                    // Without a valid review the approve button stays without action.
                    if (rate.isValid()) {
                        lanraliaRateData.value =
                            rate to LanraliaPayloadProviderByNotification(body.customerNumber, rate, dataset)
                    }
                } else if (response != null) {
                    setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                val baseResponse = (t as? HttpException)?.toBaseResponse()
                // HTTP errors are shown with the bank's own error body when one can be read;
                // anything else is handled as a plain throwable.
                if (baseResponse != null) handleError(baseResponse) else handleError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
