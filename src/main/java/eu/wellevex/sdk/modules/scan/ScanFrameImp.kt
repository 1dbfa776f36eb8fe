/*
 * Takes frames from an IImageSource and turns them into scaled, optionally cropped pictures,
 * either once through scanFrame or on a timer with barcode decoding through scanFrameWithBarcode.
 * The barcode path chains small function classes. On each tick, BarcodeScanPipeline captures an
 * image, decodes barcodes at positions rescaled to that image, scales the picture, crops it to the
 * area and tags the result with the tick number. Coordinates move between three widths:
 * outputWidth(), the requested width and the captured picture's own width. The nested classes
 * reach the outer instance's private collaborators through their frame reference.
 */
package eu.wellevex.sdk.modules.scan

import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.scale
import eu.wellevex.sdk.domain.model.scan.BarcodeScanFrameResult
import eu.wellevex.sdk.domain.model.scan.BarcodeType
import eu.wellevex.sdk.domain.model.scan.DecodeResult
import eu.wellevex.sdk.domain.module.IScanFrame
import eu.wellevex.sdk.domain.module.image.IExtractPictureImageArea
import eu.wellevex.sdk.domain.module.image.IImageSource
import eu.wellevex.sdk.domain.module.image.IScalePictureImage
import eu.wellevex.sdk.modules.scan.barcode.IBarcodeDecoder

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * timeUnit sets both the polling interval and the decode timeout. outputWidth is called on every
 * crop, so a changed value applies to later frames.
 */
