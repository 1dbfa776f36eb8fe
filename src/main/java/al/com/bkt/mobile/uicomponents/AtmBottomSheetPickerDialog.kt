package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.uicomponents.databinding.AtmDialogBottomSheetPickerBinding
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Custom bottom sheet which display list of [T] items,
 * and offers to select of them through the [dialogItemSelectionListener].
 *
 * The selectable items, the default selected index, the title and the
 * search bar and distance range visibility are passed through a [Bundle]
 * created by [newInstance].
 *
 * Custom [dialogItemInflater], [dialogItemBinder], [dialogItemSelectionListener],
 * [searchKeyListener], [sliderListener] and [filteredListListener] can be set after
 * creating an instance of [AtmBottomSheetPickerDialog].
 *
 * Searchable distance range bottom sheet picker is used for selecting ATM location from
 * the list.
 * Bottom sheet is extension of [BaseRoundedBottomSheetDialog].
 *
 */
class AtmBottomSheetPickerDialog<T: Parcelable> : BaseRoundedBottomSheetDialog(
    isDraggable = false
) {

    companion object {
        const val AtmTimeSheet = "AtmTimeSheet"

        /**
         * Creates a new instance of [AtmBottomSheetPickerDialog].
         * [items] is a [List] of [T] that needs to be [Parcelable].
         * [selectedIndex] specifies a default selected index for the list.
         * [title] specifies the title of the bottom sheet.
         * [searchEnable] specifies if to render search bar or not.
         * [distanceRange] specifies if to render the distance range selector or not.
         */
        fun <T : Parcelable> newInstance(
            items: List<T>,
            itemInflater: (LayoutInflater, ViewGroup) -> View,
            itemBinder: (T, View, Boolean) -> Unit,
            selectionListener: (Int, T) -> Unit = { _: Int, _: T -> },
            selectedIndex: Int = 0,
            title: String = "",
            searchEnable: Boolean = false,
            distanceRange: Boolean = false
        ) = AtmBottomSheetPickerDialog<T>().also {
            // Items and options go into arguments so they survive the fragment being recreated;
            // the lambdas set below do not and fall back to the no-op defaults.
            it.arguments = Bundle().apply {
                putString("title", title)
                putBoolean("search_enable", searchEnable)
                putBoolean("distance_range_enable", distanceRange)
                putParcelableArrayList("items", ArrayList<T>().apply { addAll(items) })
                putInt("selected_index", selectedIndex)
            }
            it.dialogItemInflater = itemInflater
            it.dialogItemBinder = itemBinder
            it.dialogItemSelectionListener = selectionListener

        }
    }

    private lateinit var binding: AtmDialogBottomSheetPickerBinding


    /**
     * The default inflater yields an empty View so the adapter still works when no inflater was
     * supplied.
     */
    var dialogItemInflater: (LayoutInflater, ViewGroup) -> View = { _, _ -> View(context) }
    var dialogItemBinder: (T, View, Boolean) -> Unit = { _: T, _: View, _: Boolean -> }
    var dialogItemSelectionListener: (Int, T) -> Unit = { _: Int, _: T -> }
    var searchKeyListener: (String) -> Unit = { _: String -> }
    var sliderListener: (Int?) -> Unit = { _: Int? -> }
    var filteredListListener: (List<T>) -> Unit = { _: List<T> -> }


    /**
     * Starts at 0, which is not in distanceOptions, so the first selection of any option,
     * including the null "all" entry, counts as a change and notifies sliderListener.
     */
    private var selectedDistance: Int? = 0

    // Distance range labels with their value in km; null means no limit
    private val distanceOptions by lazy {
        listOf(
            Pair("5KM", 5),
            Pair("10KM", 10),
            Pair("20KM", 20),
            Pair(localizedText(al.com.bkt.localization.R.string.all_distance), null)
        )
    }

    private fun selectDefaultDistance(hcv: HorizontalCollectionView) {
        // Index 3 is the last entry of distanceOptions, the unlimited distance.
        hcv.select(3)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = AtmDialogBottomSheetPickerBinding.inflate(inflater, container, false)
        binding.apply {
            btnClose.setOnClickListener { dismiss() }
            txtTitle.text = arguments?.getString("title") ?: ""
            searchBar.isVisible(arguments?.getBoolean("search_enable") ?: false)
            hcvDistanceRange.isVisible(arguments?.getBoolean("distance_range_enable") ?: false)
            hcvDistanceRange.setData(distanceOptions.map { it.first })

            // Posted so the selection runs after the view has laid out its data.
            hcvDistanceRange.post{
                selectDefaultDistance(hcvDistanceRange)
            }

            val items = arguments?.getParcelableArrayList<T>("items") ?: arrayListOf()
            // A selectedIndex outside the items range leaves nothing marked as selected.
            val selectedIndex = arguments?.getInt("selected_index") ?: 0
            val picketCollection = items.mapIndexed { index, item ->
                BottomSheetPickerItem(index == selectedIndex, item)
            }


            val adapter = AtmBottomSheetPickerAdapter(
                items = picketCollection,
                itemInflater = dialogItemInflater,
                itemBinder = dialogItemBinder,
                selectionListener = { position, parcelable -> dialogItemSelectionListener.invoke(position, parcelable)
                    dismiss()},
                selectedIndex = selectedIndex
            )
            rvItems.adapter = adapter


            searchBar.setSearchListenerUserStoppedWriting {
                searchKeyListener.invoke(it)
                // A new search resets the range to unlimited; if it was already unlimited,
                // onSelected sees no change and the slider listener is not called again.
                hcvDistanceRange.select(3)

                // The list is hidden until filteredListListener delivers results and clears the
                // loading state.
                updateLoadingState(true)
            }
            // Assigned here because it needs the local adapter; results delivered before
            // onCreateView reach only the no-op default. The filtered list keeps the original
            // selectedIndex, so the item marked is whichever now sits at that position, not the
            // one originally chosen.
            filteredListListener = { filteredList ->
                val filteredItems = filteredList.mapIndexed { index, item ->
                    BottomSheetPickerItem(
                        isSelected = index == selectedIndex,
                        childItem = item
                    )
                }
                adapter.filterList(filteredItems)

                updateLoadingState(false)
            }

            hcvDistanceRange.setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                    override fun onSelected(position: Int) {
                        val newValue = distanceOptions[position].second
                        // Re-selecting the current range is ignored, so no extra reload or loading
                        // spinner is triggered.
                        if (selectedDistance != newValue) {
                            selectedDistance = newValue
                           sliderListener.invoke(selectedDistance)
                            updateLoadingState(true)
                        }
                    }

                }
            )
        }
        return binding.root
    }

    private fun updateLoadingState(isLoading: Boolean) {
        binding.apply {
            nonBlockingProgressAtmList.isVisible(isLoading)
            rvItems.isVisible(!isLoading)
        }
    }
}
