/*
 * Shows an investment questionnaire, re-validates the answers whenever one is selected, submits
 * them for scoring and then opens a success screen that shows the returned score. The view model
 * loads the questions, and the fragment observes two outputs: the question list, which fills the
 * injected adapter, and the score event, which triggers navigation. The adapter gets the child
 * fragment manager while the view exists. Both that manager and the list's reference to the
 * adapter are cleared when the view is destroyed.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.investment.register.CalculateScoreResponse
import al.com.bkt.mobile.databinding.FragmentInvestmentQuestionnaireBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentQuestionnaireFragment :
    BaseFragment<InvestmentQuestionnaireViewModel, FragmentInvestmentQuestionnaireBinding>() {

    private val adapter: InvestmentQuestionnaireAdapter by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_investment_questionnaire

    override val viewModel: Lazy<InvestmentQuestionnaireViewModel>
        get() = viewModel()

    override fun onDestroyView() {
        adapter.setFragmentManager(null)
        // Looks up the binding through the view, which is still attached here; if the view is
        // already null, the list's adapter is left as it is.
        view?.let { DataBindingUtil.getBinding<FragmentInvestmentQuestionnaireBinding>(it) }?.rvQuestions?.adapter = null
        super.onDestroyView()
    }

    override fun bindViewModel(model: InvestmentQuestionnaireViewModel, dataBinding: FragmentInvestmentQuestionnaireBinding) {
        with(dataBinding) {
            this.vm = model

            // Only starts the load; the questions arrive later through getQuestionList, which is
            // observed below.
            model.getQuestions()
            adapter.setFragmentManager(childFragmentManager)
            rvQuestions.adapter = adapter
            // Every selection re-validates the adapter's whole current item list, not only the
            // item that changed.
            adapter.setOnItemSelectedListener { _ ->
                model.validate(adapter.getItems())
            }

            // The adapter's items are the answers sent for scoring; the result comes back through
            // getCalculateScoreEvent.
            btnNext.click { _ ->
                model.calculateScore(adapter.getItems())
            }

            // Tapping the error icon retries the question load.
            layoutQuestionsErrors.ivErrorIcon.click {
                model.getQuestions()
            }
        }
        observeViewModel(model)
    }

    private fun observeViewModel(vm: InvestmentQuestionnaireViewModel) {
        with(vm) {
            observe(getQuestionList()) { questions ->
                adapter.setItems(questions)
            }

            observe(getCalculateScoreEvent()) { response ->
                navigateToSuccessScreen(response)
            }
        }
    }

    private fun navigateToSuccessScreen(response: CalculateScoreResponse) {
        // The score replaces the "score" placeholder in the title as its Float text, so 72.5f
        // becomes "72.5". A null message becomes an empty description.
        val args = SuccessArgs(
            title = localizedText(R.string.your_score_is, replacementList = listOf("score" to response.score.toString())),
            description = response.message.orEmpty(),
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = localizedText(R.string.continue_text),
            txtTertiaryBtn = localizedText(R.string.cancel)
        )

        // The score is also passed as its own Float argument, separate from the title text.
        val action = InvestmentQuestionnaireFragmentDirections.actionInvestmentQuestionnaireFragmentToInvestmentQuestionnaireSuccessFragment(
            successArgs = args,
            score = response.score
        )

        findNavController().navigate(action)
    }
}
