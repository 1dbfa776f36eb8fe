package eu.wellevex.sdk.domain.module

import eu.wellevex.sdk.domain.model.Rectangle
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * An interface to provide the Rois in the required phases.
 */
interface IPhaseRoi {

    /**
     * A completable for the face Roi phase.
     *
     * @return a [Completable].
     */
    fun getFaceRoi(): Completable

    /**
     * A observable with the required Roi located in the center (for alignment) expressed as [Rectangle].
     * The Roi is calculated over a relative frame size
     *
     * @return a [Observable] [Rectangle] in which it is expressed the Roi in a relative frame size.
     */
    fun getDocumentRoi(): Observable<Rectangle>

}
