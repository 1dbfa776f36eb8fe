/*
 * Wraps another ImageAnalysis.Analyzer so that each analyze call hands the incoming frame,
 * together with the wrapped analyzer, to ImageAnalysis.d. The resolution, coordinate-system and
 * transform hooks delegate to AnalyzerDefaults, passing this wrapper rather than the wrapped
 * analyzer.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class AnalyzerWrapper implements ImageAnalysis.Analyzer {

    /**
     * Set once in the constructor and handed over on every analyze call; a null value is not
     * rejected here.
     */
    public final ImageAnalysis.Analyzer analyzer;

    public AnalyzerWrapper(ImageAnalysis.Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public Size getDefaultTargetResolution() {
        return AnalyzerDefaults.getDefaultTargetResolution(this);
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public int getTargetCoordinateSystem() {
        return AnalyzerDefaults.getTargetCoordinateSystem(this);
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public void updateTransform(Matrix matrix) {
        AnalyzerDefaults.updateTransform(this, matrix);
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.d(this.analyzer, imageProxy);
    }
}
