/*
 * Wraps the ContentInfo.Builder constructor that takes clip data and an int source, and returns
 * the new builder.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.content.ClipData;
import android.view.ContentInfo;

public abstract class ContentInfoBuilders {
   public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
      return new ContentInfo.Builder(clipData, source);
   }
}
