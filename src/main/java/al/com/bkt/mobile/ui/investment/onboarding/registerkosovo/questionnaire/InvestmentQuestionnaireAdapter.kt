/*
 * Shows each onboarding question as a row with its text and a drop-down of its choices, and
 * records the user's pick on the question object itself. setItems diffs the incoming list against
 * the held list before replacing it, so only changed rows are rebound. setFragmentManager has to
 * be called before rows bind: while it is null, bind sets the question text but never fills the
 * drop-down. A selection writes the chosen code into selectedChoiceCode on the same instance that
 * getItems returns, then calls the listener passed to setOnItemSelectedListener.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.investment.register.Choice
import al.com.bkt.mobile.data.model.investment.register.OnboardingQuestion
import al.com.bkt.mobile.databinding.ItemInvestmentQuestionnaireBinding
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class InvestmentQuestionnaireAdapter(
    private val stringProvider: StringProvider,
) : RecyclerView.Adapter<InvestmentQuestionnaireAdapter.QuestionnaireViewHolder>() {

    /**
     * The drop-down needs this manager for its bottom sheet. Rows bound while it is null get no
     * choices.
     */
    private var fragmentManager: FragmentManager? = null
    private val items: MutableList<OnboardingQuestion> = mutableListOf()
    /**
     * Defaults to a no-op, so selections made before a listener is set are still stored on the
     * question but reported to no one.
     */
    private var onItemSelectedListener: (OnboardingQuestion) -> Unit = {}

    override fun getItemCount(): Int = items.size

    /**
     * Returns the live backing list, so callers see selections as they are made and can read the
     * answers from it.
     */
    fun getItems(): List<OnboardingQuestion> = items

    fun setFragmentManager(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
    }

    fun setItems(newList: List<OnboardingQuestion>) {
        // The diff must run before clear(): the callback is handed this same list object, and
        // clearing first would compare an empty list with the new one.
        val result = DiffUtil.calculateDiff(InvestmentQuestionnaireDiffUtil(items, newList))
        items.clear()
        items.addAll(newList)
        result.dispatchUpdatesTo(this@InvestmentQuestionnaireAdapter)
    }

    fun setOnItemSelectedListener(listener: (OnboardingQuestion) -> Unit) {
        onItemSelectedListener = listener
    }

    override fun onBindViewHolder(holder: QuestionnaireViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireViewHolder {
        return QuestionnaireViewHolder(
            parent,
            ItemInvestmentQuestionnaireBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class QuestionnaireViewHolder(
        val parent: ViewGroup,
        private val binding: ItemInvestmentQuestionnaireBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OnboardingQuestion) = with(binding) {
            tvQuestion.text = item.value
            // All of the drop-down setup depends on the fragment manager; without it only the
            // question text is updated.
            fragmentManager?.let { fragment ->
                dropDownChoices.setItems(
                    fragmentManager = fragment,
                    items = item.choices,
                    itemInflater = { layoutInflater, parent ->
                        inflateChoiceView(layoutInflater, parent)
                    },
                    itemBinder = { item, itemView, selected ->
                        bindChoice(item, itemView, selected)
                    },
                    selectionListener = { index, selectedItem ->
                        onChoiceSelected(
                            item,
                            this@InvestmentQuestionnaireAdapter,
                            index,
                            selectedItem
                        )
                    },
                    initialSelectedIndex = indexOfSelectedChoice(item),
                    hintText = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.please_select),
                    bottomSheetTitle = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.please_select),
                    hintTextInflater = { layoutInflater, parent ->
                        inflateSelectedView(layoutInflater, parent)
                    },
                    hintTextBinder = { text, itemView ->
                        bindText(text, itemView)
                    },
                )
            }
        }

        private fun onChoiceSelected(
            item: OnboardingQuestion,
            adapter: InvestmentQuestionnaireAdapter,
            index: Int,
            selectedItem: Choice,
        ) {
            // Mutates the question in place, so the adapter's list keeps the answer without a new
            // setItems call.
            item.selectedChoiceCode = selectedItem.code
            adapter.onItemSelectedListener(item)
        }

        /**
         * Linear search by code. For example, with choices coded A, B, C and selected code "B" it
         * returns 1. A null, empty or unknown code such as "Z" gives -1.
         */
        private fun indexOfSelectedChoice(item: OnboardingQuestion): Int {
            if (item.selectedChoiceCode.isNullOrEmpty()) return -1
            item.choices.forEachIndexed { index, choice ->
                if (choice.code == item.selectedChoiceCode) return index
            }
            return -1
        }

        private fun inflateChoiceView(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): View {
            // The chosen layout's root must be a TextView, because bindChoice and bindText cast
            // the inflated view to one.
            return layoutInflater.inflate(R.layout.item_medium_textview, parent, false)
        }

        /**
         * Only the choice text is set; the selected flag does not change how the row looks.
         */
        private fun bindChoice(
            item: Choice,
            itemView: View,
            selected: Boolean,
        ) {
            (itemView as TextView).text = item.value
        }

        private fun inflateSelectedView(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): View {
            return layoutInflater.inflate(R.layout.item_medium_textview, parent, false)
        }

        private fun bindText(
            text: String,
            itemView: View,
        ) {
            (itemView as TextView).text = text
        }

    }
}
