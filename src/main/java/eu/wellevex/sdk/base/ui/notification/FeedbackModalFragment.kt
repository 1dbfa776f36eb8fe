/*
 * Shows a feedback modal built from the NotificationFeedbackMedia stored in the arguments bundle,
 * with a title, two option buttons and a free-text field. The first option reports negative
 * feedback. The second reports positive feedback together with the typed text. Both close the
 * keyboard first.
 */
package eu.wellevex.sdk.base.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import eu.wellevex.sdk.base.databinding.NotificationFeedbackModalBinding
import eu.wellevex.sdk.base.util.extension.dismissKeyBoard
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationFeedbackMedia

internal class FeedbackModalFragment : FeedbackModalBaseFragment() {

    /**
     * Set in onCreateView; the click handlers read it, so they work only once the view exists.
     */
    private lateinit var binding: NotificationFeedbackModalBinding

    companion object {
        /**
         * The intended way to build this fragment: it puts the media into the
         * arguments bundle, which is kept across recreation.
         */
        fun newInstance(data: NotificationFeedbackMedia): FeedbackModalFragment {
            val bundle = Bundle()
            bundle.putSerializable("DATA_KEY", data)
            val fragment = FeedbackModalFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = NotificationFeedbackModalBinding.inflate(inflater, container, false)

        // This is a non-null cast, so it throws if the fragment was created without newInstance
        // and the arguments or the DATA_KEY entry are missing.
        val data = arguments?.getSerializable("DATA_KEY") as NotificationFeedbackMedia

        binding.title.setText(data.feedbackTitle)
        binding.option0.setText(data.feedbackOption0)
        binding.option1.setText(data.feedbackOption1)
        // option0 always means negative and option1 positive, whatever labels the media supplies.
        binding.option0.setOnClickListener { view -> onNegativeClicked(view) }
        binding.option1.setOnClickListener { view -> onPositiveClicked(view) }

        return binding.root
    }

    private fun FeedbackModalFragment.onNegativeClicked(view: View?) {
        // The keyboard may still be open from the feedback field, so it is hidden before the
        // result is passed on.
        activity?.dismissKeyBoard(binding.root)
        feedbackNegative()
    }

    private fun FeedbackModalFragment.onPositiveClicked(view: View?) {
        activity?.dismissKeyBoard(binding.root)
        // The text is read at click time, so it holds whatever was typed up to then.
        feedbackPositive(binding.feedbackEdit.text.toString())
    }
}
