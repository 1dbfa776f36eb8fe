/*
 * Base dialog holding positive and negative feedback callbacks that must be assigned before use.
 */
package eu.wellevex.sdk.base.ui.notification

import androidx.fragment.app.DialogFragment

abstract class FeedbackModalBaseFragment : DialogFragment() {

    lateinit var feedbackPositive: (String) -> Unit
    lateinit var feedbackNegative: () -> Unit
}
