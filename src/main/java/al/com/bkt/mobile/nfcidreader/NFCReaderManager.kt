/*
 * Opens an NFC session with an electronic travel document, authenticates with the access key
 * derived from the MRZ fields, and reads its data groups into result objects. Construction through
 * getInstance opens the card service, tries PACE from EF.CardAccess and falls back to BAC. It
 * leaves one PassportService open. checkChipAuth uses that session to run chip authentication from
 * DG14, and readChipData uses it to parse DG1, DG2, DG11 and DG12. Both methods rely on the
 * session the constructor set up.
 */
package al.com.bkt.mobile.nfcidreader

import android.nfc.tech.IsoDep
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import org.apache.commons.io.IOUtils
import org.jmrtd.BACKey
import org.jmrtd.BACKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo
import org.jmrtd.lds.PACEInfo
import org.jmrtd.lds.SecurityInfo
import org.jmrtd.lds.icao.DG11File
import org.jmrtd.lds.icao.DG12File
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import org.jmrtd.lds.iso19794.FaceImageInfo
import org.jmrtd.lds.iso19794.FaceInfo

/**
 * This class is used for reading and parsing electronic travel documents.
 * It uses the JMRTD library and also extracts the face image from the chip.
 *
 * @param isoDep the [IsoDep] handle to use for communication with the travel document.
 * @param documentNumber, birthDate, expirationDate the MRZ data the access key is derived from.
 */

