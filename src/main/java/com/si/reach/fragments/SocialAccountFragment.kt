/*
 * Lets the user add one account for a given social platform or edit an existing one, and set that
 * platform's display colours, shape and logo. init reads the platform and an optional existing
 * account from the fragment arguments. The account's presence selects edit mode, and the
 * platform's numeric type picks one of eight field layouts and later decides how the submit button
 * builds the prefix. Submitting validates the fields and calls SocialMediaWebService to add or
 * edit and to save properties; its results come back to this fragment, which shows a toast and
 * forwards them to the listener given in the constructor. Phone-style layouts also load countries
 * and phone labels through CountriesWebService and turn them into pick lists.
 */
package com.si.reach.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.AddNewSocialEntry
import com.si.reach.Interfaces.CountriesListener
import com.si.reach.Interfaces.SocialMediaListener
import com.si.reach.Models.CountryModel
import com.si.reach.Models.SocialAccountModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.ResponseModels.PhoneLabelsResponseModel
import com.si.reach.Network.WebServices.CountriesWebService
import com.si.reach.Network.WebServices.SocialMediaWebService
import com.si.reach.R
import com.si.reach.databinding.FragmentSocialAccountBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.profile.ProfileViewModel
import com.si.reach.profile.SocialMediaPropertiesComponent
import com.si.reach.utils.SocialMediaToast
import com.si.reach.utils.Utils

class SocialAccountFragment : ParentFragment<FragmentSocialAccountBinding>, SocialMediaListener, CountriesListener {

    lateinit var binding: FragmentSocialAccountBinding
    /**
     * True only once enableAddingSocialAccount has run; the submit handler then adds instead of
     * edits, and setupPhoneLabelsList may prefill the first phone label.
     */
    var isNewEntry : Boolean = false
    /**
     * Set only by the two-argument constructor; every web service result callback below forwards
     * to it, so it must be set before a request completes.
     */
    lateinit var socialMediaListener : SocialMediaListener
    lateinit var socialMediaWebService: SocialMediaWebService
    /**
     * Read from the "socialMedia" argument; its type chooses the layout and prefix rules, its id
     * is sent with every request, and its name appears in toasts and analytics.
     */
    var socialMedia : SocialMediaModel? = null
    /**
     * Filled only in edit mode by viewSocialAccount; its id identifies the account in editSocial.
     */
    private  var userSocialAccount: SocialAccountModel? = null

    /**
     * Emptied in showPhoneAndCountryCodeFields and replaced by onCountriesRetrieved; the selector
     * opens no dialog while it is empty.
     */
    var countriesList : ArrayList<CountryModel>? = null
    /**
     * Calling code of the last country picked; it is shown in tvCountrySelection, whose text is
     * the default prefix on submit.
     */
    var selectedCountry : String? = null
    lateinit private var profileVM: ProfileViewModel
    var socialMediaPropertiesComponent: SocialMediaPropertiesComponent? = null
    /**
     * Server labels followed by a final "custom" entry; setupPhoneLabelsList treats the last index
     * as the free-text choice.
     */
    private var phoneLabelsList = arrayListOf<PhoneLabelsResponseModel.Data>()
    /**
     * Optional; told whether the screen opened in add or edit mode.
     */
    private var addNewSocialEntry : AddNewSocialEntry? = null

