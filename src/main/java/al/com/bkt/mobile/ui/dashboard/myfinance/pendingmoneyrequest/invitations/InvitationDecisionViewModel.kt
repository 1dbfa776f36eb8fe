/*
 * Sends the user's accept or decline decision on an invitation through the contact repository and
 * routes the reply to observers. Each request method raises the progress flag, then checks the
 * reply for a confirmation, then for an approval, and only then checks for a 200–399 code before
 * it posts the decision string on its own LiveData. HTTP errors whose body converts to a response
 * go through the same confirmation and approval checks before error handling.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations

import al.com.bkt.mobile.data.model.dashboard.customerInsight.InvitationDecision
import al.com.bkt.mobile.data.model.dashboard.customerInsight.InvitationDecisionResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvitationDecisionViewModel(private val contactRepository: ContactRepository) : BaseViewModel() {

  val inviteDecisionAccepted = MutableLiveData<String>()
  val inviteDecisionDeclined = MutableLiveData<String>()

  fun acceptInvitation(inviteId: String) {
    coroutineScope.launch {
      try {
        progressLiveData.value = true
        val request = InvitationDecision(inviteId, ACCEPT)
        // The !! turns a null reply into a NullPointerException, which the catch block passes to
        // handleError as a non-HTTP throwable.
        val response = contactRepository.sendInvitationDecision(request)!!
        // Confirmation is checked before approval, so a reply that matches both goes only to
        // handleConfirmation.
        val (isConfirmation, confirmationType) = checkForConfirmation(response)
        if (isConfirmation) {
          handleConfirmation(response.responseMessage, confirmationType)
        } else if (checkForApproval(response)) {
          approvalLiveData.value = response
        } else {
          // A null responseCode makes the left side null, which is not in the range, so it falls
          // to setErrorLiveData; for example "201" passes and "400" does not.
          if (response.responseCode?.toInt() in 200..399) {
            // If the payload is not an InvitationDecisionResponse, the cast throws and the generic
            // catch path handles it.
            val data = response.response as InvitationDecisionResponse
            inviteDecisionAccepted.value = data.decision
          } else {
            setErrorLiveData(response)
          }
        }
      } catch (throwable: Throwable) {
        if (throwable is HttpException) {
          // A null result means the error body gave no usable response, so the raw exception goes
          // to handleError instead.
          val response = throwable.toBaseResponse()
          if (response != null) {
            val (isConfirmation, confirmationType) = checkForConfirmation(response)
            if (isConfirmation) {
              handleConfirmation(response.responseMessage, confirmationType)
            } else if (checkForApproval(response)) {
              approvalLiveData.value = response
            } else {
              handleError(response)
            }
          } else {
            handleError(throwable)
          }
        } else {
          handleError(throwable)
        }
      } finally {
        // Runs after success, failure or cancellation, so the progress indicator is always
        // cleared.
        progressLiveData.value = false
      }
    }
  }

  fun getInviteDecisionAccepted(): LiveData<String> {
    return inviteDecisionAccepted
  }

  fun getInviteDecisionDeclined(): LiveData<String> {
    return inviteDecisionDeclined
  }

  /**
   * Works like acceptInvitation but sends DECLINE and posts to inviteDecisionDeclined.
   */
  fun rejectInvitation(inviteId: String) {
    coroutineScope.launch {
      try {
        progressLiveData.value = true
        val request = InvitationDecision(inviteId, DECLINE)
        val response = contactRepository.sendInvitationDecision(request)!!
        val (isConfirmation, confirmationType) = checkForConfirmation(response)
        if (isConfirmation) {
          handleConfirmation(response.responseMessage, confirmationType)
        } else if (checkForApproval(response)) {
          approvalLiveData.value = response
        } else {
          if (response.responseCode?.toInt() in 200..399) {
            val data = response.response as InvitationDecisionResponse
            inviteDecisionDeclined.value = data.decision
          } else {
            setErrorLiveData(response)
          }
        }
      } catch (throwable: Throwable) {
        if (throwable is HttpException) {
          val response = throwable.toBaseResponse()
          if (response != null) {
            val (isConfirmation, confirmationType) = checkForConfirmation(response)

            if (isConfirmation) {
              handleConfirmation(response.responseMessage, confirmationType)
            } else if (checkForApproval(response)) {
              approvalLiveData.value = response
            } else {
              handleError(response)
            }
          } else {
            handleError(throwable)
          }

        } else {
          handleError(throwable)
        }
      } finally {
        progressLiveData.value = false
      }
    }
  }

  companion object {
    /**
     * These decision codes are the second argument of the InvitationDecision request.
     */
    const val ACCEPT = 1
    const val DECLINE = 2
  }
}
