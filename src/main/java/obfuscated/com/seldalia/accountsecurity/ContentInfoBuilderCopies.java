/*
 * Creates a ContentInfo.Builder prefilled from an existing ContentInfo, for building changed
 * copies.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.view.ContentInfo;

public abstract class ContentInfoBuilderCopies {
   public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo contentInfo) {
      return new ContentInfo.Builder(contentInfo);
   }
}
