/*
 * Builds cursor position tests and relative moves from only getPosition, getCount and
 * moveToPosition. An empty cursor counts as both before-first and after-last, and as neither first
 * nor last.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.core.offline.DownloadCursor;

public abstract class DownloadCursorUtils {
    public static boolean isFirst(DownloadCursor cursor) {
        // The count check matters: on an empty cursor, position 0 alone would wrongly report
        // first.
        if (cursor.getPosition() != 0 || cursor.getCount() == 0) {
            return false;
        }
        return true;
    }

    public static boolean isLast(DownloadCursor cursor) {
        int count = cursor.getCount();
        // On an empty cursor count - 1 is -1, which matches a before-first position of -1, so the
        // count check rules that case out.
        if (cursor.getPosition() != count - 1 || count == 0) {
            return false;
        }
        return true;
    }

    public static boolean isBeforeFirst(DownloadCursor cursor) {
        if (cursor.getCount() == 0) {
            return true;
        }
        // Position -1 is the slot before the first row.
        return cursor.getPosition() == -1;
    }

    public static boolean isAfterLast(DownloadCursor cursor) {
        if (cursor.getCount() == 0) {
            return true;
        }
        // For a cursor with 3 rows, after-last is position 3, one past the last index of 2.
        return cursor.getPosition() == cursor.getCount();
    }

    public static boolean moveToFirst(DownloadCursor cursor) {
        return cursor.moveToPosition(0);
    }

    public static boolean moveToLast(DownloadCursor cursor) {
        // On an empty cursor this asks for position -1.
        return cursor.moveToPosition(cursor.getCount() - 1);
    }

    public static boolean moveToNext(DownloadCursor cursor) {
        // Moves to position + 1. Whether a target out of range is refused is up to moveToPosition.
        return cursor.moveToPosition(cursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() - 1);
    }
}
