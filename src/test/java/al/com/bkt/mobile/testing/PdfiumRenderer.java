package al.com.bkt.mobile.testing;

import android.graphics.Bitmap;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Pdfium, the native PDF renderer behind PDFView (an Android-only library that does
 * nothing on the JVM): a document opened from its bytes has the pages its /Type /Page objects
 * count, each of its /MediaBox size (A4 without one); pages render blank. So PDFView loads, lays
 * the pages out, scrolls them and calls back as on a device.
 */
@Implements(PdfiumCore.class)
public class PdfiumRenderer {

    /**
     * "/Page" not followed by a letter skips "/Pages" (the page tree). The optional MediaBox must
     * sit in the same dictionary, with no '>' before it. Groups 2 and 3 are the box's upper-right
     * corner and are used as width and height, which holds when the box starts at 0 0.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])([^>]*?/MediaBox\\s*\\[\\s*[-\\d.]+\\s+[-\\d.]+\\s+([\\d.]+)\\s+([\\d.]+))?");
    private static final Map<Long, int[][]> DOCUMENTS = new ConcurrentHashMap<>();
    private static long nextDocument = 1;

    @Implementation
    protected long nativeOpenMemDocument(byte[] data, String password) {
        Matcher page = PAGE.matcher(new String(data, StandardCharsets.ISO_8859_1));
        java.util.List<int[]> sizes = new java.util.ArrayList<>();
        while (page.find()) {
            // Without a MediaBox the page gets A4 in points.
            sizes.add(page.group(1) == null ? new int[] {595, 842}
                    : new int[] {(int) Double.parseDouble(page.group(2)), (int) Double.parseDouble(page.group(3))});
        }
        // The map is concurrent, but nextDocument is not, so handing out the id and incrementing
        // it must happen under one lock.
        synchronized (DOCUMENTS) {
            DOCUMENTS.put(nextDocument, sizes.toArray(new int[0][]));
            return nextDocument++;
        }
    }

    @Implementation
    protected int nativeGetPageCount(long document) {
        // A document that was never opened or is already closed gives null here, and .length then
        // throws NullPointerException.
        return DOCUMENTS.get(document).length;
    }

    /** A page's handle: its document's, its index in the low bits. */
    @Implementation
    protected long nativeLoadPage(long document, int index) {
        // The index takes the low 20 bits (up to 1,048,575). Example: document 3, page 5 gives 3
        // << 20 | 5 = 3145733.
        return document << 20 | index;
    }

    @Implementation
    protected Size nativeGetPageSizeByIndex(long document, int index, int dpi) {
        int[] points = DOCUMENTS.get(document)[index];
        // Converts points (1/72 inch) to pixels. Example: 595 points at 144 dpi gives 1190.
        return new Size(points[0] * dpi / 72, points[1] * dpi / 72);
    }

    @Implementation
    protected void nativeRenderPageBitmap(long page, Bitmap bitmap, int dpi, int startX, int startY, int width,
            int height, boolean annotations) {
        // A blank page.
    }

    @Implementation
    protected long[] nativeGetPageLinks(long page) {
        return new long[0];
    }

    @Implementation
    protected void nativeCloseDocument(long document) {
        DOCUMENTS.remove(document);
    }
}
