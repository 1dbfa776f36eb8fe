/*
 * Backs the insurance detail screen: it downloads a policy through InsuranceRepository, formats
 * dates for display and records analytics events. downloadPolicy runs in coroutineScope, holds
 * progressLiveData true while it works, and sends a download-started notification before the
 * request. Each result is sorted into confirmation, approval, success or error; only success posts
 * to policyLiveData. The error paths also send a download-failed notification. The analytics
 * methods do not depend on the download.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.NAIfNullOrEmpty
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.data.model.insurance.Insurance
import al.com.bkt.mobile.data.model.insurance.InsurancePolicyResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InsuranceDetailViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val downloadNotificationManager: DownloadNotificationManager,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Written only by downloadPolicy, and only when the response code is in 200..399; the view
     * observes the read-only policyLiveData.
     */
    private val _policyLiveData = MutableLiveData<InsurancePolicyResponse>()
    val policyLiveData: LiveData<InsurancePolicyResponse> = _policyLiveData

    fun downloadPolicy(policyId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                downloadNotificationManager.sendDownloadStartedNotification()
                val response = insuranceRepository.downloadPolicy(policyId)
                // Confirmation is checked before approval, and both before the status code. A
                // response that matches either one never reaches policyLiveData, even when it
                // carries a success code.
                val isConfirmation = checkForConfirmation(response)
                if (isConfirmation.first) {
                    handleConfirmation(response.responseMessage, isConfirmation.second)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A null responseCode makes the left side null, which is not in the range, so
                    // it falls to the error branch. For example, a code of 204 posts the policy,
                    // while 404 posts an error.
                    if (response.responseCode?.toInt() in 200..399) {
                        // The !! throws if the body is null; that exception is caught below as a
                        // non-HTTP failure and sends the failed notification.
                        _policyLiveData.value = response.response!!
                    } else {
                        setErrorLiveData(response)
                        downloadNotificationManager.sendDownloadFailedNotification()
                    }
                }
            } catch (throwable: Throwable) {
                // The HTTP error body is parsed back into a response and run through the same
                // confirmation and approval checks, so those outcomes can also arrive as non-2xx
                // replies. If parsing yields null, the raw exception is reported instead.
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val isConfirmation = checkForConfirmation(baseResponse)
                        if (isConfirmation.first) {
                            handleConfirmation(
                                baseResponse.responseMessage,
                                isConfirmation.second
                            )
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                            downloadNotificationManager.sendDownloadFailedNotification()
                        }
                    } else {
                        handleError(throwable)
                        downloadNotificationManager.sendDownloadFailedNotification()
                    }
                } else {
                    downloadNotificationManager.sendDownloadFailedNotification()
                    handleError(throwable)
                }
            } finally {
                // Runs after success, approval and error paths alike, so the progress flag is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun getFormattedDate(date: String): String {
        return date.formatStringDate(
            inputFormat = DateFormats.TRANSACTION_FILTER_FORMAT,
            outputFormat = DateFormats.INSURANCE_DETAIL_DATE_FORMAT
        )
    }

    fun sendDownloadContentEvent(isDownloaded: Boolean) {
        analyticsManager.recordEvent(Event.InsuranceDownloadContentEvent(isDownloaded))
    }

    /**
     * Null text fields become empty strings and a null amount becomes zero, so the event carries
     * no nulls for those fields. Only startDate is reformatted and passed through NAIfNullOrEmpty;
     * endDate is sent as stored. status is the localized active or expired label.
     */
    fun sendExistingInsuranceDetailsEvent(insurance: Insurance) {
        analyticsManager.recordEvent(
            Event.ExistingInsuranceDetailsEvent(
                insuranceSubcategoryCode = insurance.subcategoryCode.orEmpty(),
                insuranceCompany = insurance.company.orEmpty(),
                insuranceProductName = insurance.productName.orEmpty(),
                insuranceAmount = insurance.amount.orZero(),
                insuranceCurrency = insurance.currency.orEmpty(),
                code = insurance.code.orEmpty(),
                startDate = insurance.startDate?.convertDateToDayMonthWithYear(
                    inputFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY
                ).NAIfNullOrEmpty,
                endDate = insurance.endDate.orEmpty(),
                status = stringProvider.getLocalizedTextById(
                    if (insurance.active) R.string.active else R.string.expired
                ),
                hasContent = insurance.hasContent
            )
        )
    }

    fun sendReadMoreEvent() {
        analyticsManager.recordEvent(Event.ReadMoreSelectedEvent)
    }
}
