/*
 * Shows a full-screen picker where the user chooses an issuing country and then a document type,
 * and reports the chosen document's numeric id through feedback when continue is pressed. The view
 * is inflated into _binding in onCreateView, filled and styled in onActivityCreated, and released
 * in onDestroyView, so binding is usable only between those calls. The documents list is shared
 * state: onActivityCreated builds it, the country dialog's listener rebuilds it, and the spinner
 * listener indexes into it, so each spinner adapter is built from the current list.
 */
package eu.wellevex.sdk.base.ui.notification

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import eu.wellevex.sdk.base.R
import eu.wellevex.sdk.base.databinding.NotificationDocumentSelectionBinding
import eu.wellevex.sdk.base.ui.base.notification.NotificationDocumentSelectionBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import eu.wellevex.sdk.base.ui.custom_notification.SpinnerStyle
import eu.wellevex.sdk.base.util.extension.dismissKeyBoard
import eu.wellevex.sdk.domain.model.videoid.event.notification.DocumentItem
import eu.wellevex.sdk.domain.model.videoid.event.notification.Item
import org.koin.android.ext.android.inject
import java.util.Locale

class NotificationDocumentSelectionFragment : NotificationDocumentSelectionBaseFragment() {

    companion object {
        /**
         * Argument key under which newInstance stores the preselected document id, with -1 meaning
         * no preselection.
         */
        val PRESELECTED_ID_KEY = "preselected_id_key"

        @JvmStatic
        fun newInstance(preselectedId: Int = -1)  = NotificationDocumentSelectionFragment().apply {
            arguments = Bundle().apply {
                putInt(PRESELECTED_ID_KEY, preselectedId)
            }
        }
    }
    private var _binding: NotificationDocumentSelectionBinding? = null
    private val fullScreenStyle: NotificationFullScreenStyle by inject()
    private val spinnerStyle: SpinnerStyle by inject()
    /**
     * Read from the arguments in onActivityCreated and used only to choose the starting country.
     */
    private var preselectedId: Int = -1
    /**
     * Documents of the country currently shown, sorted by trailing id; spinner positions index
     * straight into this list.
     */
    internal lateinit var documents: List<DocumentItem>
    /**
     * Runs after every spinner selection to hide the status and navigation bars again; sticky
     * immersive mode lets them reappear only briefly after a swipe.
     */
    private fun hideSystemUi(){
        val decorView = this.activity?.window?.decorView
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    internal val binding: NotificationDocumentSelectionBinding get() = _binding!!

    /**
     * Id parsed from the last "-" segment of the selected document's name; it stays -1 until the
     * spinner reports a selection and is what onContinueClick passes to feedback.
     */
    var idType: Int = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        preselectedId = requireArguments().getInt(PRESELECTED_ID_KEY, -1)
        val countryList = notificationData.countries.sortedBy { it.name }
        // Starts from the country whose key equals the device locale's three-letter country code,
        // else the first by name; get(0) throws if countries is empty.
        var country = countryList.firstOrNull{ it.key == Locale.getDefault().getISO3Country() } ?: countryList.get(0)
        val document = notificationData.documents.firstOrNull{ it.id == preselectedId }
        // If the preselected id matches a document, the country holding that document's key
        // replaces the locale-based choice.
        countryList.firstOrNull{ it.key == document?.key }?.let{
            country = it
        }
        // Always a valid index, because country is taken from countryList itself.
        val selectedSpinner = countryList.indexOf(country)
        binding.view.setBackgroundColor(this.fullScreenStyle.backgroundColor)
        binding.welcomeText.text = notificationData.title
        binding.welcomeText.setTextColor(this.fullScreenStyle.titleColor)
        binding.welcomeText.setTypeface(this.fullScreenStyle.titleFont)
        binding.selectText.text = notificationData.description
        binding.selectText.setTextColor(this.fullScreenStyle.descriptionColor)
        binding.selectText.setTypeface(this.fullScreenStyle.descriptionFont)

        binding.selectCountry.text = notificationData.countrySelector
        binding.selectCountry.setTextColor(this.fullScreenStyle.descriptionColor)
        binding.selectCountry.setTypeface(this.fullScreenStyle.descriptionFont)
        binding.selectDocument.text = notificationData.documentSelector
        binding.selectDocument.setTextColor(this.fullScreenStyle.descriptionColor)
        binding.selectDocument.setTypeface(this.fullScreenStyle.descriptionFont)
        Glide.with(requireActivity())
            .load(countryList[selectedSpinner].icon)
            .override(Target.SIZE_ORIGINAL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.countryFlag)

        // Both backgrounds must be GradientDrawable or the cast throws; each gets a 5-pixel stroke
        // in the spinner box colour.
        val countryBackground = binding.countryView.background as GradientDrawable
        countryBackground.setStroke(5,spinnerStyle.boxStrokeColor)
        val docsBackground = binding.documentView.background as GradientDrawable
        docsBackground.setStroke(5,spinnerStyle.boxStrokeColor)
        // Document names end in "-<id>"; order them by that id
        documents = notificationData.documents.filter{
            // Only documents whose key equals the chosen country's key are kept; a name whose last
            // segment is not an integer makes toInt throw.
            it.key == countryList[selectedSpinner].key
        }.sortedBy { it.name.split("-").last().toInt() }
        val docsAdapter = ArrayAdapterSpinner(requireContext(),
            R.layout.item_spinner,
            R.layout.view_custom_drop_spinner,
            documents)
        binding.spinnerDocuments.adapter = docsAdapter
        binding.country.text = country.name
        binding.country.setTypeface(spinnerStyle.spinnerTextValueFont)
        binding.country.setTextColor(spinnerStyle.spinnerTextValueColor)

        binding.countryView.setOnClickListener{
            showCountriesDialog(countryList, it)
        }
        // Shows the first document's icon before any selection, so the starting country needs at
        // least one document.
        Glide.with(requireActivity())
            .load(documents[0].icon)
            .override(Target.SIZE_ORIGINAL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.documentIcon)
        binding.document.setTypeface(spinnerStyle.spinnerTextValueFont)
        binding.document.setTextColor(spinnerStyle.spinnerTextValueColor)
        binding.spinnerDocuments.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                v: View, position: Int, id: Long
            ) {
                // For "Passport-3" the label becomes "Passport" and idType becomes 3.
                val doc = documents[position].name.split("-")
                binding.document.text = formatDocumentName(documents[position].name)
                idType = doc.last().toInt()
                Glide.with(activity!!)
                    .load(documents[position].icon)
                    .override(Target.SIZE_ORIGINAL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.documentIcon)
                hideSystemUi()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }
        }
        binding.cont.text = notificationData.textButton
        binding.cont.setTextColor(this.fullScreenStyle.textButtonColor)
        binding.cont.background = ResourcesCompat.getDrawable(resources,
            this.fullScreenStyle.backgroundButton,
            null)
        binding.cont.setTypeface(this.fullScreenStyle.textButtonFont)
        binding.cont.setOnClickListener{
            onContinueClick(it)
        }

        requireActivity().dismissKeyBoard(binding.root)

    }

    private fun showCountriesDialog(countryList: List<Item>, it: View?) {
        val dialog = CountriesDialogFragment.newInstance().apply {
            this.countries = countryList
            // Inside this listener `it` is the picked country Item, not the view; the new adapter
            // keeps spinner positions matched to the rebuilt documents.
            listener = {
                documents = notificationData.documents.filter{ doc ->
                    doc.key == it.key
                }.sortedBy { dc -> dc.name.split("-").last().toInt() }
                binding.country.text = it.name
                Glide.with(requireActivity())
                    .load(it.icon)
                    .override(Target.SIZE_ORIGINAL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.countryFlag)
                binding.spinnerDocuments.adapter = ArrayAdapterSpinner(requireContext(),
                    R.layout.item_spinner,
                    R.layout.view_custom_drop_spinner,
                    documents)
            }
        }
        dialog.show(childFragmentManager, "TAG")
    }

    /**
     * Ignores its view and passes the last selected idType, or -1 if none was selected.
     */
    private fun onContinueClick(it: View?) {
        feedback.invoke(idType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        this._binding = NotificationDocumentSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not kept alive; reading binding after this throws.
        _binding = null
    }

}
