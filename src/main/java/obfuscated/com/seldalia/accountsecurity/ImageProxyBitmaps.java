/*
 * Turns a CameraX ImageProxy into a Bitmap by returning ImageUtil.createBitmapFromImageProxy's
 * result directly.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.ImageUtil;

public abstract class ImageProxyBitmaps {
    public static Bitmap toBitmap(ImageProxy imageProxy) {
        return ImageUtil.createBitmapFromImageProxy(imageProxy);
    }
}
