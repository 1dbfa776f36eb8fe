package eu.wellevex.sdk.domain.module

/**
 * An interface to encode a nv21 frame into H264.
 */
interface IH264Encoder {

	/**
	 * Initialize the encoder module with the configuration required
	 * @param width required
	 * @param height required
	 * @param fps required
	 * @param bitrate required
	 */
	fun init(width: Int, height: Int, fps: Int, bitrate: Int)

	/**
	 * Convert a frame nv21 data into H264
	 *
	 * @param data the nv21 frame data
	 * @param h264Frame the H264 frame to execute
	 */
	fun nV21ToH264(data: ByteArray, h264Frame: (ByteArray) -> Unit)

	/**
	 * Release the encoder.
	 */
	fun release()
}
