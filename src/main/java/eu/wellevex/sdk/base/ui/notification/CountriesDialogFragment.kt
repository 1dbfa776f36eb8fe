/*
 * Dialog with a searchable list of countries. Callers must assign countries before the dialog is
 * shown and may set listener. onCreateView inflates the binding, then onActivityCreated builds the
 * style and adapter and wires the search box to the adapter's filter. Tapping a row hides the
 * keyboard, passes the item to listener and closes the dialog.
 */
package eu.wellevex.sdk.base.ui.notification

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target

import eu.wellevex.sdk.base.R
import eu.wellevex.sdk.base.databinding.DialogContriesBinding
import eu.wellevex.sdk.base.ui.custom_notification.SpinnerStyle
import eu.wellevex.sdk.base.util.extension.dismissKeyBoard
import eu.wellevex.sdk.domain.model.videoid.event.notification.Item

@SuppressLint("ValidFragment")
class CountriesDialogFragment : DialogFragment() {

    private var _binding: DialogContriesBinding? = null
    /**
     * Throws if used before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!

    private lateinit var spinnerStyle: SpinnerStyle
    /**
     * Must be assigned before onActivityCreated, or building the adapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countries: List<Item>
    /**
     * Defaults to a no-op, so a tap with no listener set just closes the dialog.
     */
    var listener: (Item) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogContriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created here because requireActivity needs the fragment attached; init runs before any
        // colour is read.
        spinnerStyle = SpinnerStyle(requireActivity())
        spinnerStyle.init()
        val adapter = CountriesAdapter(requireActivity(), countries)
        binding.listCountries.apply {
            setAdapter(adapter)
        }
        binding.view.setBackgroundColor(spinnerStyle.spinnerBackgroundColor)
        // Submit and change both run the same filter, so the list narrows on every keystroke;
        // returning true marks the query as handled.
        binding.filterText.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                adapter.filter.filter(query)
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                adapter.filter.filter(query)
                return true
            }
        })
    }

    inner class CountriesAdapter(context: Context, countries: List<Item>) :
        ArrayAdapter<Item>(context, 0, countries), Filterable {
        /**
         * Starts as the full list; the constructor's countries list stays the source that every
         * query filters.
         */
        private var visibleCountries: List<Item> = countries
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * The count comes from the filtered list, not the ArrayAdapter's own copy, so the ListView
         * sees only matches.
         */
        override fun getCount(): Int = visibleCountries.size

        // A position equal to the list size falls back to the last item
        override fun getItem(i: Int) = visibleCountries[if (visibleCountries.size == i) i - 1 else i]

        override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
            val rootView = convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)
            val item = getItem(i)

            // SIZE_ORIGINAL loads the image at its source size instead of fitting it to the view.
            Glide.with(context).load(item.icon)
                .override(Target.SIZE_ORIGINAL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(rootView.findViewById<ImageView>(R.id.icon))

            rootView.findViewById<TextView>(R.id.name).apply {
                text = item.name
                setTextColor(spinnerStyle.spinnerTextValueColor)
                typeface = spinnerStyle.spinnerTextValueFont
            }

            // The listener is set again on each bind, so a recycled row acts on the item it
            // currently shows.
            rootView.setOnClickListener {
                // Throws if the fragment has been detached when the row is tapped.
                activity!!.dismissKeyBoard(binding.filterText)
                listener(item)
                dismiss()
            }

            return rootView
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val filterResults = FilterResults()
                    // An empty query restores every country; otherwise the match is a
                    // case-insensitive substring, so "GER" keeps "Germany" and "Algeria".
                    val matchedCountries = if (charSequence.toString().isEmpty()) countries else {
                        val filteredList = countries.filter {
                            it.name.lowercase().contains(charSequence.toString().lowercase())
                        }
                        filteredList
                    }
                    // performFiltering runs on a background thread; visibleCountries is assigned
                    // only in publishResults.
                    filterResults.values = matchedCountries
                    return filterResults
                }

                @Suppress("UNCHECKED_CAST")
                override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                    // The cast holds because performFiltering always stores a List<Item>;
                    // notifyDataSetChanged then redraws from the new list.
                    visibleCountries = filterResults.values as List<Item>
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so countries and listener are assigned on the returned instance.
         */
        @JvmStatic fun newInstance() = CountriesDialogFragment()
    }
}
