package obfuscated.com.seldalia.accountsecurity;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;

/**
 * Default bodies of {@link ImageAnalysis.Analyzer}.
 */
public abstract class AnalyzerDefaults {

    /**
     * No preferred resolution, so the use case picks its own.
     */
    public static Size getDefaultTargetResolution(ImageAnalysis.Analyzer analyzer) {
        // Callers must treat null as no preference, not as a size.
        return null;
    }

    /**
     * Frames are analyzed in the coordinates of the original image.
     */
    public static int getTargetCoordinateSystem(ImageAnalysis.Analyzer analyzer) {
        // Results are given in the frame's own pixel coordinates.
        return ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL;
    }

    /**
     * The original coordinate system needs no transform, so the matrix is ignored.
     */
    public static void updateTransform(ImageAnalysis.Analyzer analyzer, Matrix matrix) {
    }
}
