/*
 * Shows a permission-denied event as a list of steps plus an underlined action text. newInstance
 * stores the event in the arguments bundle, and onCreate reads it back to build the list adapter
 * from its steps and the injected style. onCreateView then binds the style and data to the layout
 * and wires the action text to feedbackFooter. The caller must assign feedbackFooter before the
 * user taps the text, or the lateinit read throws.
 */
package eu.wellevex.sdk.base.ui.base.notification

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import eu.wellevex.sdk.base.databinding.NotificationPermissionDeniedEventBinding
import eu.wellevex.sdk.base.ui.base.notification.adapter.NotificationPermissionDeniedAdapter
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPermissionEvent
import org.koin.android.ext.android.inject

/**
 * Fragment of Permission Denied notification.
 *
 * Shows the steps of the event in a list and an underlined action text.
 */
class NotificationPermissionDeniedFragment : Fragment() {

    /**
     * Callback method that occurs when the user press the action text
     */
    lateinit var feedbackFooter: (action: String) -> Unit

    /**
     * Notification data of the event
     */
    private lateinit var data: NotificationPermissionEvent

    private lateinit var binding: NotificationPermissionDeniedEventBinding

    private lateinit var adapter: NotificationPermissionDeniedAdapter

    /**
     * Koin resolves the style lazily on first access, which happens in onCreate when the adapter
     * is built.
     */
    private val style: NotificationFullScreenStyle by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the arguments set by newInstance; if they are absent, the cast of null to the
        // non-null type throws.
        data = (arguments?.getSerializable(DATA_KEY) as NotificationPermissionEvent)
        adapter = NotificationPermissionDeniedAdapter(data.steps, style)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = NotificationPermissionDeniedEventBinding.inflate(inflater, container, false)

        binding.apply {
            style = this@NotificationPermissionDeniedFragment.style
            data = this@NotificationPermissionDeniedFragment.data
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = adapter
            notificationMediaAction.setOnClickListener{
                // The callback gets the event's action value, not the visible action text.
                feedbackFooter(this@NotificationPermissionDeniedFragment.data.action)
            }
            val content = SpannableString(this@NotificationPermissionDeniedFragment.data.actionText)
            val underlineSpan = UnderlineSpan()
            // The span runs from 0 to the text length, so the whole string is underlined; for
            // example, a 13-character text covers indices 0 to 13.
            content.setSpan(underlineSpan, 0, this@NotificationPermissionDeniedFragment.data.actionText.length, 0)
            notificationMediaAction.text = content
        }

        return binding.root
    }

    companion object{
        const val DATA_KEY = "DATA_KEY"

        fun newInstance(data: NotificationPermissionEvent): NotificationPermissionDeniedFragment{
            val bundle = Bundle()
            val fragment = NotificationPermissionDeniedFragment()
            // Keeping the event in the arguments lets a re-created fragment read it again in
            // onCreate.
            bundle.putSerializable(DATA_KEY, data)
            fragment.arguments = bundle
            return fragment
        }
    }


}
