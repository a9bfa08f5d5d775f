/*
 * Shows a text page: when the "title" extra equals the privacy string, it sets that title and
 * loads a bundled privacy HTML asset into the web view. Otherwise it asks PagesWebService for the
 * page named by the "pageName" extra, and the result comes back through onPageRetrieved.
 */
package com.si.reach.Activities

import android.os.Bundle
import android.text.Html
import android.view.View
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Interfaces.PagesListener
import com.si.reach.Network.WebServices.PagesWebService
import com.si.reach.R
import com.si.reach.databinding.FragmentPagesBinding

class AboutUsActivity : ParentActivity<FragmentPagesBinding>() ,
    PagesListener {
    lateinit var binding: FragmentPagesBinding
    override fun getLayoutId(): Int {
        return R.layout.fragment_pages
    }

    override fun init(mViewDataBinding: FragmentPagesBinding, savedInstanceState: Bundle?) {
        super.init(mViewDataBinding, savedInstanceState)
        binding = mViewDataBinding
        if (intent.hasExtra("title") && intent.getStringExtra("title") == resources.getString(R.string.privacy)) {
            binding.tvPageTitle.text = intent.getStringExtra("title")
            binding.webview.visibility = View.VISIBLE
            binding.webview
                .loadUrl("file:///android_asset/privacy_policy.html")
        } else
            PagesWebService(
                this,
                this
            ).getPage(intent.getStringExtra("pageName"))
    }

    override fun onPageRetrieved(pageTitle: String?, pageContent: String?) {
        // A "title" extra passed by the caller takes precedence over the title returned by the
        // server.
        if (intent.hasExtra("title")) {
            binding.tvPageTitle.text = intent.getStringExtra("title")
        } else {
            binding.tvPageTitle.text = pageTitle
        }
        // The content arrives as HTML markup and is rendered as styled text in the TextView, not
        // in the web view.
        binding.tvPageContent.text = Html.fromHtml(pageContent)
    }

}
