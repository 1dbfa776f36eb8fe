/*
 * Shows the faculties of the university passed in as a navigation argument, lets the user filter
 * and pick one, then opens service selection. bindViewModel stores the university on the view
 * model, asks it for faculties by university name, and wires the list adapter, search bar and
 * error retry action to the view model. The observers push the list and the error state into the
 * views. A non-null facultySelectionEvent, with a stored university, navigates to service
 * selection carrying both.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.faculty

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentFacultySelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university.SelectionAdapter
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Université -> Facultés -> Service
 */
class FacultySelectionFragment :
    BaseFragment<FacultySelectionViewModel, FragmentFacultySelectionBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_faculty_selection
    /**
     * Koin supplies the adapter, and bindViewModel sets its click listener.
     */
    private val facultyAdapter: SelectionAdapter by inject<SelectionAdapter>()
    private val navArgs: FacultySelectionFragmentArgs by navArgs()


    override fun bindViewModel(
        model: FacultySelectionViewModel,
        dataBinding: FragmentFacultySelectionBinding
    ) {
        model.sendFacultySelectionEvent()

        // This must run before getFaculties, because the request reads model.selectedUniversity;
        // if that is null, orEmpty sends "" as the name.
        model.setSelectedUniversity(navArgs.selectedUniversity)
        model.getFaculties(model.selectedUniversity?.universityName.orEmpty())

        dataBinding.rvFaculties.adapter = facultyAdapter
        dataBinding.searchBar.setSearchListener { key -> model.searchFaculty(key) }

        // Retry repeats the first request with the same university name; with no action text view,
        // no retry listener is set.
        dataBinding.errorFaculties.getTextViewErrorAction()?.click {
            model.getFaculties(model.selectedUniversity?.universityName.orEmpty())
        }

        // Sélectionner une faculté dans l'adapteur
        facultyAdapter.listener = { item -> model.selectFaculty(item.id) }

        observeViewModel(dataBinding, model)
    }

    private fun observeViewModel(dataBinding: FragmentFacultySelectionBinding,
                                 viewModel: FacultySelectionViewModel) {
        // Each list emitted by the view model replaces what the adapter shows, including filtered
        // results from searchFaculty.
        observe(viewModel.facultiesLiveData) { facultyAdapter.submitList(it) }

        observe(viewModel.errorFacultiesLiveData) { dataBinding.errorViewState = it }

        // A null faculty, or a missing selected university, makes the event do nothing, so the
        // screen stays put.
        observe(viewModel.facultySelectionEvent) { faculty ->
            faculty?.let {
                viewModel.selectedUniversity?.let { university ->
                    findNavController().navigate(
                        FacultySelectionFragmentDirections
                            .actionFacultySelectionFragmentToServiceSelectionFragment(university, faculty)
                    )
                }
            }
        }
    }

    /**
     * Each read calls Koin's viewModel() delegate for this fragment.
     */
    override val viewModel: Lazy<FacultySelectionViewModel> get() = viewModel()
}