    constructor()
    /**
     * Used when the screen is created with its listeners; the empty constructor leaves
     * socialMediaListener unset.
     */
    constructor(
        socialMediaListener: SocialMediaListener,
        addNewSocialEntry: AddNewSocialEntry?
    ) {
        this.socialMediaListener = socialMediaListener
        this.addNewSocialEntry = addNewSocialEntry
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAddMoreSocialClicked() {

    }

    /**
     * Platform lists are not needed on this screen, so this callback does nothing.
     */
    override fun onSocialMediaListRetrieved(
        userModel: UserModel?,
        socialPlatformsList: ArrayList<SocialMediaModel>?,
        profileAdsList: ArrayList<SocialMediaModel>?
    ) {

    }

    /**
     * Order matters here: the mode is chosen and the account's values filled in before the
     * type-specific layout runs, because several layouts read the same arguments and overwrite or
     * clear the fields that viewSocialAccount filled.
     */
    override fun init(binding: FragmentSocialAccountBinding) {
        super.init(binding)

        this.binding = binding
        // From here context is cast to Activity and AppCompatActivity for web services, dialogs
        // and toasts, so the host must be an AppCompatActivity.
        context = (requireActivity() as AppCompatActivity)
        profileVM = ViewModelProvider(this).get(ProfileViewModel::class.java)

        // A missing argument leaves socialMedia null: hints become empty, the type matches no case
        // and the single-field layout is used.
        socialMedia = this.arguments?.getSerializable("socialMedia") as SocialMediaModel?
        socialMediaWebService = SocialMediaWebService(context as Activity,this)

        binding.uriEditText.hint = socialMedia?.label
        binding.labelEditText.hint = socialMedia?.labelPlaceholder

        if(this.arguments?.getSerializable("socialAccount") != null){

            viewSocialAccount()
        }else{

            enableAddingSocialAccount()
        }

        socialMediaPropertiesComponent = binding?.socialMediaPropertiesComponent

        // The component starts from the platform's current colours, shape and logo flag; its first
        // callback asks the view model for default colours, which arrive through the observer
        // below.
        socialMediaPropertiesComponent?.initProperties(
            false,
            UserModel.Properties(
                socialMedia?.color,
                socialMedia?.textColor,
                socialMedia?.borderColor,
                socialMedia?.shape,
                socialMedia?.showLogo),
            { profileVM.getDefaultColors() },
            {}
        )

        profileVM.colors.observe(this) { colorModels ->
            socialMediaPropertiesComponent?.updateColorsList(colorModels)
        }

        // Submit path: hide the keyboard, read the fields, derive the prefix from the type and
        // radio buttons, validate, then send the add or edit request followed by the properties.
        binding.addButton.setOnClickListener {

            val inputManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.root.windowToken, 0)

            val uri = binding.uriEditText.text.toString()
            val label = binding.labelEditText.text.toString()
            // Default prefix is the country code shown in the selector; types 5, 6 and 7 replace
            // it below.
            var prefix = binding.tvCountrySelection.text.toString()

            // Examples: type 7 with the channel button checked sends "channel"; type 6 sends "in"
            // when rbUser is checked and "company" otherwise; type 5 sends "user" in username mode
            // and the country code in mobile mode. With no YouTube button checked, the country
            // text stays as prefix.
            when(socialMedia?.type){
                7 -> prefix = when(binding.rgYoutube.checkedRadioButtonId){
                    R.id.rb_user -> "user"
                    R.id.rb_custom -> "custom"
                    R.id.rb_channel -> "channel"
                    else -> prefix
                }
                8 -> if(!uri.contains("@") || !uri.contains(".")) {
                    Toast.makeText(context, context.resources.getString(R.string.alert_enter_valid_email), Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                5 -> prefix = if(binding.rbTelegramUser.isChecked) "user" else binding.tvCountrySelection.text.toString()
                6 -> prefix = if(binding.rbUser.isChecked) "in" else "company"
            }

            if(binding.uriEditText.text.isEmpty()){

                Toast.makeText(context, context.resources.getString(R.string.please_fill_all_fields), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // Only type 2 requires the label field.
            if(binding.labelEditText.text.isEmpty() && socialMedia?.type == 2){

                Toast.makeText(context, context.resources.getString(R.string.please_fill_all_fields), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // isNewEntry decides the request; in edit mode the existing account id from the
            // arguments is sent along with the same uri, platform id, prefix and label.
            if(isNewEntry){
                // Add entry

                socialMediaWebService.addNewSocial(uri, socialMedia?.id.toString(), prefix, label)

                AnalyticsManager.trackSocialMediaAdd(socialMedia?.name ?: "", uri)
            }else{
                //Edit entry

                socialMediaWebService.editSocial(userSocialAccount?.id.toString(), uri, socialMedia?.id.toString(), prefix, label)

                AnalyticsManager.trackSocialMediaEdit(socialMedia?.name ?: "", uri)
            }

            // Properties are saved on every submit that passes validation, in both modes, using
            // the values currently chosen in the component.
            socialMediaPropertiesComponent?.getProperties {
                socialMediaWebService.editSocialMediaProperties(socialMedia?.id.toString(), it.background_color, it.text_color, it.border_color, it.shape, it.show_logo)
            }
        }

        // Type numbers map to layouts; null or any other value falls back to the single field.
        when(socialMedia?.type){

            1 -> customizeOneField()

            2 -> customizeTwoFields()

            3 -> customizePrefixWithField()

            4 -> customizePrefixFieldsWithLabel()

            5 -> customizeRadioButtonsWithFieldAndPrefix()

            6 -> customizeRadioButtonsWithOneField()

            7 -> customizeThreeRadioButtonsWithField()

            8 -> customizeOneFieldWithMail()

            else -> customizeOneField()
        }
    }

    /**
     * Add mode: all inputs are enabled and the optional listener is informed.
     */
    private fun enableAddingSocialAccount() {

        isNewEntry = true
        binding.uriEditText.isEnabled = true
        binding.labelEditText.isEnabled = true
        binding.tvCountrySelection.isEnabled = true

        if(addNewSocialEntry != null){

            addNewSocialEntry?.onAddedNewSocialEntry()
        }
    }

    /**
     * Edit mode: the button ends up visible and labelled as edit, the fields are filled from the
     * "socialAccount" argument, and the listener is informed.
     */
    private fun viewSocialAccount() {

        binding.addButton.visibility = View.GONE
        binding.uriEditText.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.addButton.visibility = View.VISIBLE
        binding.addButton.text = context.resources.getString(R.string.edit_username)
        binding.uriEditText.isEnabled = true
        binding.labelEditText.isEnabled = true
        binding.tvCountrySelection.isEnabled = true
        binding.uriEditText.background = context.resources.getDrawable(R.drawable.bg_edittext_social_account)

        addNewSocialEntry?.onEditSocialEntry()

        userSocialAccount = this.arguments?.getSerializable("socialAccount") as SocialAccountModel?

        binding.uriEditText.setText(userSocialAccount?.uri)

        binding.labelEditText.setText(userSocialAccount?.label)

        if(userSocialAccount?.prefix != null){

            // Only an all-digit prefix is treated as a country code, so "44" is shown in the
            // selector while "user" or "channel" is left to the radio layouts to restore.
            if(userSocialAccount?.prefix!!.matches(Regex("^[0-9]*$"))) {
                binding.tvCountrySelection.text = userSocialAccount?.prefix
            }
        }
    }

    /**
     * Same layout as type 1, with an email keyboard.
     */
    private fun customizeOneFieldWithMail() {

        customizeOneField()

        binding.uriEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    /**
     * Layout for type 7. In edit mode the stored prefix selects a button: "channel" and "user" map
     * to their own buttons and any other prefix to custom.
     */
    private fun customizeThreeRadioButtonsWithField() {

        binding.rgYoutube.visibility = View.VISIBLE
        binding.uriEditText.setPadding(40,10,40,20)
        binding.uriEditText.gravity = Gravity.CENTER_VERTICAL

        if(this.arguments?.getSerializable("socialAccount") != null){

            var userAccount = this.arguments?.getSerializable("socialAccount") as SocialAccountModel?

            if(userAccount?.prefix == "channel"){
                binding.rbChannel.isChecked = true
            }else if(userAccount?.prefix == "user"){
                binding.rbUser.isChecked = true
            }else{
                binding.rbCustom.isChecked = true
            }
        }
    }

    private fun customizeTwoFields() {

        binding.labelEditText.visibility = View.VISIBLE
        binding.labelEditText.inputType = InputType.TYPE_CLASS_TEXT
        binding.uriEditText.setPadding(40,10,40,20)
        binding.labelEditText.compoundDrawablePadding = 10
        binding.uriEditText.gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Layout for type 5: a radio pair switches the single field between a username and a mobile
     * number with country code; it starts in username mode, hiding the selector that
     * showPhoneAndCountryCodeFields just showed.
     */
    @SuppressLint("CheckResult")
    private fun customizeRadioButtonsWithFieldAndPrefix() {

        showPhoneAndCountryCodeFields()

        var usernamePreffered = ""
        var mobileNumberPreffered = ""

        binding.rgTelegram.visibility = View.VISIBLE
        binding.tvCountrySelection.visibility = View.GONE
        binding.uriEditText.inputType = InputType.TYPE_CLASS_TEXT
        binding.uriEditText.hint = socialMedia?.labelPlaceholder

        // The two local strings, captured by this listener, keep each mode's text, so switching
        // modes restores what was typed before. Example: typing "bob" in username mode and
        // switching to mobile saves "bob" and shows the saved number; switching back shows "bob"
        // again.
        binding.rgTelegram.setOnCheckedChangeListener { radioGroup, i ->

            if(i == binding.rbTelegramUser.id){

                mobileNumberPreffered = binding.uriEditText.text.toString()
                binding.tvCountrySelection.visibility = View.GONE
                binding.uriEditText.inputType = InputType.TYPE_CLASS_TEXT
                binding.uriEditText.hint = socialMedia?.labelPlaceholder
                binding.uriEditText.setText(usernamePreffered)
            }else{

                usernamePreffered = binding.uriEditText.text.toString()
                binding.tvCountrySelection.visibility = View.VISIBLE
                binding.uriEditText.inputType = InputType.TYPE_CLASS_PHONE
                binding.uriEditText.hint = socialMedia?.label
                binding.uriEditText.setText(mobileNumberPreffered)
            }
        }


        // The field was filled by viewSocialAccount and is cleared first. A "user" prefix restores
        // username mode with the uri; any other prefix stores the uri as the mobile number, and
        // checking the mobile button makes the listener put it into the field.
        if(this.arguments?.getSerializable("socialAccount") != null){

            val userAccount = this.arguments?.getSerializable("socialAccount") as SocialAccountModel?

            if(userAccount?.prefix == "user"){
                binding.uriEditText.setText("")
                usernamePreffered = userAccount.uri ?: ""
                binding.rbTelegramUser.isChecked = true
                binding.uriEditText.setText(usernamePreffered)
            }else{
                binding.uriEditText.setText("")
                mobileNumberPreffered = (userAccount?.uri).toString()
                binding.rbTelegramMobile.isChecked = true
            }
        }
    }

    /**
     * Layout for type 4: country code, number and a label field with a drop-down arrow whose
     * choices come from setupPhoneLabelsList.
     */
    private fun customizePrefixFieldsWithLabel() {

        showPhoneAndCountryCodeFields()

        binding.labelEditText.visibility = View.VISIBLE
        binding.labelEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.resources.getDrawable(R.drawable.ic_arrow_drop_down), null)
        binding.uriEditText.setPadding(40,10,40,20)
        binding.labelEditText.compoundDrawablePadding = 10
    }

    /**
     * Layout for type 3: country code and number without a label.
     */
    private fun customizePrefixWithField() {

        binding.labelEditText.visibility = View.GONE
        binding.uriEditText.setPadding(40,10,40,20)
        showPhoneAndCountryCodeFields()
    }

    /**
     * Layout for type 6 reuses the YouTube group with two buttons, relabelled user and company.
     * Only a "company" prefix checks rbChannel; the submit handler sends "company" whenever rbUser
     * is not checked.
     */
    private fun customizeRadioButtonsWithOneField() {

        binding.rgYoutube.visibility = View.VISIBLE
        binding.rbCustom.visibility = View.GONE
        binding.rgYoutube.weightSum = 2f
        binding.rbUser.text =  context.resources.getString(R.string.user)
        binding.rbChannel.text =  context.resources.getString(R.string.company)

        if(this.arguments?.getSerializable("socialAccount") != null){

            val userAccount = this.arguments?.getSerializable("socialAccount") as SocialAccountModel?

            if(userAccount?.prefix == "company"){
                binding.rbChannel.isChecked = true
            }
        }

        customizeOneField()
    }

    private fun customizeOneField() {

        binding.uriEditText.setPadding(40,10,40,20)
        binding.uriEditText.gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * The label view is removed and re-added at childCount - 2 of the shorter list, placing it
     * just before the last two children; with 5 remaining children it goes to index 3. The number
     * field then accepts digits only.
     */
    private fun showPhoneAndCountryCodeFields(){

        viewDataBinding.llContent.removeView(viewDataBinding.labelEditText)

        viewDataBinding.llContent.addView(viewDataBinding.labelEditText, viewDataBinding.llContent.childCount - 2)

        viewDataBinding.tvCountrySelection.visibility = View.VISIBLE
        viewDataBinding.uriEditText.inputType = InputType.TYPE_CLASS_PHONE
        viewDataBinding.uriEditText.keyListener = DigitsKeyListener.getInstance("0123456789")
        countriesList = arrayListOf()

        binding.labelEditText.inputType = InputType.TYPE_NULL

        // Two requests start here: countries return through onCountriesRetrieved on this fragment,
        // phone labels through the anonymous listener, which appends the "custom" entry last
        // before building the picker.
        val webService = CountriesWebService(context as Activity, this)
        webService.getCountries()
        // to get phone labels
        webService.getPhoneLabels(object : CountriesWebService.PhoneLabelsListener {
            override fun onPhoneLabelsRetrieved(phoneLabels: PhoneLabelsResponseModel?) {
                phoneLabelsList = phoneLabels?.data as ArrayList<PhoneLabelsResponseModel.Data>
                phoneLabelsList.add(PhoneLabelsResponseModel.Data(context.resources.getString(R.string.custom)))
                setupPhoneLabelsList()
            }
        }
        )
    }

    /**
     * Each result callback below shows a toast with the platform name, then passes the result on
     * to socialMediaListener.
     */
    override fun onSocialMediaAdded(socialAccountModel: SocialAccountModel?) {

        SocialMediaToast(context as AppCompatActivity, String.format(context.resources.getString(R.string.social_media_added_successfully), socialMedia?.name), false).show()

        socialMediaListener.onSocialMediaAdded(socialAccountModel)
    }

    override fun onSocialMediaEdited(socialAccountModel: SocialAccountModel?) {

        SocialMediaToast(context as AppCompatActivity, String.format(context.resources.getString(R.string.social_media_edited_successfully), socialMedia?.name), false).show()

        socialMediaListener.onSocialMediaEdited(socialAccountModel)
    }

    override fun onSocialMediaDeleted(current: Int) {

        SocialMediaToast(context as AppCompatActivity, String.format(context.resources.getString(R.string.social_media_deleted_successfully), socialMedia?.name), false).show()

        // The listener receives 0, not the incoming current value.
        socialMediaListener.onSocialMediaDeleted(0)
    }

    override fun onPropertiesEdited(socialAccountModel: SocialAccountModel?) {

        SocialMediaToast(context as AppCompatActivity, String.format(context.resources.getString(R.string.social_media_edited_successfully), socialMedia?.name), false).show()

        socialMediaListener.onPropertiesEdited(socialAccountModel)
    }

    /**
     * Installs the selector's click handler; each tap builds a fresh dialog listing "Name (+code)"
     * rows that the search box filters.
     */
    private fun setupCountriesList() {

        viewDataBinding.tvCountrySelection.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // An empty country list opens nothing; a null one still opens the dialog with no
                // rows.
                if(countriesList!=null && countriesList!!.size == 0){
                    return
                }

                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                if (dialog.window != null) {
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                }
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setContentView((R.layout.dialog_country_selection))
                val window = dialog.window
                window?.attributes?.windowAnimations = R.style.AnimationOutIn
                val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
                val countryList = dialog.findViewById<ListView>(R.id.lvCountryList)
                val searchCountries = dialog.findViewById<EditText>(R.id.edtSearchCountryList)
                searchCountries.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.search_small_en,0,0,0)
                val countries = arrayListOf<String>()

                for(item in countriesList ?: arrayListOf()){
                    countries.add("${item.name} (+${item.callingCode})")
                }

                val countryArrayAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, android.R.id.text1, countries)
                countryList.adapter = countryArrayAdapter
                countryList.onItemClickListener = object : AdapterView.OnItemClickListener{
                    // Example: rows ["A (+1)", "B (+44)"] filtered by "B" leave "B (+44)" at
                    // position 0; indexOf finds it at 1, so selectedCountry becomes "44".
                    // Identical row texts resolve to the first match.
                    override fun onItemClick(p0: AdapterView<*>?, view: View, position: Int, p3: Long) {

                        // Position refers to the filtered adapter, map it back to the full list
                        val index = countries.indexOf(countryArrayAdapter.getItem(position))
                        selectedCountry = countriesList?.get(index)?.callingCode
                        viewDataBinding.tvCountrySelection.text = selectedCountry
                        dialog.dismiss()
                    }
                }

                searchCountries.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(arg0: CharSequence, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(arg0: Editable) {

                    }

                    override fun onTextChanged(searchText: CharSequence, p1: Int, p2: Int, p3: Int) {
                        countryArrayAdapter.filter.filter(searchText.toString().trim())
                    }

                })

                imgClose.setOnClickListener {
                    dialog.dismiss()
                }

                dialog.show()
            }
        })
    }

    /**
     * Called when countries arrive; the selector's click handler is installed only here, after the
     * list is stored.
     */
    override fun onCountriesRetrieved(countriesList: ArrayList<CountryModel>?) {
        this.countriesList = countriesList
        setupCountriesList()
    }

    /**
     * Builds the label picker from phoneLabelsList. Initial text: an empty field gets the platform
     * label unless that equals the enter-phone-number string; otherwise a new entry gets the first
     * label; in every remaining case only the hint is cleared. The list always holds at least the
     * custom entry, so index 0 exists.
     */
    private fun setupPhoneLabelsList() {

        val labelsList = phoneLabelsList.map { it.name }

        viewDataBinding.uriEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        viewDataBinding.labelEditText.let {

            if(it.text.isEmpty() && socialMedia?.label.equals(getString(R.string.enter_phone_number_label)).not()){

                it.setText(socialMedia?.label)
            }else if(it.text.isEmpty() && isNewEntry){

                it.hint = ""

                it.setText(labelsList[0])
            }else{

                it.hint = ""
            }

            // TYPE_NULL keeps the keyboard away so the label is chosen from the dialog.
            it.inputType = InputType.TYPE_NULL

            val alertDialogNetwork = AlertDialog.Builder(context)

            // Opens the picker on ACTION_UP only and consumes that event; other events pass
            // through. The builder is reused, so setItems replaces the previous items each time.
            it.setOnTouchListener(object : View.OnTouchListener {

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {

                    if (p1?.action != MotionEvent.ACTION_UP) {
                        return false
                    }
                    alertDialogNetwork.setItems(labelsList.toTypedArray(), object: DialogInterface.OnClickListener{
                        override fun onClick(p0: DialogInterface?, which: Int) {

                            // The last item is the custom entry: the field is cleared and made
                            // editable with the keyboard shown. Any other choice locks the field
                            // and shows that label.
                            if(which == (labelsList.size-1)){

                                it.setText("")
                                it.inputType = InputType.TYPE_CLASS_TEXT
                                it.isFocusableInTouchMode = true
                                it.requestFocus()
                                it.hint = ""
                                Utils.showKeyboard(context)
                            }else{

                                it.inputType = InputType.TYPE_NULL
                                it.setText(labelsList[which])
                            }
                        }
                    })

                    Utils.hideKeyboard(it)

                    alertDialogNetwork.create().show()

                    return true
                }

            })
        }
    }

    /**
     * Layout that matches FragmentSocialAccountBinding.
     */
    override fun getLayoutId(): Int {

        return R.layout.fragment_social_account
    }
}
