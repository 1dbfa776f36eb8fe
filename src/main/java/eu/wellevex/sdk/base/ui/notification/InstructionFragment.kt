/*
 * Shows one instruction screen with a text and a Lottie animation whose names arrive in the
 * argument bundle built by newInstance. onCreate copies both arguments into fields, onCreateView
 * inflates the binding, onActivityCreated fills the views, and onResume restarts playback each
 * time the fragment resumes. The binding exists only between onCreateView and onDestroyView, and
 * requireBinding throws outside that window.
 */
package eu.wellevex.sdk.base.ui.notification

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import eu.wellevex.sdk.base.databinding.InstructionBinding

class InstructionFragment : Fragment() {
    private var binding: InstructionBinding? = null
    private lateinit var text: String
    private lateinit var animation: String
    private val requireBinding
        get() = binding!!

    private fun logError(t: Throwable) {
        println(t.message)

    }

     companion object {
        const val ANIMATION = "animation"
        const val TEXT = "text"

        @JvmStatic
        fun newInstance(animation: String, text: String): InstructionFragment {
            val fragment = InstructionFragment()
            val args = Bundle()

            args.putString(ANIMATION, animation)
            args.putString(TEXT, text)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if a key is missing, and a null arguments bundle leaves both lateinit
            // fields unset so onActivityCreated fails; instances should come from newInstance.
            animation = it.getString(ANIMATION)!!
            text = it.getString(TEXT)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InstructionBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireBinding.textString.text = text
        requireBinding.lottie.setAnimation(animation)
        // Animation load errors are only printed through logError and never shown on screen.
        requireBinding.lottie.setFailureListener {
            logError(it)
        }

        // skip instructions view
        val content = SpannableString("Saltar y empezar")
        // The span runs from 0 to 16, the whole 16-character label, so all of it is underlined.
        content.setSpan(UnderlineSpan(), 0, 16, 0)
        requireBinding.skip.text = content

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        requireBinding.lottie.playAnimation()
    }
}
