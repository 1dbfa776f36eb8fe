package eu.wellevex.sdk.domain.module

import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.scan.BarcodeScanFrameResult
import eu.wellevex.sdk.domain.model.scan.BarcodeType
import eu.wellevex.sdk.domain.module.image.IImageSource
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Takes one still from the image source, scaled to width and quality, and crops it to area when
 * area is not null. The barcode variant returns an Observable rather than a Single, so it can emit
 * more than once. It searches the regions in barcodeLocation, with interval and attempts setting
 * how often and how many times it tries.
 */
interface IScanFrame {

	/**
	 * Scan a camera reading the camera
	 *
	 * @param area [Rectangle] where that indicates the place where the image can be cropped
	 * @param imageSource [IImageSource] the image source to scan
	 * @param width the required width
	 * @param quality the required quality
	 */
	fun scanFrame(imageSource: IImageSource,
				  width: Int, quality: Int, area: Rectangle?): Single<PictureImage>

	/**
	 * Scan a camera reading the camera
	 *
	 * @param area [Rectangle] where that indicates the place where the image can be cropped
	 * @param imageSource [IImageSource] the image source to scan
	 * @param width the required width
	 * @param quality the required quality
	 */
	fun scanFrameWithBarcode(imageSource: IImageSource,
							 width: Int, quality: Int,
							 barcodeLocation: Map<BarcodeType, Rectangle>,
							 interval: Long, attempts: Int,
							 area: Rectangle?): Observable<BarcodeScanFrameResult>
}
