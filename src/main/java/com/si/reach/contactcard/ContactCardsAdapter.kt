/*
 * Shows contact cards in a RecyclerView, letting the user toggle a selection on each row and
 * filter rows by a search string. State lives on the ContactCardModel objects themselves: selected
 * drives the row's background colour and check icons, and hideFromList collapses the row to zero
 * size. Callers load the list with addRecyclerList, then read choices with getSelectedCardsList or
 * preselect cards from a saved file.
 */
package com.si.reach.contactcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.R
import com.si.reach.databinding.ItemContactAccountBinding
import java.io.File
import java.util.Locale

class ContactCardsAdapter(
    private val onItemChecked: () -> Unit
) : RecyclerView.Adapter<ContactCardsAdapter.ViewHolder>() {

    var recyclerList = arrayListOf<ContactCardModel>()

    inner class ViewHolder(var binding: ItemContactAccountBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_contact_account, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contactCard = recyclerList[position]

        // Types 3 and 4 show prefix and uri as a number, e.g. prefix 44 and uri 7700 give "+44
        // 7700"; all other types show the url.
        val dataToShow = if(contactCard.type == 3 || contactCard.type == 4){
            "+${contactCard.prefix} ${contactCard.uri}"
        }else{
            contactCard.url
        }

        with(holder.binding) {
            tvUrl.text = dataToShow
            this.contactCard = contactCard

            if (contactCard.selected) {
                holder.itemView.setBackgroundColor(
                    holder.itemView.context.resources.getColor(R.color.bg_contact_account)
                )
                ivSelectedAccount.visibility = View.VISIBLE
                ivUnselectedAccount.visibility = View.GONE
            } else {
                holder.itemView.setBackgroundColor(
                    holder.itemView.context.resources.getColor(R.color.colorWhite)
                )
                ivSelectedAccount.visibility = View.GONE
                ivUnselectedAccount.visibility = View.VISIBLE
            }
        }

        // Toggles the model flag, rebinds only this row and tells the owner, which can then read
        // getSelectedCardsList.
        holder.itemView.setOnClickListener {
            contactCard.selected = !contactCard.selected
            notifyItemChanged(position)
            onItemChecked.invoke()
        }

        // Each bind sets the params again, so a recycled holder from a hidden row gets normal size
        // back when its new card is shown.
        if (contactCard.hideFromList) {
            hideItemView(holder.itemView)
        } else {
            showItemView(holder.itemView)
        }
    }

    private fun hideItemView(itemView: View) {
        itemView.visibility = View.GONE
        itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
    }

    private fun showItemView(itemView: View) {
        itemView.visibility = View.VISIBLE
        itemView.layoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    /**
     * Keeps the passed list itself rather than a copy and sorts it in place by name, so the
     * caller's list is reordered too.
     */
    fun addRecyclerList(recyclerList: ArrayList<ContactCardModel>) {
        this.recyclerList = recyclerList
        if (recyclerList.size > 1) {
            recyclerList.sortBy { it.name }
        }
        notifyDataSetChanged()
    }

    /**
     * Case-insensitive match on name, url, or prefix and uri joined without the on-screen space:
     * "+447" matches prefix 44 with uri 7700; an empty string matches every card and shows all
     * rows.
     */
    fun searchContactCards(searchString: String) {
        recyclerList.forEach { contactCard ->
            contactCard.hideFromList = !(contactCard.name.lowercase(Locale.getDefault())
                .contains(searchString.lowercase(Locale.getDefault()))
                    || contactCard.url.lowercase(Locale.getDefault()).contains(searchString.lowercase(Locale.getDefault()))
                    || "+${contactCard.prefix}${contactCard.uri}".lowercase(Locale.getDefault())
                .contains(searchString.lowercase(Locale.getDefault())))
        }
        notifyDataSetChanged()
    }

    fun getSelectedCardsList(): List<ContactCardModel> {
        return recyclerList.filter { it.selected }
    }

    /**
     * Lines are joined with no separator and a card is selected when its url appears anywhere in
     * that text; no notify is sent, so rows change only when next bound.
     */
    fun setSelectedCardsFromFiles(file: File) {
        val fileString = StringBuilder()
        file.forEachLine {
            fileString.append(it)
        }
        recyclerList.forEach { card ->
            card.selected = fileString.contains(card.url)
        }
    }
}
