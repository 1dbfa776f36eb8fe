package al.com.bkt.mobile.ui.dashboard.profile.termsconditions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

class TermsAndConditionsUtil {

    companion object {
        /**
         * Opens browser with the specified url
         * @param url URL string to redirect in browser
         * @param context Context where the intent should be executed
         */
        fun openBrowser(url: String, context: Context) {
            val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
            builder.setShowTitle(true)
            val customTabsIntent: CustomTabsIntent = builder.build()
            // FLAG_ACTIVITY_NEW_TASK lets this launch from a non-Activity context, such as the
            // application context, which would otherwise fail to start an activity.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The url is parsed as given with no scheme check; an empty or relative string still
            // produces a Uri and is handed to the browser.
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }
    }
}
