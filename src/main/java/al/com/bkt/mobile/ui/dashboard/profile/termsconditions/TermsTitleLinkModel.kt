/*
 * Pairs a title with a link string; Parcelize makes it travel in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.profile.termsconditions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TermsTitleLinkModel(
    val title: String,
    val link: String
) : Parcelable
