/*
 * Shows and edits the signed-in user's account settings: username, email, phone, birthday, gender,
 * account type and whether visits are public. `init` wires the view model and click handlers. Each
 * finished edit is passed straight to a `ProfileWebService` or `CountriesWebService` call. Loading
 * the user profile triggers the country fetch, and every `CountriesWebService` reply returns
 * through `onCountriesRetrieved`. A phone change follows a fixed order: the entry dialog sends the
 * number, a null reply opens the code dialog, and a single "verify" reply closes it. Along the way
 * the handlers share `selectedCountryCode`, `newPhoneNumber` and the two phone dialogs.
 */
package com.si.reach.settings

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Adapters.CountriesAdapter
import com.si.reach.AppController
import com.si.reach.Dialogs.changepassword.ChangePasswordDialog
import com.si.reach.Interfaces.CountriesListener
import com.si.reach.Models.CountryModel
import com.si.reach.Network.WebServices.CountriesWebService
import com.si.reach.Network.WebServices.ProfileWebService
import com.si.reach.R
import com.si.reach.databinding.FragmentAccountInfoBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Receives birthday picks through `onDateSet` and every `CountriesWebService` reply through
 * `onCountriesRetrieved`.
 */
class AccountInformationFragment : ParentFragment<FragmentAccountInfoBinding>(), DatePickerDialog.OnDateSetListener,
    CountriesListener {

    /**
     * Kept as a field so the listeners and callbacks that run after `init` returns can still reach
     * the views.
     */
    lateinit var binding: FragmentAccountInfoBinding
    lateinit var settingsViewModel: SettingsViewModel
    lateinit var profileWebService: ProfileWebService
    private lateinit var countriesWebService: CountriesWebService
    /**
     * `Locale.US` keeps the digits ASCII whatever the device locale is, so 5 March 2001 always
     * formats as "2001-03-05".
     */
    private val mDateFormatForDatePicker = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Assigned only by the male and female choices in the gender dialog, just before it is sent.
     */
    private lateinit var genderKey: String

    lateinit var countryModel: CountryModel
    /**
     * Replaced on each phone edit click. The null branch of `onCountriesRetrieved` dismisses it,
     * so the entry dialog must have been opened first.
     */
    private lateinit var phoneDialog: Dialog
    /**
     * Created by the null reply to a phone change and dismissed by the "verify" reply.
     */
    private var phoneVerificationDialog: Dialog? = null
    /**
     * Holds a country code, which `setupCountriesList` compares with `CountryModel.code`. It is
     * sent with phone edits and verification.
     */
    private var selectedCountryCode: String = ""
    private var countriesList = ArrayList<CountryModel>()
    /**
     * Holds the calling code of the chosen country; this is what the country dialog writes to the
     * spinner and saves.
     */
    private var selectedCountry: String? = null
    /**
     * Keeps the submitted number until the web service replies, so the callback can show it and
     * verification can resend it.
     */
    var newPhoneNumber: String? = null

    /**
     * The cast requires the host to be a `SettingsActivity`, whose title is set here.
     */
    override fun init(binding: FragmentAccountInfoBinding) {
        super.init(binding)
        (requireActivity() as SettingsActivity).binding.tvTitle.text =
            getString(R.string.account_information)
        profileWebService = ProfileWebService(requireActivity())
        settingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
        this.binding = binding
        binding.lifecycleOwner = this
        binding.settingsVm = settingsViewModel
        // The profile request starts before the observer is attached, but any value it posts still
        // reaches the observer below.
        settingsViewModel.getUserProfile()
        countriesWebService = CountriesWebService(requireActivity(), this)

        settingsViewModel.userLiveData.observe(this, Observer {
            // Each profile emission reloads the saved user data before fetching countries, so
            // `onCountriesRetrieved` reads the current country code.
            userPref = SharedPrefManager(context)
            countriesWebService.getCountries()
        })

        binding.tvKeywords.setOnClickListener {
            findNavController().navigate(R.id.action_goToKeyWords)
        }

        binding.tvAccountType.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    CompleteProfileActivity::class.java
                ).putExtra("from", "edit")
            )
        }

        // Sends 1 for checked and 0 for unchecked on every change of the switch.
        binding.swShowVisits.setOnCheckedChangeListener { buttonView, isChecked ->
            profileWebService.editViewsPrivacy(if (isChecked) 1 else 0)
        }

        binding.ivEditPhone.setOnClickListener {
            onIvEditPhoneClicked()
        }

        binding.ivEditBirthday.setOnClickListener {
            Utils.setupBirthdayDatePicker(
                requireActivity(), binding.tvBirthday.text.toString(), this
            )
        }

        binding.ivEditGender.setOnClickListener {
            onIvEditGenderClicked()
        }

        binding.spinnerCountryCode.setOnClickListener {
            onCountryCodeClicked()
        }

        binding.tvChangePassword.setOnClickListener {
            onTvChangePasswordClicked()
        }

        // The username field stays disabled until the pencil is tapped; then it gets focus and the
        // keyboard is shown.
        binding.ivEditUsername.setOnClickListener {
            binding.tvUsername.isEnabled = true
            binding.tvUsername.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.tvUsername, InputMethodManager.SHOW_IMPLICIT)

        }

        binding.ivEditEmail.setOnClickListener {
            binding.tvEmail.isEnabled = true
            binding.tvEmail.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.tvEmail, InputMethodManager.SHOW_IMPLICIT)
        }

        // Only the Done action saves and locks the field again. Other actions return false, so the
        // default handling still runs.
        binding.tvUsername.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvUsername.isEnabled = false
                profileWebService.editUserName(binding.tvUsername.text.toString())
                return@OnEditorActionListener true
            }
            false
        })

        binding.tvEmail.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvEmail.isEnabled = false
                profileWebService.editEmail(binding.tvEmail.text.toString())
                return@OnEditorActionListener true
            }
            false
        })
        // Initial switch state comes from saved user data, not from the freshly requested profile.
        binding.swShowVisits.isChecked = userPref.userData.isViewsPublic
        // Any value other than "male", null included, shows the female label.
        settingsViewModel.userGender.observe(this, Observer {
            binding.tvGender.text =
                if (it == "male") AppController.context.resources.getString(R.string.gender_male_lbl) else
                    AppController.context.resources.getString(R.string.gender_female_lbl)
        })
        // Any type other than "user" shows the business label.
        settingsViewModel.userType.observe(this, Observer {
            binding.tvAccountType.text =
                if (it == "user") AppController.context.resources.getString(R.string.user) else
                    AppController.context.resources.getString(R.string.business)
        })
    }

    /**
     * Reposts the saved type each time the screen resumes, for example after returning from
     * `CompleteProfileActivity`, so the label matches what is stored.
     */
    override fun onResume() {
        super.onResume()
        settingsViewModel.userType.postValue(userPref.userData.type)
    }

    fun onTvChangePasswordClicked() {
        ChangePasswordDialog(context).show()
    }

    //Dialog: Edit Phone Number
    fun onIvEditPhoneClicked() {
        // A fresh dialog is built on every click and stored in the field the verification flow
        // later dismisses.
        phoneDialog = Dialog(context)
        phoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        phoneDialog.setContentView(R.layout.dialog_phone_number)

        val tvChange = phoneDialog.findViewById<View>(R.id.tv_change)

        tvChange.setOnClickListener {
            val etPhone = phoneDialog.findViewById<EditText>(R.id.et_phone)
            val phoneNumber = etPhone.text.toString()
            // A blank or whitespace-only number only shows a toast. Otherwise the dialog stays
            // open until the null reply closes it.
            if (phoneNumber.trim().length == 0) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.lbl_enter_valid_phone_number),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Uses the country code chosen in the country dialog, or the default picked when
                // the countries loaded.
                countriesWebService.editPhoneNumber(phoneNumber, selectedCountryCode)
                newPhoneNumber = phoneNumber
            }
        }

        phoneDialog.show()
        // The window layout is set after `show()` so the dialog spans the screen width.
        phoneDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * `monthOfYear` is zero-based like `Calendar.MONTH`, so it passes straight through. For
     * example, 2001, 2, 5 gives "2001-03-05", which is both shown and sent. Any exception is
     * printed and ignored.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        try {
            val calendarPointer = Calendar.getInstance()
            calendarPointer[Calendar.YEAR] = year
            calendarPointer[Calendar.MONTH] = monthOfYear
            calendarPointer[Calendar.DAY_OF_MONTH] = dayOfMonth
            binding.tvBirthday.setText(mDateFormatForDatePicker.format(calendarPointer.time))
            binding.tvBirthday.clearFocus()
            profileWebService.editBirthDate(mDateFormatForDatePicker.format(calendarPointer.time))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This callback serves three outcomes: more than one entry is the country list, a single
     * "verify" entry means the phone change was verified, and null means a code must be confirmed.
     * A shorter country list changes nothing.
     */
    override fun onCountriesRetrieved(countriesList: ArrayList<CountryModel>?) {
        if (countriesList != null && countriesList.size > 1) {
            this.countriesList = countriesList
            // A saved code overrides the current selection. Without one the field stays empty and
            // the default below applies.
            if (userPref.userData.countryCode != null)
                selectedCountryCode = userPref.userData.countryCode.toString()
            binding.spinnerCountryCode.setText(selectedCountryCode)

            // With no saved code, the spinner shows "965" and the selection becomes "kw".
            if (selectedCountryCode == "") {
                binding.spinnerCountryCode.setText("965")
                selectedCountryCode = "kw"
            }

            try {
                // `setupCountriesList` may replace the spinner text with the calling code of the
                // matching entry.
                setupCountriesList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (countriesList?.singleOrNull()?.name == "verify") {
            phoneVerificationDialog?.dismiss()
            // The number is shown without the not-verified suffix once the code is accepted.
            binding.tvPhone?.setText(newPhoneNumber)
        } else if (countriesList == null) {

            // Marks the new number as unverified while the code is still pending.
            binding.tvPhone?.setText(
                String.format(
                    "%s %s",
                    newPhoneNumber,
                    getString(R.string.not_verified)
                )
            )

            phoneVerificationDialog = Dialog(context)
            phoneVerificationDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            phoneVerificationDialog?.setContentView(R.layout.dialog_phone_number_confirmation)
            phoneVerificationDialog?.findViewById<View>(R.id.tv_submit)?.setOnClickListener {
                val etCode =
                    phoneVerificationDialog?.findViewById<EditText>(R.id.et_confirmation)
                // Resends the same number and country code that started the change, together with
                // the entered code.
                countriesWebService.verifyPhoneNumber(
                    etCode!!.text.toString(), newPhoneNumber, selectedCountryCode
                )
            }
            phoneVerificationDialog?.show()
            phoneVerificationDialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // The entry dialog closes only now, after the code dialog is showing.
            phoneDialog.dismiss()
        }

    }

    private fun setupCountriesList() {
        val countriesNames = ArrayList<String>()
        for (country in countriesList) {
            countriesNames.add(country.name + " " + "(" + "+" + country.callingCode + ")")
            // For example, with "kw" selected, the entry whose code is "kw" sets the spinner to
            // its calling code and becomes `countryModel`. With no match, the spinner keeps its
            // earlier text.
            if (selectedCountryCode == country.code) {
                binding.spinnerCountryCode.setText("" + country.callingCode)
                countryModel = country
                selectedCountry = countryModel.callingCode
                // A missing code on the matched entry becomes "0".
                selectedCountryCode = countryModel.code ?: "0"
            }
        }
        // Registers the same handler that `init` already set on the spinner.
        binding.spinnerCountryCode.setOnClickListener {
            onCountryCodeClicked()
        }
    }

    fun onIvEditGenderClicked() {
        // custom dialog
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.layout_selectgenderlayout)
        dialog.window?.attributes?.windowAnimations = R.style.AnimationOutIn
        val dialogWindow = dialog.window
        val params = dialogWindow?.attributes
        params?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = params
        dialog.setOnCancelListener { obj: DialogInterface -> obj.dismiss() }
        // Returns true for every key, so the dialog consumes all key events; only Back dismisses
        // it.
        dialog.setOnKeyListener { paramDialogInterface: DialogInterface?, paramInt: Int, paramKeyEvent: KeyEvent? ->
            if (paramInt == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
            }
            true
        }
        val tvGenderTitle: TextView = dialog.findViewById(R.id.tvGenderTitle)
        val tvMale: TextView = dialog.findViewById(R.id.tvGenderMale_EditUserGenderSelectionLayout)
        val tvFemale: TextView =
            dialog.findViewById(R.id.tvGenderFemale_EditUserGenderSelectionLayout)
        val tvCancel: TextView = dialog.findViewById(R.id.tvCancel_EditUserGenderSelectionLayout)
        tvGenderTitle.text = getString(R.string.Gender)

        // Updates the label immediately, using the signup strings rather than the labels the
        // gender observer uses, then sends the key.
        tvMale.setOnClickListener {
            dialog.dismiss()
            binding.tvGender?.text = getString(R.string.signup_gendermale_hint)
            genderKey = "male"
            profileWebService.editGender(genderKey)
        }
        tvFemale.setOnClickListener {
            dialog.dismiss()
            binding.tvGender?.text = resources.getString(R.string.signup_genderfemale_hint)
            genderKey = "female"
            profileWebService.editGender(genderKey)
        }

        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun onCountryCodeClicked() {
        // Does nothing until a country list has been received.
        if (countriesList.size == 0) {
            return
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_country_selection)

        dialog.window?.attributes?.windowAnimations = R.style.AnimationOutIn
        val tvCancel = dialog.findViewById<ImageView>(R.id.imgClose)
        val listView = dialog.findViewById<ListView>(R.id.lvCountryList)
        val etSearch = dialog.findViewById<EditText>(R.id.edtSearchCountryList)
        etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.search_small_en,
            0,
            0,
            0
        )
        val countriesNames = ArrayList<String>()
        for (country in countriesList) {
            countriesNames.add(country.name + " " + "(" + "+" + country.callingCode + ")")
        }
        val adapter = CountriesAdapter(context, countriesList)
        listView.adapter = adapter
        // Only updates the selection fields. The spinner and saved calling code change in the
        // dismiss listener.
        listView.onItemClickListener =
            OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                countryModel = adapter.getItem(position)
                selectedCountry = countryModel.callingCode
                selectedCountryCode = countryModel.code ?: "0"
                dialog.dismiss()
            }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke refilters the adapter by the trimmed search text.
                adapter.filter.filter(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // Runs on every dismissal, including the close button and cancelling. It writes
        // `selectedCountry` to the spinner and saves it as the calling code, even when no new
        // entry was picked.
        dialog.setOnDismissListener {
            binding.spinnerCountryCode.text = selectedCountry
            userPref.setUserCallingCode(selectedCountry)
        }
    }

    /**
     * Layout that `ParentFragment` inflates into `FragmentAccountInfoBinding` before calling
     * `init`.
     */
    override fun getLayoutId() = R.layout.fragment_account_info
}
