/*
 * Lets the user pick contact accounts taken from the stored user data, builds a vCard file from
 * the selection and uploads it through the view model. The adapter holds the list and the
 * selection, and its callback keeps the Save button in step with the selection. When the intent
 * carries an existing file URL, the file is downloaded to the cache first and its cards are
 * preselected, and editFile is set so the upload is passed as an edit. The upload result arrives
 * through LiveData, which closes the progress dialog and then either finishes with RESULT_OK or
 * shows an error toast.
 */
package com.si.reach.contactcard

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Dialogs.ProgressDialog
import com.si.reach.R
import com.si.reach.databinding.ActivityContactCardBinding
import com.si.reach.utils.SocialMediaToast
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactCardActivity : ParentActivity<ActivityContactCardBinding>() {
    lateinit var binding: ActivityContactCardBinding
    internal lateinit var viewModel: ContactCardViewModel
    lateinit var contactCardsAdapter: ContactCardsAdapter
    /**
     * Becomes true only in checkIfFileExistToEdit and is passed to uploadMediaFile as the edit
     * flag.
     */
    internal var editFile = false

    override fun init(binding: ActivityContactCardBinding, savedInstanceState: Bundle?) {
        super.init(binding, savedInstanceState)
        this.binding = binding

        viewModel = ViewModelProvider(this).get(ContactCardViewModel::class.java)

        binding.ivBack.setOnClickListener { onBackPressed() }
        // Whenever the adapter invokes this callback, Save is enabled only if at least one card is
        // selected.
        contactCardsAdapter = ContactCardsAdapter {
            binding.btnSave.isEnabled = contactCardsAdapter.getSelectedCardsList().isNotEmpty()
        }
        val contactAccounts = ContactCardUtils.getContactAccounts(userPref.userData)
        contactCardsAdapter.addRecyclerList(contactAccounts)
        binding.rvContactCards.adapter = contactCardsAdapter
        // Must be created before checkIfFileExistToEdit runs, because that method shows this
        // dialog.
        progressDialog = ProgressDialog(this)

        setupSearch()
        checkIfFileExistToEdit()

        binding.btnSave.setOnClickListener {
            progressDialog.show()
            ContactCardUtils.generateVCF(
                this,
                userPref.userData,
                contactCardsAdapter.getSelectedCardsList()
            ) {
                // A null result from generateVCF means no file was produced, so the dialog is
                // closed here. On success it stays open until the upload observer below closes it.
                if (it == null) runOnUiThread { progressDialog.dismiss() }
                it?.let {
                    viewModel.uploadMediaFile(
                        userPref.userData.id,
                        it,
                        editFile
                    )
                }
            }
        }

        // Emits the upload outcome: true finishes the screen, and false keeps it open so the user
        // can retry.
        viewModel.uploadFileLiveData.observe(this) {
            progressDialog.dismiss()
            if (it) {
                SocialMediaToast(
                    context as AppCompatActivity,
                    resources.getString(R.string.contact_card_added_successfully), false
                ).show()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                SocialMediaToast(
                    context as AppCompatActivity,
                    resources.getString(R.string.tr_error), true
                ).show()
            }
        }
    }

    // Downloads the existing vCard into the cache so its cards can be preselected for editing
    private fun checkIfFileExistToEdit() {
        if (intent.hasExtra("intentSelectedObject")) {
            editFile = true
            progressDialog.show()
            val url = intent.getStringExtra("intentSelectedObject")
            val path =
                context.cacheDir.absolutePath + "/${Calendar.getInstance().time.time}" + ".vcf"
            // The exception handler closes the dialog if the download or parsing throws, so the
            // screen is not left blocked.
            CoroutineScope(Dispatchers.Main + Job() + CoroutineExceptionHandler { _, _ -> progressDialog.dismiss() }).launch {
                withContext(Dispatchers.IO) {
                    URL(url).openStream().use { input ->
                        FileOutputStream(File(path)).use { output ->
                            input.copyTo(output)
                            val file = File(path)
                            // The selection is read from the downloaded file while still on the IO
                            // dispatcher.
                            contactCardsAdapter.setSelectedCardsFromFiles(file)
                        }
                    }
                    // Adapter views may only be refreshed on the main thread, so the refresh and
                    // the dismissal switch back to it.
                    withContext(Dispatchers.Main) {
                        contactCardsAdapter.notifyDataSetChanged()
                        progressDialog.dismiss()
                    }
                }
            }
        }
    }

    private fun setupSearch() {
        binding.searchView.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener,
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filters on every keystroke. Returning false leaves the search view's default
                // handling in place.
                contactCardsAdapter.searchContactCards(newText)
                return false
            }
        })
        // Tapping anywhere on the collapsed view expands it for typing.
        binding.searchView.setOnClickListener { binding.searchView.isIconified = false }
    }

    override fun getLayoutId(): Int = R.layout.activity_contact_card
}
