/*
 * Shows the progress of an NFC read for one NotificationReadNFC payload. onCreateView inflates the
 * binding. onActivityCreated styles the title, the Lottie animation and the four step labels,
 * starts the view model's NFC listening and observes its stage and error LiveData. Each stage
 * event switches one step between its icon and its progress view. notificationData must be
 * assigned before onActivityCreated, and binding is usable only between onCreateView and
 * onDestroyView.
 */
package eu.wellevex.sdk.base.ui.notification.nfc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieDrawable

import eu.wellevex.sdk.base.R
import eu.wellevex.sdk.base.databinding.NotificationReadNfcBinding
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import eu.wellevex.sdk.base.util.extension.dismissKeyBoard
import eu.wellevex.sdk.domain.model.nfc.StageStatus
import eu.wellevex.sdk.domain.model.nfc.StageType
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationReadNFC

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationReadNFCFragment : Fragment() {

    companion object {
        /**
         * No Bundle is set, so the caller must assign notificationData on the returned instance
         * before its activity is created.
         */
        @JvmStatic
        fun newInstance() = NotificationReadNFCFragment()
    }

    private val viewModel: NotificationReadNFCVM by viewModel()

    private val style: NotificationFullScreenStyle by inject()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * onActivityCreated reads it straight away.
     */
    lateinit var notificationData: NotificationReadNFC

    private var _binding: NotificationReadNfcBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationReadNfcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            view.setBackgroundColor(style.backgroundColor)

            view.setBackgroundColor(style.backgroundColor)

            // This uses a plain let, not ?.let, so the title is always made visible and styled.
            notificationData.title.let {
                title.visibility = View.VISIBLE
                title.text = it
                title.setTextColor(style.titleColor)
                title.setTypeface(style.titleFont)
            }

            notificationData.animation.let {
                animation.visibility = View.VISIBLE
                animation.setAnimationFromUrl(it)
                // Failures to load the animation from the URL go to logError instead of Lottie's
                // own failure handling.
                animation.setFailureListener { error -> logError(error) }
                animation.repeatCount = LottieDrawable.INFINITE
                animation.playAnimation()
            }

            // step1 to step4 fill the four labels in the same order as the CHIP_DETECTION,
            // STARTING_READING, READING_DATA and CHECKING_VALIDITY cases below.
            notificationData.step1.let {
                chipDetect.text = it.text
                chipDetect.setTextColor(style.descriptionColor)
                chipDetect.setTypeface(style.descriptionFont)
            }
            notificationData.step2.let {
                startReading.text = it.text
                startReading.setTextColor(style.descriptionColor)
                startReading.setTypeface(style.descriptionFont)
            }
            notificationData.step3.let {
                readingData.text = it.text
                readingData.setTextColor(style.descriptionColor)
                readingData.setTypeface(style.descriptionFont)
            }
            notificationData.step4.let {
                checkingValidity.text = it.text
                checkingValidity.setTextColor(style.descriptionColor)
                checkingValidity.setTypeface(style.descriptionFont)
            }

            requireActivity().dismissKeyBoard(root)

            // Listening starts before observing. LiveData still hands the latest stage to an
            // observer that attaches afterwards.
            viewModel.listenNFCEvent()

            // Tied to viewLifecycleOwner, so updates arrive only while the view is started and
            // stop once it is destroyed, before _binding is cleared.
            viewModel.stageLiveData.observe(viewLifecycleOwner) { stage ->
                when (stage.type) {
                    // Example: READING_DATA with RUNNING hides statusReadingData and shows
                    // statusReadingDataDo. Stage types not listed here are ignored.
                    StageType.CHIP_DETECTION -> updateStageStatus(
                        statusChipDetect,
                        statusChipDetectDo,
                        stage.status
                    )
                    StageType.STARTING_READING -> updateStageStatus(
                        statusStartReading,
                        statusStartReadingDo,
                        stage.status
                    )
                    StageType.READING_DATA -> updateStageStatus(
                        statusReadingData,
                        statusReadingDataDo,
                        stage.status
                    )
                    StageType.CHECKING_VALIDITY -> updateStageStatus(
                        statusCheckingValidity,
                        statusCheckingValidityDo,
                        stage.status
                    )
                    else -> Unit
                }
            }

            // On error the steps are reset to their initial state
            viewModel.errorLiveData.observe(viewLifecycleOwner) {
                // Chip detection goes back to showing its progress view, while the other three
                // steps show the donut icon with their progress views hidden.
                statusChipDetect.visibility = View.GONE
                statusChipDetectDo.visibility = View.VISIBLE
                statusStartReading.setImageResource(R.drawable.ic_donut_large)
                statusStartReading.visibility = View.VISIBLE
                statusStartReadingDo.visibility = View.GONE
                statusReadingData.setImageResource(R.drawable.ic_donut_large)
                statusReadingData.visibility = View.VISIBLE
                statusReadingDataDo.visibility = View.GONE
                statusCheckingValidity.setImageResource(R.drawable.ic_donut_large)
                statusCheckingValidity.visibility = View.VISIBLE
                statusCheckingValidityDo.visibility = View.GONE
            }
        }
    }

    /**
     * RUNNING hides the icon and shows the progress view. FINISH swaps in the check circle and
     * hides the progress view. Any other status leaves both views unchanged.
     */
    private fun updateStageStatus(icon: ImageView, progress: View, stageStatus: StageStatus)
            = when (stageStatus) {
        StageStatus.RUNNING -> {
            icon.visibility = View.GONE
            progress.visibility = View.VISIBLE
        }
        StageStatus.FINISH -> {
            icon.setImageResource(R.drawable.ic_check_circle)
            icon.visibility = View.VISIBLE
            progress.visibility = View.GONE
        }
        else -> Unit
    }

    /**
     * Prints only the message to standard output, so a throwable without a message prints null.
     */
    private fun logError(throwable: Throwable) {
        println(throwable.message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment instance can outlive its view.
        _binding = null
    }
}