class ScanFrameImp(
        private val scalePictureImage: IScalePictureImage,
        private val extractPictureImageArea: IExtractPictureImageArea,
        private val decoder: IBarcodeDecoder,
        private val timeUnit: TimeUnit,
        private val outputWidth: () -> Int
) : IScanFrame {

    /**
     * observeOn moves scaling and cropping onto the computation scheduler, off the thread on which
     * the source delivers the image.
     */
    override fun scanFrame(imageSource: IImageSource,
                           width: Int,
                           height: Int,
                           area: Rectangle?): Single<PictureImage> =

            imageSource
                    .takeScanImage(width)
                    .observeOn(Schedulers.computation())
                    .map { scanImage: PictureImage ->
                        scalePictureImage.scale(scanImage, width, height)
                    }
                    .map(CropArea(area, this, width))

    /**
     * Observable.interval emits 0, 1, 2… once every interval, and each tick starts its own
     * pipeline. With flatMap, a pipeline slower than interval overlaps the next one, and results
     * can arrive out of tick order. An error from any pipeline, such as a decode timeout, is
     * passed on by flatMap and ends the whole stream.
     */
    override fun scanFrameWithBarcode(imageSource: IImageSource,
                                      width: Int,
                                      quality: Int,
                                      barcodeLocation: Map<BarcodeType, Rectangle>,
                                      interval: Long,
                                      attempts: Int,
                                      area: Rectangle?): Observable<BarcodeScanFrameResult> =

            Observable.interval(interval, timeUnit)
                    .flatMap(BarcodeScanPipeline(imageSource,
                            width,
                            this,
                            barcodeLocation,
                            interval,
                            attempts,
                            quality,
                            area))

    private class CropArea(private val area: Rectangle?,
                           private val frame: ScanFrameImp,
                           private val width: Int) : (PictureImage) -> PictureImage {

        // The area is given in output coordinates and is scaled by width / outputWidth. For
        // example, with outputWidth 1080 and width 540 the factor is 0.5, so every rectangle value
        // is halved before extraction. A null area returns the picture unchanged.
        override fun invoke(scanImage: PictureImage): PictureImage = area?.let {
            frame.extractPictureImageArea.extract(scanImage, it.scale(width / frame.outputWidth().toFloat()))
        } ?: scanImage

    }

    private class BarcodeScanPipeline(private val source: IImageSource,
                                      private val width: Int,
                                      private val frame: ScanFrameImp,
                                      private val barcodeLocation: Map<BarcodeType, Rectangle>,
                                      private val interval: Long,
                                      private val attempts: Int,
                                      private val quality: Int,
                                      private val area: Rectangle?) : (Long) -> ObservableSource<BarcodeScanFrameResult> {

        /**
         * att is the interval tick index and is carried to the final result.
         */
        override fun invoke(att: Long): ObservableSource<BarcodeScanFrameResult> =
                source.takeScanImage(width)
                        .toObservable()
                        .flatMap(DecodeBarcodes(frame, barcodeLocation, interval, attempts, width))
                        .flatMap(ScalePictureStep(frame, width, quality))
                        .flatMap(ExtractBarcodeArea(area, frame, width))
                        .map(ToBarcodeResult(att))

    }

    private class DecodeBarcodes(private val frame: ScanFrameImp,
                                 private val barcodeLocation: Map<BarcodeType, Rectangle>,
                                 private val interval: Long,
                                 private val attempts: Int,
                                 private val width: Int) : (PictureImage) -> ObservableSource<Pair<List<DecodeResult>, PictureImage>> {

        /**
         * The timeout is interval * attempts, so an interval of 200 with 5 attempts allows 1000
         * units before a TimeoutException. zipWith pairs the single results list with the picture
         * it came from.
         */
        override fun invoke(picture: PictureImage): ObservableSource<Pair<List<DecodeResult>, PictureImage>> = frame.decoder
                .decode(barcodeLocation.mapValues {
                    // A requested width of 1000 and a captured picture 2000 wide give a factor of
                    // 2.
                    it.value?.scale(picture.width / width.toFloat()) // Barcode locations relative to image scan size
                }, picture)
                .timeout(interval * attempts, frame.timeUnit)
                .toObservable()
                .zipWith(Observable.just(picture), PairResultsWithPicture.instance)

    }

    /**
     * A stateless zipper; one shared instance serves every frame.
     */
    private class PairResultsWithPicture : (List<DecodeResult>, PictureImage) -> Pair<List<DecodeResult>, PictureImage> {

        override fun invoke(t1: List<DecodeResult>, t2: PictureImage): Pair<List<DecodeResult>, PictureImage> = t1 to t2

        companion object {
            val instance = PairResultsWithPicture()
        }

    }

    private class ScalePictureStep(private val frame: ScanFrameImp,
                                   private val width: Int,
                                   private val quality: Int) : (Pair<List<DecodeResult>, PictureImage>) -> ObservableSource<Pair<PictureImage, List<DecodeResult>>> {

        /**
         * Observable.create runs the scaling when subscribed. RxJava turns an exception thrown
         * inside create into an error of this stream.
         */
        override fun invoke(pair: Pair<List<DecodeResult>, PictureImage>): ObservableSource<Pair<PictureImage, List<DecodeResult>>> =
                Observable.create<PictureImage> {
                    it.onNext(frame.scalePictureImage.scale(pair.second, width, quality))
                }.zipWith(Observable.just(pair.first), ScaleBarcodeResults(width, pair))

    }

    private class ScaleBarcodeResults(private val width: Int,
                                      private val pair: Pair<List<DecodeResult>, PictureImage>) : (PictureImage, List<DecodeResult>) -> Pair<PictureImage, List<DecodeResult>> {

        /**
         * Decoded areas are measured on the captured picture, pair.second, and are rescaled by
         * width / that picture's width. A 2000-wide capture with width 1000 gives 0.5. The barcode
         * type and decoded value are copied unchanged.
         */
        override fun invoke(scaledPicture: PictureImage, results: List<DecodeResult>): Pair<PictureImage, List<DecodeResult>> =
                scaledPicture to results.map {
                    DecodeResult(it.barcodeType,
                            it.barcodeArea.scale(width / pair.second.width.toFloat()),
                            it.decode)
                }

    }

    private class ExtractBarcodeArea(private val area: Rectangle?,
                                     private val frame: ScanFrameImp,
                                     private val width: Int) : (Pair<PictureImage, List<DecodeResult>>) -> ObservableSource<Pair<PictureImage, List<DecodeResult>>> {

        /**
         * The crop uses the same width / outputWidth factor as CropArea. Without an area, the
         * picture passes through unchanged.
         */
        override fun invoke(pair: Pair<PictureImage, List<DecodeResult>>): ObservableSource<Pair<PictureImage, List<DecodeResult>>> =
                (area?.let { rectangle ->
                    Observable.create<PictureImage> {
                        it.onNext(frame.extractPictureImageArea.extract(pair.first, rectangle.scale(width / frame.outputWidth().toFloat())))
                    }
                } ?: Observable.just(pair.first))
                        .zipWith(Observable.just(pair.second), PairPictureWithList.instance)
    }

    private class PairPictureWithList : (PictureImage, List<DecodeResult>) -> Pair<PictureImage, List<DecodeResult>> {

        override fun invoke(t1: PictureImage, t2: List<DecodeResult>): Pair<PictureImage, List<DecodeResult>> = t1 to t2

        companion object {
            val instance = PairPictureWithList()
        }

    }

    private class ToBarcodeResult(private val att: Long) : (Pair<PictureImage, List<DecodeResult>>) -> BarcodeScanFrameResult {

        /**
         * Long.toInt keeps only the low 32 bits of the tick index.
         */
        override fun invoke(pair: Pair<PictureImage, List<DecodeResult>>): BarcodeScanFrameResult =
                pair.run { BarcodeScanFrameResult(first.data, second, att.toInt()) }
    }

}
