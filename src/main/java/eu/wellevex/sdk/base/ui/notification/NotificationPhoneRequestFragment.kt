/*
 * Shows a full-screen request for a phone number. It picks a starting country prefix and lets the
 * user change it through a country dialog. It limits and checks the typed number against that
 * prefix's lengths, then sends prefix plus number to feedback. onActivityCreated wires everything
 * once the view exists; CountrySelectedListener rewrites the shared selectedPrefix, phoneLength
 * and length filter, and the text watcher reads those on every edit, so a country change takes
 * effect on the next keystroke.
 */
package eu.wellevex.sdk.base.ui.notification

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import eu.wellevex.sdk.base.databinding.NotificationPhoneRequestBinding
import eu.wellevex.sdk.base.ui.base.notification.NotificationPhoneRequestBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import eu.wellevex.sdk.base.ui.custom_notification.SpinnerStyle
import eu.wellevex.sdk.base.util.extension.dismissKeyBoard
import eu.wellevex.sdk.base.util.extension.showKeyBoard
import eu.wellevex.sdk.domain.model.videoid.event.notification.InputType
import eu.wellevex.sdk.domain.model.videoid.event.notification.Item
import eu.wellevex.sdk.domain.model.videoid.event.notification.Prefix
import java.util.Locale
import org.koin.android.ext.android.inject
import kotlin.jvm.JvmStatic

class NotificationPhoneRequestFragment : NotificationPhoneRequestBaseFragment() {

    private val fullScreenStyle: NotificationFullScreenStyle by inject()
    private val spinnerStyle: SpinnerStyle by inject()

    /**
     * Stays -1 until onActivityCreated copies the selected prefix length. The text watcher uses it
     * only when a prefix has a single allowed length.
     */
    internal var phoneLength = -1

    /**
     * Runs when the dialog reports a chosen country. It finds the prefix whose code equals
     * item.key; if none matches, the cast of the null result throws.
     */
    private class CountrySelectedListener(
        private val fragment: NotificationPhoneRequestFragment,
        private val dialog: CountriesDialogFragment
    ) : (Item) -> Unit {
        override fun invoke(item: Item) {
            // item.name already holds "countryName code", as built for the dialog list in
            // onActivityCreated.
            fragment.binding.country.text = item.name
            fragment.selectedPrefix = fragment.prefixes.find { it.code == item.key } as Prefix
            fragment.binding.numberPhone.hint = fragment.selectedPrefix.placeHolder
            // Assigning a new array replaces every earlier filter on the field, so only the new
            // prefix's maximum length applies.
            fragment.binding.numberPhone.filters = arrayOf(InputFilter.LengthFilter(fragment.selectedPrefix.length))
            fragment.phoneLength = fragment.selectedPrefix.length

            Glide.with(dialog.requireActivity())
                .load(item.icon)
                .override(Target.SIZE_ORIGINAL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(fragment.binding.countryFlag)
        }
    }

    private var _binding: NotificationPhoneRequestBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; listeners that run outside that
     * window would fail here.
     */
    internal val binding get() = _binding!!

    internal lateinit var prefixes: List<Prefix>
    internal lateinit var selectedPrefix: Prefix

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NotificationPhoneRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sorting by countryName orders the dialog list and makes prefixes[0] the alphabetically
        // first entry. An empty prefix list makes that fallback throw.
        prefixes = notificationData.prefix.sortedBy { it.countryName }

        // A prefix marked as selected wins over the one matching the device locale
        val user = prefixes.find { it.selected }
        // The locale's two-letter country code, for example "ES", is compared with countryName, so
        // this match only hits when countryName holds that same code.
        val default = prefixes.find { it.countryName == Locale.getDefault().country } ?: prefixes[0]

        val prefix = user ?: default

        binding.view.setBackgroundColor(fullScreenStyle.backgroundColor)

        binding.title.text = notificationData.title
        binding.title.setTextColor(fullScreenStyle.titleColor)
        binding.title.typeface = fullScreenStyle.titleFont

        binding.description.text = notificationData.description
        binding.description.setTextColor(fullScreenStyle.descriptionColor)
        binding.description.typeface = fullScreenStyle.descriptionFont

        binding.cont.text = notificationData.textButton

        Glide.with(requireActivity())
            .load(prefix.flagIcon)
            .override(Target.SIZE_ORIGINAL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.countryFlag)

        // Must be set before the click and text listeners below can run, since both read
        // selectedPrefix.
        selectedPrefix = prefix

        phoneLength = selectedPrefix.length

        // For countryName "ES" and code "+34" the label reads "ES +34", the same form the dialog
        // items use.
        binding.country.text = "%s %s".format(prefix.countryName, prefix.code)

        // The layout backgrounds must be GradientDrawable or the casts throw; both boxes get a
        // 5-pixel stroke in the spinner colour.
        val boxSpinnerBackground = binding.countryView.background as GradientDrawable
        boxSpinnerBackground.setStroke(5, spinnerStyle.boxStrokeColor)

        val boxPhoneBackground = binding.phone.background as GradientDrawable
        boxPhoneBackground.setStroke(5, spinnerStyle.boxStrokeColor)

        binding.countryView.setOnClickListener {
            val countryDialog = CountriesDialogFragment.newInstance()
            // Each Item carries the prefix code as its key, which CountrySelectedListener uses to
            // find the Prefix again.
            countryDialog.countries = prefixes.map {
                Item(
                    "%s %s".format(it.countryName, it.code),
                    it.code,
                    it.flagIcon
                )
            }
            countryDialog.listener = CountrySelectedListener(this, countryDialog)
            countryDialog.show(childFragmentManager, "TAG")
        }

        // alpha and alphanumeric both map to plain text input; only numeric restricts the keyboard
        // to digits.
        binding.numberPhone.inputType = when (notificationData.inputType) {
            InputType.numeric -> android.text.InputType.TYPE_CLASS_NUMBER
            InputType.alphanumeric -> android.text.InputType.TYPE_CLASS_TEXT
            InputType.alpha -> android.text.InputType.TYPE_CLASS_TEXT
        }
        binding.numberPhone.hint = selectedPrefix.placeHolder
        binding.numberPhone.filters = arrayOf(InputFilter.LengthFilter(selectedPrefix.length))

        binding.numberPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // With minLength 9 and length 9, the button is enabled only at exactly 9 trimmed
                // characters. With minLength 7 and length 10, any trimmed length from 7 to 10
                // enables it.
                var contEnabled = if (selectedPrefix.minLength == selectedPrefix.length) {
                    s.trim().length == phoneLength
                } else {
                    (selectedPrefix.minLength <= s.trim().length && s.trim().length <= selectedPrefix.length)
                }
                binding.cont.isEnabled = contEnabled

                // Hide the keyboard once the number reaches its full length
                if (s.trim().length == selectedPrefix.length) {
                    activity?.dismissKeyBoard(binding.numberPhone)
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        binding.cont.setTextColor(fullScreenStyle.textButtonColor)
        binding.cont.background = ResourcesCompat.getDrawable(resources, fullScreenStyle.backgroundButton, null)
        binding.cont.typeface = fullScreenStyle.textButtonFont
        binding.cont.setOnClickListener {
            // Sends the code followed by the trimmed number, so "+34" and "612345678" become
            // "+34612345678".
            feedback("${selectedPrefix.code}${binding.numberPhone.text.trim()}")
        }

        // Opens the keyboard on the number field as soon as the screen is set up.
        requireActivity().showKeyBoard(binding.numberPhone)
    }

    companion object {
        @JvmStatic
        fun newInstance() = NotificationPhoneRequestFragment()
    }
}
