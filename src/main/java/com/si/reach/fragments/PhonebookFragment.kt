/*
 * Reads every phone number in the device contacts and sends them to ProfileWebService. It then
 * lists the users returned for those numbers. init connects the RecyclerView to an empty list
 * before the query, so the asynchronous callback onUsersPhonebookStatusRetrieved only has to swap
 * in the result and refresh. The fragment passes itself as both listeners, and the relationship
 * callbacks do nothing here.
 */
package com.si.reach.fragments

import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.si.reach.Adapters.PhonebookAdapter
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.PhonebookListener
import com.si.reach.Interfaces.RelationshipsListener
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.ProfileWebService
import com.si.reach.R
import com.si.reach.databinding.FragmentPhonebookBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.SharedPrefManager

class PhonebookFragment : ParentFragment<FragmentPhonebookBinding>(), PhonebookListener, RelationshipsListener {

    lateinit var binding: FragmentPhonebookBinding
    private var phonebookAdapter: PhonebookAdapter? = null
    private var usersList: ArrayList<UserModel> = ArrayList()
    private lateinit var phoneNumbersList: ArrayList<String>
    lateinit var profileWebService: ProfileWebService

    override fun getLayoutId(): Int = R.layout.fragment_phonebook

    override fun init(mViewDataBinding: FragmentPhonebookBinding) {
        super.init(mViewDataBinding)

        binding = mViewDataBinding

        AnalyticsManager.trackScreenView("user_phone_contact")

        context = requireActivity() as AppCompatActivity

        userPref = SharedPrefManager.getInstance(context)

        // Both lists are rebuilt on each init, because onCreateView runs again when the view is
        // recreated. Without this, phoneNumbersList would keep numbers from the previous pass.
        usersList = arrayListOf()
        phoneNumbersList = arrayListOf()

        phonebookAdapter = PhonebookAdapter(context, usersList)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvPhones.layoutManager = layoutManager
        binding.rvPhones.adapter = phonebookAdapter

        // Passes this twice, so one object receives both the phonebook and the relationship
        // callbacks.
        profileWebService = ProfileWebService(context, this, this)

        getContactsFromPhone()

    }

    fun getContactsFromPhone(): Unit? {
        // The projection holds only NUMBER, so column 0 is the number. A null cursor skips the
        // loop and an empty list is still sent. use closes the cursor. Querying contacts needs the
        // READ_CONTACTS permission, and without it the call throws SecurityException.
        context.contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.NUMBER), null, null, null)?.use {
            // Numbers are added as stored, without deduplication or formatting, so a number saved
            // twice is sent twice.
            while (it.moveToNext()) phoneNumbersList.add(it.getString(0))
        }
        // The numbers are copied into an ArrayList<String?> to match the service's parameter type.
        return profileWebService.getUsersPhonebookStatus(ArrayList<String?>(phoneNumbersList))
    }

    override fun onUsersPhonebookStatusRetrieved(usersList: ArrayList<UserModel>?) {
        // A null result keeps the current list, but the adapter is still refreshed.
        if (usersList != null) {
            this.usersList = usersList
            // The adapter holds its own reference from construction, so it must be given the new
            // list as well.
            phonebookAdapter?.usersList = usersList
        }

        phonebookAdapter?.notifyDataSetChanged()
    }

    override fun onRelationActionPerformed(outgoingStatus: String?, incomingStatus: String?) {
    }

    override fun relationshipsCount(followers: Int, following: Int, followRequests: Int) {
    }
}
