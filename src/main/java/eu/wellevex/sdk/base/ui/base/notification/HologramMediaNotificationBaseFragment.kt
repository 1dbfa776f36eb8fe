/*
 * Base for fragments that show a hologram media notification: the media is serialized into
 * arguments by getArgs and read back in onCreate, and the host sets feedbackFooter.
 */
package eu.wellevex.sdk.base.ui.base.notification

import android.os.Bundle
import androidx.fragment.app.Fragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia

abstract class HologramMediaNotificationBaseFragment : Fragment() {
    protected lateinit var data: HologramNotificationMedia
    lateinit var feedbackFooter: (code: String) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments from getArgs, because the null
        // result cannot be cast to a non-null type.
        data = arguments?.getSerializable(MEDIA_DATA_KEY) as HologramNotificationMedia
    }

    companion object {
        const val MEDIA_DATA_KEY = "MEDIA_DATA_KEY"

        fun getArgs(data: HologramNotificationMedia): Bundle {
            return Bundle().apply {
                this.putSerializable(MEDIA_DATA_KEY, data)
            }
        }
    }
}
