/*
 * Lists the accounts of one SocialMediaModel. Each row shows a label, a formatted phone-style
 * number or the raw uri, with delete and edit buttons. The formatting branch depends on
 * socialMedia.type and on whether the account prefix is all digits. Delete calls
 * SocialMediaWebService, records an analytics event and then reports the row position to the
 * SocialMediaListener. Edit hands the whole account to editListener.
 */
package com.si.reach.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.BidiFormatter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.SocialMediaListener
import com.si.reach.Models.SocialAccountModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.Network.WebServices.SocialMediaWebService
import com.si.reach.R
import com.si.reach.databinding.ItemSocialAccountBinding

class UserSocialAccountsAdapter(
        private val context: Activity,
        private val socialMedia: SocialMediaModel,
        private val listener: SocialMediaListener,
        private val editListener: (SocialAccountModel) -> Unit,
) : RecyclerView.Adapter<UserSocialAccountsAdapter.ViewHolder>() {

    private val socialMediaWebService = SocialMediaWebService(context, listener)

    /**
     * The list is read once from the model at construction time. When it is null, getItemCount
     * returns 0 and no row is bound.
     */
    private val accountsList = socialMedia.socialAccounts

    class ViewHolder(val binding: ItemSocialAccountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_social_account,
                parent,
                false)
        return ViewHolder(binding as ItemSocialAccountBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (accountsList != null) {

            val item = accountsList[position]

            // Type 2 accounts show their label instead of the uri whenever a non-empty label
            // exists.
            if (socialMedia.type == 2 && !item.label.isNullOrEmpty()) {

                holder.binding.tvUrl.text = item.label

            } else {

                // For type 4 with a digits-only prefix, prefix "44" and uri "7700 900123" become
                // "+44 7700 900123". The number is wrapped by BidiFormatter so it keeps
                // left-to-right order in right-to-left text, with the label placed before it when
                // present. An empty prefix also matches the pattern.
                if (item.prefix?.matches("^[0-9]*$".toRegex()) == true && socialMedia.type == 4){

                    val newNumber = "+${item.prefix} ${item.uri}"

                    if (item.label == null){
                        holder.binding.tvUrl.text = BidiFormatter.getInstance().unicodeWrap(newNumber)
                    }else{
                        holder.binding.tvUrl.text = "${item.label} ${BidiFormatter.getInstance().unicodeWrap(newNumber)}"
                    }

                } else if (item.prefix?.matches("^[0-9]*$".toRegex()) == true
                    && (socialMedia.type == 3 || socialMedia.type == 5)
                ){

                    // Types 3 and 5 use the same "+prefix uri" form but never show the label.
                    val newNumber = "+${item.prefix} ${item.uri}"
                    holder.binding.tvUrl.text = BidiFormatter.getInstance().unicodeWrap(newNumber)

                }else{
                    holder.binding.tvUrl.text = item.uri
                }

            }

            // The separator is hidden only on the last row.
            if (position == accountsList.size - 1) {
                holder.binding.separator.visibility = View.GONE
            } else {
                holder.binding.separator.visibility = View.VISIBLE
            }

            // The delete request is sent first. The analytics call falls back to an empty name
            // when the model has none, and the listener receives the bound position, which
            // reflects the list as it was at bind time.
            holder.binding.deleteButton.setOnClickListener {

                socialMediaWebService.deleteSocial(item.id.toString())

                val socialMediaName = socialMedia.name ?: ""
                AnalyticsManager.trackSocialMediaDelete(socialMediaName, item.uri)

                // notify the listener of the deletion
                listener.onSocialMediaDeleted(position)
            }

            holder.binding.ivEditButton.setOnClickListener {
                editListener(item)
            }

        }
    }

    override fun getItemCount(): Int {
        return if (accountsList != null && accountsList.isNotEmpty()) accountsList.size else 0
    }
}
