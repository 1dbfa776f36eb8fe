/*
 * Builds a CaptureResult from a camera capture result and copies a result's flash state into an
 * Exif builder.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

public abstract class CameraResultUtils {

    public static CaptureResult toCaptureResult(CameraCaptureResult result) {
        // The argument is not read. The result comes from a freshly created empty capture result.
        return CameraCaptureResult.EmptyCameraCaptureResult.create().getCaptureResult();
    }

    public static void copyFlashState(CameraCaptureResult data, ExifData.Builder readFillerFrom) {
        // Copies the flash state across as is, with no mapping.
        readFillerFrom.setFlashState(data.getFlashState());
    }
}
