/*
 * Static helpers that take a CameraInternal and either forward to it, build a value from it, or
 * return fixed results without reading it.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInternal;

import java.util.Collections;
import java.util.LinkedHashSet;

public abstract class CameraInternalHelper {
   public static CameraControl getCameraControl(CameraInternal cameraInternal) {
      return cameraInternal.getCameraControlInternal();
   }

   public static CameraInfo getCameraInfo(CameraInternal cameraInternal) {
      return cameraInternal.getCameraInfoInternal();
   }

   /**
    * Returns a new mutable LinkedHashSet holding just this camera, so callers can add to it,
    * unlike the immutable singleton it is built from.
    */
   public static LinkedHashSet singleCameraSet(CameraInternal cameraInternal) {
      return new LinkedHashSet(Collections.singleton(cameraInternal));
   }

   /**
    * Ignores the camera argument and returns the library's shared empty camera config.
    */
   public static CameraConfig getEmptyConfig(CameraInternal cameraInternal) {
      return CameraConfigs.emptyConfig();
   }

   /**
    * Reports true for any argument, including null, because the camera is never read.
    */
   public static boolean isAvailable(CameraInternal cameraInternal) {
      return true;
   }

   /**
    * True only when getLensFacing returns exactly 0, and false for every other value; it reads
    * getCameraInfo, not the internal info used above.
    */
   public static boolean isFrontFacing(CameraInternal cameraInternal) {
      return cameraInternal.getCameraInfo().getLensFacing() == 0;
   }

   /**
    * Does nothing: neither the camera nor the flag is read or changed.
    */
   public static void setEnabled(CameraInternal cameraInternal, boolean enabled) {
   }

   /**
    * Does nothing: the config is not applied to the camera.
    */
   public static void setConfig(CameraInternal cameraInternal, CameraConfig cameraConfig) {
   }
}
