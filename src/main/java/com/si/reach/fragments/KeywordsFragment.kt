/*
 * Lets the signed-in user edit their saved keywords. init copies the keywords from the user data
 * in SharedPrefManager into `keyword`, drops blank entries, and hands that list to
 * KeywordsAdapter. When Done is tapped, onDoneClicked reads the text back from the first five row
 * views. It stores the plain text in the user data and sends a quoted copy to
 * ProfileWebService.editUserKeywords. The social media and relationship callbacks are empty.
 */
package com.si.reach.fragments

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.si.reach.Adapters.KeywordsAdapter
import com.si.reach.Interfaces.RelationshipsListener
import com.si.reach.Interfaces.SocialMediaListener
import com.si.reach.Models.SocialAccountModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.ProfileWebService
import com.si.reach.R
import com.si.reach.databinding.FragmentKeywordsBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.settings.SettingsActivity
import com.si.reach.utils.SharedPrefManager

class KeywordsFragment : ParentFragment<FragmentKeywordsBinding>(),SocialMediaListener,RelationshipsListener {

    lateinit var binding: FragmentKeywordsBinding
    private lateinit var sharedPrefManager: SharedPrefManager
    var keyword: MutableList<String> = ArrayList()
    var keywordsAdapter: KeywordsAdapter? =null


    override fun init(mViewDataBinding: FragmentKeywordsBinding) {
        super.init(mViewDataBinding)
        binding = mViewDataBinding
        context = requireActivity() as AppCompatActivity

        if (context is SettingsActivity)(context as SettingsActivity).binding.tvTitle.text = getString(R.string.keywords)

        binding.rvKeywords.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        sharedPrefManager = SharedPrefManager.getInstance(context)
        // If no keywords are saved, the list stays empty.
        sharedPrefManager.userData.keywords?.let { keyword.addAll(it) }

        // There is one pass per element, and each remove("") deletes the first blank left. For
        // example, ["a","","b",""] takes four passes: the first two remove both blanks and the
        // last two change nothing, leaving ["a","b"].
        for (i in 0..keyword.size-1) {
            keyword.remove("")
        }
        keywordsAdapter = KeywordsAdapter(context as Activity, keyword)
        binding.rvKeywords.adapter = keywordsAdapter
        setCLickListeners()

    }

    private fun setCLickListeners() {

        binding.btnDone.setOnClickListener {
            onDoneClicked()
        }

    }

    fun onDoneClicked() {
        // The screen is popped first; the code below still reads from the current binding's views.
        context.onBackPressed()

        var keywordsList: MutableList<String>? = ArrayList()

        val userPref = sharedPrefManager.userData
        // The saved list is emptied so the loop can insert entries by index, starting from 0.
        if (userPref.keywords != null){
            userPref.keywords!!.clear()
        }
        var inc = 0
        while (true) {
            // Rows are read by child index, so this relies on rows 0 to 4 being laid out as
            // children of the RecyclerView.
            val keywordEditText =
                binding.rvKeywords.getChildAt(inc).findViewById<View>(R.id.tv_keyword) as EditText
            val keyword = keywordEditText.text.toString()

            // Quoted copy for the request, plain copy for the stored user data
            keywordsList?.add("\"$keyword\"")
            // If the saved keywords list is null, this does nothing, and only the request copy
            // gets the value.
            userPref.keywords?.add(inc,keyword)

            inc++

            // Only the first five keyword fields are read
            if (inc > 4) {
                break
            }
        }

        // Assigning the object back is what saves the edited keywords in SharedPrefManager.
        sharedPrefManager.userData = userPref
        // A new service instance is created just for this request, without any listener.
        ProfileWebService(context as Activity).editUserKeywords(keywordsList)
    }

    override fun onPropertiesEdited(socialAccountModel: SocialAccountModel?) {

    }

    override fun onSocialMediaDeleted(current: Int) {

    }

    override fun onSocialMediaAdded(socialAccountModel: SocialAccountModel?) {

    }

    override fun onSocialMediaEdited(socialAccountModel: SocialAccountModel?) {

    }

    override fun getLayoutId() = R.layout.fragment_keywords

    override fun relationshipsCount(followers: Int, following: Int, followRequests: Int) {
    }

    override fun onSocialMediaListRetrieved(
        userModel: UserModel?,
        socialPlatformsList: ArrayList<SocialMediaModel>?,
        profileAdsList: ArrayList<SocialMediaModel>?
    ) {
    }

    override fun onRelationActionPerformed(outgoingStatus: String?, incomingStatus: String?) {
    }

    override fun onAddMoreSocialClicked() {
    }

}
