/*
 * Drives the university list screen by wiring its view model to the search bar, the list, the
 * error retry action and navigation. Search text goes to searchUniversity, and
 * universitiesLiveData feeds the adapter. A tapped row passes its id to selectUniversity. The
 * university then published on universitySelectionEvent opens faculty selection with that
 * university as the argument. The adapter comes from Koin injection instead of being built here.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentUniversitySelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UniversitySelectionFragment :
    BaseFragment<UniversitySelectionViewModel, FragmentUniversitySelectionBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_university_selection
    override val viewModel: Lazy<UniversitySelectionViewModel> get() = viewModel()
    private val adapter: SelectionAdapter by inject()

    override fun onDestroyView() {
        // The listener lambda captures the view model, so it is cleared when the view goes away.
        adapter.listener = null
        super.onDestroyView()
    }

    override fun bindViewModel(
        model: UniversitySelectionViewModel,
        dataBinding: FragmentUniversitySelectionBinding
    ) {
        model.sendInstitutionSelectionEvent()

        dataBinding.rvUniversities.adapter = adapter
        dataBinding.searchBar.setSearchListener {
            model.searchUniversity(it)
        }
        // Loads the list once. The error view's action, when present, triggers the same load again
        // as a retry.
        model.getUniversities()
        dataBinding.errorUniversities.getTextViewErrorAction()?.click {
            model.getUniversities()
        }
        // Only the id of the tapped item is handed to the view model.
        adapter.listener = { model.selectUniversity(it.id) }
        observe(model.universitiesLiveData, adapter::submitList)
        observe(model.universitiesErrorLiveData) {
            dataBinding.errorViewState = it
        }
        observe(model.universitySelectionEvent) {
            // A null event is ignored, so the screen navigates only once a university has been
            // selected.
            if (it != null) {
                val action =
                    UniversitySelectionFragmentDirections.actionUniversitySelectionFragmentToFacultySelectionFragment(
                        it
                    )
                this.findNavController().navigate(action)
            }
        }
    }
}
