/*
 * Runs one reading of an identity chip over NFC and reports progress and results to the screen
 * through LiveData. checkIDChipIntegrityAndGetData is the entry point: it marks the card detected,
 * starts a progress timer, then authenticates the chip on the IO dispatcher. It reads the data
 * groups only after that, because reading uses the manager created during authentication. Success
 * is published as NfcExtractedData on customerInfoLiveData. A failed or throwing authentication,
 * or an empty read, is signalled on errorNfcReading. An IOException while reading moves the step
 * to NFC_COMMUNICATION_ERROR.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.reading

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.idnfcvalidation.data.NfcExtractedData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData
import al.com.bkt.mobile.nfcidreader.DataGroupResult
import al.com.bkt.mobile.nfcidreader.NFCReaderManager

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NFCReaderViewModel : BaseViewModel() {

  private var countDownTimer: CountDownTimer? = null
  /**
   * Assigned only in authenticateChip; reading it before that method has run throws, because the
   * property is lateinit.
   */
  private lateinit var nfcReaderManager: NFCReaderManager
  private val customerInfoEvent = SingleLiveEvent<NfcExtractedData>()
  val customerInfoLiveData: LiveData<NfcExtractedData> = customerInfoEvent
  private val errorNfcEvent = SingleLiveEvent<Unit>()
  val errorNfcReading: LiveData<Unit> = errorNfcEvent
  private val nfcTimeStep = MutableLiveData<NFCReadingStep>()
  val nfcTimeEvent: LiveData<NFCReadingStep> get() = nfcTimeStep
  /**
   * Must be set by the caller before a read completes, since its referenceType decides whether the
   * face image is kept.
   */
  var referenceData: ReferenceData? = null

  private suspend fun fetchChipData(): DataGroupResult? {
    return viewModelScope.async(Dispatchers.IO) {
      Log.d(TAG, "Getting data")
      nfcReaderManager.readChipData()
    }.await()
  }

  private suspend fun authenticateChip(nfcTag: Tag, documentNumber: String, birthDate: String,
                                       expiryDate: String): Boolean {
    return try {
      viewModelScope.async(Dispatchers.IO) {
        val isoDep = IsoDep.get(nfcTag)
        nfcReaderManager = NFCReaderManager.getInstance(isoDep, documentNumber, birthDate, expiryDate)
        nfcReaderManager.checkChipAuth()
      }.await()
    } catch (e: Exception) {
      e.printStackTrace()
      errorNfcEvent.postValue(Unit)
      false
    }
  }

  private fun startNfcTimer() {
    // Cancelling first stops a second tag detection from leaving two timers writing to the same
    // step.
    countDownTimer?.cancel()
    countDownTimer = object : CountDownTimer(NFC_READING_TIME_APPROXIMATELY, 500) {
      override fun onTick(millisUntilFinished: Long) {
        // With the 10 000 ms total, ticks with more than 7 000 ms left (the first 3 seconds) show
        // LOADING and later ticks show READING_DATA. onFinish then sets COMPLETED whether or not
        // the read has ended.
        if (millisUntilFinished <= NFC_READING_TIME_APPROXIMATELY - 3 * 1000) {
          nfcTimeStep.value = NFCReadingStep.READING_DATA
        } else {
          nfcTimeStep.value = NFCReadingStep.LOADING
        }
      }

      override fun onFinish() {
        nfcTimeStep.value = NFCReadingStep.COMPLETED
      }
    }.apply {
      start()
    }
  }

  /**
   * @param nfcTag - Tag class is representing the discovered NFC tag.
   * @param documentNumber - document number
   * @param birthDate - document holder's birth date
   * @param expirationDate - document's expiry date
   */
  fun checkIDChipIntegrityAndGetData(nfcTag: Tag, documentNumber: String, birthDate: String,
                                     expirationDate: String) {
    viewModelScope.launch {
      nfcTimeStep.value = NFCReadingStep.CARD_DETECTED
      startNfcTimer()
      if (authenticateChip(nfcTag, documentNumber, birthDate, expirationDate)) {
        Log.d(TAG, "Authenticated")
        nfcTimeStep.value = NFCReadingStep.AUTHENTICATED
        try {
          fetchChipData()?.let { data ->
            Log.d(TAG, "Data received")
            customerInfoEvent.value = NfcExtractedData(
                documentNumber = data.personalDetails.personalNumber,
                ssn = data.documentDetails.documentNumber,
                firstName = data.documentDetails.secondaryIdentifier,
                lastName = data.documentDetails.primaryIdentifier,
                country = data.documentDetails.issuingState,
                dateOfBirth = data.documentDetails.dateOfBirth,
                placeOfBirth = data.personalDetails.placeOfBirth?.firstOrNull()?.split(",")?.firstOrNull()?.uppercase(),
                gender = data.documentDetails.gender,
                expirationDate = data.documentDetails.dateOfExpiry,
                faceInfo = if (referenceData?.referenceType == "ONBOARDING") data.faceImageInfo else null
            )
          } ?: run {
            errorNfcEvent.postValue(Unit)
          }
        } catch (e: IOException) {
          countDownTimer?.cancel()
          nfcTimeStep.value = NFCReadingStep.NFC_COMMUNICATION_ERROR
        }
      } else {
        errorNfcEvent.postValue(Unit)
      }
    }
  }


  companion object {
    const val NFC_READING_TIME_APPROXIMATELY = 10 * 1000L
    const val TAG = "NFC"
  }
}
