/*
 * Holds one story's display data, parcelable so it can pass between Android components.
 */
package al.com.bkt.mobile.ui.marketing.stories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryModel(
    val requestId: String,
    val name: String,
    val buttonTitle: String,
    val imageUrl: String,
    val duration: Long = 3000L
) : Parcelable
