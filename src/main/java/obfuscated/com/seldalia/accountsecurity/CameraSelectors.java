/*
 * Static CameraX helpers that build a CameraSelector for one known camera and pick that camera's
 * entry out of a list of candidates by comparing camera ids. They share no state and need no call
 * order.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.core.util.Preconditions;

import java.util.Collections;
import java.util.List;

public abstract class CameraSelectors {
   /**
    * The selector carries two filters: a CameraIdFilter built from the given info, and the
    * library's LensFacingCameraFilter keyed on that camera's lens facing.
    */
   public static CameraSelector cameraSelectorFor(CameraInfoInternal cameraInfo) {
      return (new CameraSelector.Builder()).addCameraFilter(new CameraIdFilter(cameraInfo)).addCameraFilter(new LensFacingCameraFilter(cameraInfo.getLensFacing())).build();
   }

   public static CameraInfoInternal asCameraInfoInternal(CameraInfoInternal cameraInfo) {
      return cameraInfo;
   }

   /**
    * Returns a one-element list holding the first entry whose id equals the given camera's id, so
    * with duplicate ids the earlier entry wins.
    */
   public static List findCameraById(CameraInfoInternal cameraInfo, List cameraInfos) {
      String cameraId = cameraInfo.getCameraId();

      for (CameraInfo info : (List<CameraInfo>) cameraInfos) {
         // If an entry is not a CameraInfoInternal, checkArgument throws IllegalArgumentException
         // before its id is read.
         Preconditions.checkArgument(info instanceof CameraInfoInternal);
         if (((CameraInfoInternal) info).getCameraId().equals(cameraId)) {
            return Collections.singletonList(info);
         }
      }

      // Reached when no entry matched, and also for an empty list, which always ends here.
      throw new IllegalStateException("Unable to find camera with id " + cameraId + " from list of available cameras.");
   }
}
