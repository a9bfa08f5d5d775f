/*
 * Binds a promotion row. A tap opens PromoteDialog with the source "user_page" and the channel
 * type as text, stretches the dialog to full width, and logs the click.
 */
package com.si.reach.profile.viewHolders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.AnalyticsManager
import com.si.reach.Dialogs.Promotion.PromoteDialog
import com.si.reach.Models.SocialMediaModel
import com.si.reach.databinding.ItemPromoteBinding

class PromoteHolder(private val binding: ItemPromoteBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(context: Context, socialMedia: SocialMediaModel) {
        // "" + socialMedia.type turns the type into a string, so a null type arrives as the text
        // "null".
        itemView.setOnClickListener { view: View? ->
            val promoteDialog = PromoteDialog(
                context as AppCompatActivity,
                "user_page", "" + socialMedia.type
            )
            promoteDialog.show()
            val window: Window? = promoteDialog.window
            if (window != null) {
                // With MATCH_PARENT width and WRAP_CONTENT height, the dialog spans the window's
                // width and is as tall as its content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // The click is logged only when the model has a name.
            socialMedia.name?.let {
                AnalyticsManager.trackClickPromote(
                    it
                )
            }
        }
    }
}
