/*
 * Decodes a string in Google's Encoded Polyline Algorithm Format into a list of Location points.
 * Each point is stored as two variable-length signed deltas, and these are summed into running
 * latitude and longitude totals.
 */
package al.com.bkt.mobile.framework.util;

import android.location.Location;

import java.util.LinkedList;
import java.util.List;

public class GMapsUtil {

    /**
     * Method to decode polyline
     *
     * @param encodedPath
     *         Encoded polyline path
     * @return List of coordinates representing a polyline
     */
    public static List<Location> decodePoly(final String encodedPath) {

        final int len = encodedPath.length();

        final List<Location> path = new LinkedList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;

        while (index < len) {
            int result = 0;
            int shift = 0;
            int b;
            do {
                // Each character minus 63 carries 5 data bits, least significant chunk first. Bit
                // 0x20 set means another chunk follows. A string cut off mid-value makes charAt
                // throw, while an empty string yields an empty list.
                b = encodedPath.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // Undoes the sign folding: an odd result is negative. For example, result 3 gives ~1 =
            // -2, and result 4 gives 2.
            final int dlat = (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = encodedPath.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            final int dlng = (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));
            lng += dlng;

            final Location location = new Location("");
            // Coordinates are encoded as whole multiples of 1e-5 degrees, so a total of 4130000
            // becomes 41.3.
            location.setLatitude(lat / 100000.0);
            location.setLongitude(lng / 100000.0);

            path.add(location);
        }

        return path;
    }
}
