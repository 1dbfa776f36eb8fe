/*
 * Stand-in for the VideoID SDK's NFC chip reader (ICAO 9303 eMRTD reading of an identity
 * document's chip), whose implementation is not part of this build and whose chip cannot be had
 * here. It follows the device's NFC adapter: without an adapter, or with NFC switched off, the
 * reading fails at once; otherwise it reports that it is waiting for a chip to come near, which no
 * chip ever does here.
 */
package eu.wellevex.sdk.modules_framework.nfc

import android.content.Context
import android.nfc.NfcManager
import eu.wellevex.sdk.domain.model.nfc.Stage
import eu.wellevex.sdk.domain.model.nfc.StageStatus
import eu.wellevex.sdk.domain.model.nfc.StageType
import eu.wellevex.sdk.domain.module.IEmrtdReader
import io.reactivex.Observable

class EmrtdReader(private val context: Context) : IEmrtdReader {

    private fun nfcReady(): Boolean {
        val manager = context.getSystemService(Context.NFC_SERVICE) as? NfcManager
        return manager?.defaultAdapter?.isEnabled == true
    }

    override fun stage(): Observable<Stage> =
        if (nfcReady()) Observable.just(Stage(StageType.CHIP_DETECTION, StageStatus.RUNNING)) else Observable.empty()

    override fun error(): Observable<Unit> =
        if (nfcReady()) Observable.never() else Observable.just(Unit)
}
