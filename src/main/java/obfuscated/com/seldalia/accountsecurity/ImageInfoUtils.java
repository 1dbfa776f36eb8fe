/*
 * Returns a new identity Matrix for any ImageInfo and ignores the argument.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.graphics.Matrix;

import androidx.camera.core.ImageInfo;

public abstract class ImageInfoUtils {
    public static Matrix createIdentityMatrix(ImageInfo imageInfo) {
        return new Matrix();
    }
}
