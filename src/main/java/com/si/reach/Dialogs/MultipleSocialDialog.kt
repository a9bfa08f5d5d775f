/*
 * Shows a centered dialog that lists one platform's accounts, with an open button on each row that
 * opens that account and then closes the dialog. onCreate builds one display string per account,
 * choosing the format by the platform type, and hands the strings to the nested adapter. A click
 * gives back the row position, which is used as an index into the account list. The adapter
 * strings and the accounts must therefore keep the same order and count.
 */
package com.si.reach.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.text.BidiFormatter
import com.bumptech.glide.Glide
import com.si.reach.Models.SocialAccountModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.R
import com.si.reach.utils.Utils

class MultipleSocialDialog(
    val c: Context,
    private val socialPlatform: SocialMediaModel,
    private val socialAccountsList: ArrayList<SocialAccountModel>,
    private val username: String
) :
    Dialog(c) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_multiple_accounts)
        val attributes = window?.attributes
        attributes?.windowAnimations = R.style.AnimationOutIn
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        window?.attributes = params
        val socialMediaTV: TextView = findViewById(R.id.tv_social_media_name)
        socialMediaTV.text = socialPlatform.name
        val linearLayout = findViewById<View>(R.id.rl_dialog)
        // Tapping the dialog's root view closes it, along with the usual cancel rules set above.
        linearLayout.setOnClickListener { dismiss() }
        val requestBuilder = Glide.with(context).load(socialPlatform.logo)
        requestBuilder.into(findViewById<ImageView>(R.id.logo_image_view))
        val lv: ListView = findViewById(R.id.lv_multiple_accounts)
        val socialUrls = ArrayList<String>()
        // Exactly one string is added per account in every branch, so list row i always matches
        // socialAccountsList[i].
        for (i in socialAccountsList.indices) {
            // For type 2, only a non-empty label is shown. A type 2 account with a null or empty
            // label falls through to the final branch and shows its uri.
            if (socialPlatform.type == 2 && !socialAccountsList[i].label.isNullOrEmpty() && socialAccountsList[i].label != null) {
                socialAccountsList[i].label?.let { socialUrls.add(it) }
            } else if (socialAccountsList[i].prefix?.matches(Regex("^[0-9]*$")) == true && socialPlatform.type == 4) {
                var number = "+"
                number += "${socialAccountsList[i].prefix} ${socialAccountsList[i].uri}"
                if (socialAccountsList[i].label == null) {
                    // The BidiFormatter wrap keeps the "+" and the digits in order inside
                    // right-to-left text.
                    socialUrls.add(BidiFormatter.getInstance().unicodeWrap(number).toString())
                } else {
                    socialUrls.add("${socialAccountsList[i].label} ${BidiFormatter.getInstance().unicodeWrap(number)}")
                }
            } else if (socialAccountsList[i].prefix?.matches(Regex("^[0-9]*$")) == true && (socialPlatform.type == 3 || socialPlatform.type == 5)) {
                var number = "+"
                number += "${socialAccountsList[i].prefix} ${socialAccountsList[i].uri}"
                socialUrls.add(BidiFormatter.getInstance().unicodeWrap(number).toString())
            } else {
                // A null uri still adds an empty row, so positions stay aligned.
                socialUrls.add(socialAccountsList[i].uri ?: "")
            }
        }

        lv.adapter = MultipleSocialAdapter(
            context,
            R.layout.list_item_multiple_social,
            socialUrls,
            socialPlatform,
            object : ListItemClickListener {
                override fun onItemClick(position: Int) {
                    var url = socialAccountsList[position].url
                    if (url.isNullOrEmpty())
                        // The uri is the fallback when url is null or empty.
                        url = socialAccountsList[position].uri
                    if (url != null) {
                        Utils.openSocialMedia(c, url, socialPlatform, username)
                    }
                    // The dialog closes even when no url or uri was found to open.
                    dismiss()
                }
            })
    }

    override fun show() {
        super.show()
        // The window is set to full width and content height after super.show().
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Row data comes from socialUrls through getCount and getView, not from ArrayAdapter's own
     * item storage.
     */
    class MultipleSocialAdapter(
        context: Context,
        resource: Int,
        private val socialUrls: ArrayList<String>,
        private val socialPlatform: SocialMediaModel,
        private val listener: ListItemClickListener
    ) :
        ArrayAdapter<String>(context, resource) {
        override fun getCount(): Int {
            return socialUrls.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A new row is inflated on every call, without reusing convertView.
            val v: View = inflater.inflate(R.layout.list_item_multiple_social, null)
            val socialUrl: TextView = v.findViewById(R.id.tv_username)
            socialUrl.text = socialUrls[position]
            val button = v.findViewById<Button>(R.id.btn_open)
            // The button uses the platform's actionName and falls back to the R.string.open text
            // when it is null or empty.
            button.text = if (TextUtils.isEmpty(socialPlatform.actionName))
                context.resources.getString(R.string.open)
            else socialPlatform.actionName
            button.setOnClickListener {
                listener.onItemClick(position)
            }
            return v
        }
    }

    interface ListItemClickListener {
        fun onItemClick(position: Int)
    }
}