class NFCReaderManager private constructor(
    isoDep: IsoDep,
    documentNumber: String,
    birthDate: String,
    expirationDate: String
) {
    /**
     * Opened once in init and wrapped by service.
     */
    private lateinit var cardService: CardService
    /**
     * Shared session that checkChipAuth and readChipData read through after init has authenticated
     * it.
     */
    private lateinit var service: PassportService
    /**
     * Built from the MRZ fields and used for the PACE attempt and for BAC if that is needed.
     */
    private lateinit var bacKey: BACKeySpec


    /**
     * Gathers the images of every FaceInfo but encodes only the first as Base64, or returns an
     * empty string when none exists. With Base64.DEFAULT the text contains line breaks.
     */
    private fun encodeFaceImage(faceInfos: List<FaceInfo>): String {
        val images: MutableList<FaceImageInfo> = ArrayList()
        for (face in faceInfos) {
            images.addAll(face.faceImageInfos)
        }
        if (images.isNotEmpty()) {
            val firstImage = images.first()
            val imageLength = firstImage.imageLength
            val dataInputStream = DataInputStream(firstImage.imageInputStream)
            val buffer = ByteArray(imageLength)
            // readFully needs exactly imageLength bytes and throws if the stream ends early, which
            // readChipData turns into a null result.
            dataInputStream.readFully(buffer, 0, imageLength)
            return Base64.encodeToString(buffer, Base64.DEFAULT)
        }
        return ""
    }

    /**
     * Opens the chip and authenticates with PACE, falling back to BAC
     */
    init {
        // Becomes true only after doPACE returns normally; it then drives the applet selection and
        // decides whether BAC is tried.
        var hasPaceSucceeded = false
        try {
            bacKey = BACKey(documentNumber, birthDate, expirationDate)

            //selecting the chip service
            isoDep.timeout = 10000
            cardService = CardService.getInstance(isoDep)
            cardService.open()
            service = PassportService(cardService, 256, 224, false, false)
            service.open()
            val cardAccessFile =
                CardAccessFile(service.getInputStream(PassportService.EF_CARD_ACCESS))

            // Each PACEInfo entry triggers doPACE. An exception here, or while reading
            // EF.CardAccess, skips the rest and leaves the flag false.
            for (securityInfo in cardAccessFile.securityInfos) {
                if (securityInfo is PACEInfo) {
                    service.doPACE(
                        bacKey,
                        securityInfo.objectIdentifier,
                        PACEInfo.toParameterSpec(securityInfo.parameterId),
                        null
                    )
                    hasPaceSucceeded = true
                }
            }
        } catch (e: Exception) {
            // Logged, not rethrown, so a chip without EF.CardAccess or PACE support still reaches
            // the BAC path below.
            Log.w(LOG_TAG, e)
        }

        // Runs on both paths; the flag tells the selection whether a PACE session is already in
        // place.
        service.sendSelectApplet(hasPaceSucceeded)

        if (!hasPaceSucceeded) {
            try {
                // Probes EF.COM. A successful read means no BAC is done, while any failure runs
                // BAC with the same key. An exception from doBAC escapes the constructor and
                // getInstance.
                service.getInputStream(PassportService.EF_COM).read()
            } catch (e: java.lang.Exception) {
                service.doBAC(bacKey)
            }
        }
    }

    /**
     * checks the chip authentication of chip
     */
    fun checkChipAuth(): Boolean {
        // Returns true once the first ChipAuthenticationPublicKeyInfo in DG14 passes doEACCA.
        // Returns false when there is no such entry or when reading, parsing or authentication
        // throws. No other key is tried after a failure.
        try {

            val eF14In = service.getInputStream(PassportService.EF_DG14)
            // DG14 is buffered fully in memory before DG14File parses it.
            val dg14In = IOUtils.toByteArray(eF14In)
            val dg14InNew = ByteArrayInputStream(dg14In)
            val dg14: DG14File = DG14File(dg14InNew)

            for (securityInfo: SecurityInfo in dg14.securityInfos) {
                if (securityInfo is ChipAuthenticationPublicKeyInfo) {
                    val publicKeyInfo: ChipAuthenticationPublicKeyInfo? =
                        securityInfo
                    val keyId = publicKeyInfo!!.keyId
                    val publicKey = publicKeyInfo.subjectPublicKey
                    // Fixed identifier passed as the key agreement algorithm, while the cipher
                    // identifier comes from the key info itself.
                    val keyAgreementAlgorithm = "0.4.0.127.0.7.2.2.3.2.4"
                    val cipherAlgorithm = publicKeyInfo.objectIdentifier
                    service.doEACCA(keyId, keyAgreementAlgorithm, cipherAlgorithm, publicKey)
                    return true
                }
            }
            return false
        } catch (e: java.lang.Exception) {
            Log.w(LOG_TAG, e)
            return false
        }
    }

    /**
     * reads different data pages from chip
     */
    fun readChipData(): DataGroupResult? {
        // DG1 and DG2 must be readable. An exception there, or anywhere outside optionalGroup,
        // makes the whole result null.
        try {
            val eF1In = service.getInputStream(PassportService.EF_DG1)
            val dg1In = DG1File(eF1In)
            val eF2In = service.getInputStream(PassportService.EF_DG2)
            val dg2In = DG2File(eF2In)

            val documentType: Int = dg1In.mrzInfo.documentType
            val documentCode = dg1In.mrzInfo.documentCode
            val documentNumber = dg1In.mrzInfo.documentNumber
            val issuingState = dg1In.mrzInfo.issuingState
            // Removes MRZ filler characters, so AB<CD becomes ABCD; separators are dropped rather
            // than turned into spaces.
            val primaryIdentifier = dg1In.mrzInfo.primaryIdentifier.replace("<", "")
            val secondaryIdentifier = dg1In.mrzInfo.secondaryIdentifier.replace("<", "")
            val nationality = dg1In.mrzInfo.nationality
            val dateOfBirth = dg1In.mrzInfo.dateOfBirth
            val gender = dg1In.mrzInfo.gender.name
            val dateOfExpiry = dg1In.mrzInfo.dateOfExpiry

            val documentDetails = DocumentDetails(
                documentType,
                documentCode,
                documentNumber,
                issuingState,
                primaryIdentifier,
                secondaryIdentifier,
                nationality,
                dateOfBirth,
                gender,
                dateOfExpiry
            )

            // DG11 and DG12 are optional on a document; one that the chip lacks leaves its details
            // null.
            fun <T> optionalGroup(read: () -> T): T? = try {
                read()
            } catch (e: CardServiceException) {
                // Only CardServiceException gives null. Parse errors and other exceptions still
                // reach the outer catch and fail the whole read.
                null
            }

            val dg11In = optionalGroup { DG11File(service.getInputStream(PassportService.EF_DG11)) }

            val nameOfHolder = dg11In?.nameOfHolder
            val otherNames = dg11In?.otherNames
            // Taken from DG1, so it is present even when DG11 is missing.
            val personalNumber = dg1In.mrzInfo.personalNumber
            val fullDateOfBirth = dg11In?.fullDateOfBirth
            val placeOfBirth = dg11In?.placeOfBirth

            val personalDetails = PersonalDetails(
                nameOfHolder,
                otherNames,
                personalNumber,
                fullDateOfBirth,
                placeOfBirth
            )

            val dg12In = optionalGroup { DG12File(service.getInputStream(PassportService.EF_DG12)) }

            val issuingAuthority = dg12In?.issuingAuthority
            val dateOfIssue = dg12In?.dateOfIssue

            val additionalDocumentDetails = AdditionalDocumentDetails(issuingAuthority, dateOfIssue)

            val faceImageInfos = dg2In.faceInfos

            // Empty when DG2 holds no face image.
            val faceImageInfo = encodeFaceImage(faceImageInfos)


            return DataGroupResult(
                documentDetails,
                additionalDocumentDetails,
                faceImageInfo,
                personalDetails
            )
        } catch (e: Exception) {
            // The error is only printed, so callers see just null.
            e.printStackTrace()
            return null
        }
    }

    companion object {
        private val LOG_TAG = NFCReaderManager::class.java.simpleName

        /**
         * Runs the chip communication and authentication in init, so it blocks on NFC and throws
         * if BAC fails.
         */
        fun getInstance(
            isoDep: IsoDep,
            documentNumber: String,
            birthDate: String,
            expirationDate: String
        ): NFCReaderManager {
            return NFCReaderManager(isoDep, documentNumber, birthDate, expirationDate)
        }
    }
}
