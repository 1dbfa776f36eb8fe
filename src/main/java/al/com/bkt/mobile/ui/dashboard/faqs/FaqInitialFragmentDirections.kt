/*
 * Creates the navigation action from the FAQ landing screen to the category screen. It packs the
 * title into a Bundle under the same "title" key that FaqCategoryFragmentArgs.fromBundle reads.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.mobile.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The constructor is private, so callers use the companion factory, which returns the action only
 * as NavDirections.
 */
class FaqInitialFragmentDirections private constructor() {
    private data class ActionToFaqCategoryFragment(
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_faqCategoryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun actionToFaqCategoryFragment(title: String): NavDirections =
                ActionToFaqCategoryFragment(title)
    }
}
