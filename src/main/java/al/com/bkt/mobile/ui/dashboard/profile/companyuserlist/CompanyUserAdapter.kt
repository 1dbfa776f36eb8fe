/*
 * Shows company users in a RecyclerView and narrows them by name through Android's Filter.
 * setItems stores the full list in allUsers and points filteredUsers at that same list instance.
 * The filter builds its matches off the UI thread, and publishResults swaps them into
 * filteredUsers, which the item count, binding and click handling all read. The click listener is
 * a no-op until a caller replaces it.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuserlist

import al.com.bkt.mobile.data.model.profile.CompanyUser
import al.com.bkt.mobile.databinding.ItemCompanyUserBinding
import al.com.bkt.mobile.util.mapToProfileImageUser
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class CompanyUserAdapter : RecyclerView.Adapter<CompanyUserAdapter.CorporateUserViewHolder>(), Filterable{

    private val allUsers =  mutableListOf<CompanyUser>()
    private var filteredUsers: MutableList<CompanyUser> = mutableListOf()

    var itemClickedListener: (user: CompanyUser) -> Unit = ::onDefaultItemClicked

    private fun onDefaultItemClicked(companyUser: CompanyUser){}

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                // An empty query returns allUsers itself rather than a copy, so publishing it
                // makes filteredUsers share the master list again.
                val mFilteredUsers = if (query.isEmpty()) {
                    allUsers
                } else {
                    val filteredList = mutableListOf<CompanyUser>()
                    // Matching is a case-insensitive substring test using the default locale. For
                    // example, query "AB" matches fullName "xaby". Users with an empty fullName
                    // never match a non-empty query.
                    allUsers.forEach { if(it.fullName.isNotEmpty() && it.fullName.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())))
                    filteredList.add(it)}
                    filteredList
                }
                // performFiltering runs on a worker thread, so the list is only handed over here;
                // publishResults assigns it to filteredUsers on the UI thread.
                val filterResults = FilterResults()
                filterResults.values = mFilteredUsers

                return filterResults

            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filteredUsers = filterResults.values as MutableList<CompanyUser>
                // The whole list is redrawn because the filtered result can differ arbitrarily
                // from the previous one, and no item diffs are computed.
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        return filteredUsers.size
    }


    fun setItems(list: List<CompanyUser>) {
        allUsers.clear()
        allUsers.addAll(list)
        // Loading a new list clears the effect of any earlier query, so every user shows until the
        // next filter call.
        this.filteredUsers = allUsers
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CorporateUserViewHolder, position: Int) {
        holder.bind(filteredUsers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorporateUserViewHolder {
        val binding = ItemCompanyUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CorporateUserViewHolder(binding)
    }

    inner class CorporateUserViewHolder(val binding: ItemCompanyUserBinding) :
        RecyclerView.ViewHolder(binding.root) {

            init {
                itemView.setOnClickListener {
                    // The position is read at click time, so the reported user comes from the
                    // filtered list as it stands now, not as it was when the holder was created.
                    itemClickedListener(filteredUsers[bindingAdapterPosition])
                }
            }

            fun bind(companyUser: CompanyUser) {
                binding.companyUser = companyUser
                // Besides the raw user, the binding receives a profile-image model mapped from it.
                binding.user = companyUser.mapToProfileImageUser()
            }
        }
}
