/*
 * Tells DiffUtil how the old and new question lists line up for
 * InvestmentQuestionnaireAdapter.setItems. Two entries count as the same item when equals holds.
 * Their contents match only when code, page, value, choices and selectedChoiceCode are all equal,
 * so a changed answer causes that row to rebind.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.mobile.data.model.investment.register.OnboardingQuestion
import androidx.recyclerview.widget.DiffUtil

class InvestmentQuestionnaireDiffUtil(
    private val oldList: List<OnboardingQuestion>,
    private val newList: List<OnboardingQuestion>,
) : DiffUtil.Callback() {

    /**
     * Identity rests wholly on OnboardingQuestion.equals, so what counts as a move or a change
     * depends on how that class defines equality.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem = newList[newItemPosition]
        val oldItem = oldList[oldItemPosition]

        return oldItem.code == newItem.code &&
                oldItem.page == newItem.page &&
                oldItem.value == newItem.value &&
                oldItem.choices == newItem.choices &&
                oldItem.choices == newItem.choices &&
                oldItem.selectedChoiceCode == newItem.selectedChoiceCode
    }
}
