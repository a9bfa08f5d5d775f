/*
 * Runs the country, gender and birth-date step of a sign-up flow hosted by NewSignUpActivity. init
 * starts an asynchronous country fetch whose result arrives in onCountriesRetrieved and feeds a
 * searchable selection dialog, which maps the chosen name back to a country code. The date picker
 * reports through onDateSet, and the gender taps set a plain string, so the fields code, gender
 * and enBirthDate hold the current choices. Next copies those choices onto the activity and hands
 * a bundle to goToTypeStep, and onResume reads them back. Skip registers at once through
 * RegisterWebService, whose getResult callback opens HomeActivity.
 */
package com.si.reach.fragments.signup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.si.reach.Activities.NewSignUpActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.CountriesListener
import com.si.reach.Interfaces.NetworkResponseListener
import com.si.reach.Models.CountryModel
import com.si.reach.Network.WebServices.CountriesWebService
import com.si.reach.Network.WebServices.RegisterWebService
import com.si.reach.R
import com.si.reach.databinding.FragmentSignUpCountryBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.Utils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SignUpCountryFragment : ParentFragment<FragmentSignUpCountryBinding>(),
    CountriesListener, DatePickerDialog.OnDateSetListener,
    NetworkResponseListener {


    /**
     * Starts as an empty list and is replaced by whatever onCountriesRetrieved delivers, which may
     * be null; the dialog code treats null as no countries.
     */
    var countriesList: ArrayList<CountryModel>? = ArrayList<CountryModel>()

    ///variables
    private lateinit var mActivity: Activity
    /**
     * Current day, month and year are kept as zero-padded strings and parsed back to numbers to
     * open the date picker on today.
     */
    private lateinit var calender: Calendar
    private lateinit var currentMonth: String
    private lateinit var currentYear: String
    private lateinit var currentDay: String

    /**
     * Formats with the device's default locale for display, while the second formatter pins
     * Locale.US so the value passed on to the next step keeps a fixed form.
     */
    private val mDateFormatForDatePocker = SimpleDateFormat("yyyy-MM-dd");

    private lateinit var registerWebService: RegisterWebService

    private val mDateFormatForDatePocker2 = SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private var selectedCountry = ""
    private var gender = ""
    private var birthDate = ""
    private var enBirthDate = ""
    /**
     * Code of the country picked in the dialog or restored in onResume; it is what gets sent to
     * registration and put in the bundle, not the displayed name.
     */
    private var code = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_up_country
    }

    override fun init(mViewDataBinding: FragmentSignUpCountryBinding) {
        super.init(mViewDataBinding)
        // Html.fromHtml colours only the second string resource of each label, e.g. "Your" stays
        // default and the hint part turns blue.
        mViewDataBinding.tvLblCountry.setText(
            Html.fromHtml(
                "${getString(R.string.your)} <font color=\"#0177c1\">${getString(
                    R.string.signup_country_hint
                )}</font>"
            )
        )
        mViewDataBinding.tvLblDateOfBirth.setText(
            Html.fromHtml(
                "${getString(R.string.date_of)} <font color=\"#0177c1\">${getString(
                    R.string.birth
                )}</font>"
            )
        )
        mActivity = requireActivity()
        //call the web service that retrieves the countries list from the backend

        CountriesWebService(mActivity, this).getCountries()

        // Registration results come back to this fragment through getResult, since it is passed as
        // the listener.
        registerWebService = RegisterWebService(requireActivity(), this)

        //****************************time and date**************************///////////
        calender = Calendar.getInstance()
        var fullDay = calender.get(Calendar.DAY_OF_MONTH).toString()
        // Pads single-digit days, e.g. day 5 becomes "05"; setupBirthdayDatePicker later turns it
        // back into the number 5.
        currentDay = if (fullDay.length > 1) fullDay else "0$fullDay"


        //****************//

        var fullMonth = (calender.get(Calendar.MONTH) + 1).toString()
        // Calendar.MONTH is zero-based, so one is added before padding, e.g. MONTH 0 becomes "01".
        currentMonth = if (fullMonth.length > 1) fullMonth else "0$fullMonth"

        //****************//yearSelection
        var fullYear = calender.get(Calendar.YEAR).toString()
        currentYear = if (fullYear.length > 1) fullYear else "0$currentDay"

        //setting arrow down icon when it is not selected

        var editMessage: String = getString(R.string.lbl_select) + "  "
        // The two trailing spaces leave room for the icon: the ImageSpan covers only the last
        // character, so the down arrow replaces the final space and one space stays as a gap after
        // the text.
        val sb: Spannable = SpannableStringBuilder(editMessage)
        sb.setSpan(
            ImageSpan(context!!, R.drawable.ic_down_arrow),
            editMessage.length - 1,
            editMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewDataBinding.tvCountry.setText(sb)

        mViewDataBinding.ivBack.setOnClickListener { onIvBackClicked() }
        mViewDataBinding.tvSkip.setOnClickListener { onTvSkipClicked() }
        mViewDataBinding.tvNext.setOnClickListener { onTvNextClicked()  }
        mViewDataBinding.tvMale.setOnClickListener { onTvMaleClicked() }
        mViewDataBinding.tvFemale.setOnClickListener { onTvFemaleClicked() }
        // setupCountriesList only installs a new click listener on tvCountry rather than showing
        // the dialog, so with this handler the dialog opens on the next tap.
        mViewDataBinding.tvCountry.setOnClickListener { onTvCountryClicked() }
        mViewDataBinding.tvDateOfBirth.setOnClickListener { onTvDateOfBirthClicked() }
    }


    fun onIvBackClicked() {
        mActivity.onBackPressed()
    }


    private fun onTvSkipClicked() {

        // Both Skip and Next stop here unless Utils.validateCountryCode accepts the country field.
        if (!Utils.validateCountryCode(
                mActivity as Context,
                viewDataBinding.tvCountry
            )
        ) return

        //call the web service that do the registration
        val userName = arguments?.getString("username")
        val userMail = arguments?.getString("email")
        val password = arguments?.getString("password")
        val confirm_password = arguments?.getString("confirm_password")
        // Sends the credentials handed over in the fragment arguments together with the selected
        // code and gender; the remaining arguments are passed as null and empty values.
        registerWebService.makeRequestToRegister(
            userName,
            userMail,
            code,
            password,
            confirm_password,
            gender,
            null,
            "",
            null
        )
        AnalyticsManager.trackSignUp("user")
    }


    private fun onTvNextClicked() {

        // Choices are copied onto the activity before moving on, so onResume can restore them if
        // the user comes back to this step.
        if (!Utils.validateCountryCode(
                mActivity as Context,
                viewDataBinding.tvCountry
            )
        ) return

        (mActivity as NewSignUpActivity).country = viewDataBinding.tvCountry.text.toString()
        (mActivity as NewSignUpActivity).countryCode = code
        (mActivity as NewSignUpActivity).birthDate = enBirthDate
        (mActivity as NewSignUpActivity).gender = gender
        // Carries the earlier credentials forward together with this step's values; birth_date
        // uses the Locale.US string, and it stays empty if no date was picked.
        val bundle = Bundle()
        bundle.putString("email", arguments?.getString("email"))
        bundle.putString("username", arguments?.getString("username"))
        bundle.putString("password", arguments?.getString("password"))
        bundle.putString("confirm_password", arguments?.getString("confirm_password"))
        bundle.putString("country", code)
        bundle.putString("birth_date", enBirthDate)
        bundle.putString("gender", gender)

        // currentFocus may be null when no view holds focus, in which case hiding the keyboard is
        // skipped.
        requireActivity().currentFocus?.let {
            Utils.hideKeyboard(it)
        }
        (mActivity as NewSignUpActivity).goToTypeStep(bundle)
    }


    /**
     * Highlights the chosen option and greys out the other, so only one gender ever looks
     * selected; the stored value is the lower-case word.
     */
    private fun onTvMaleClicked() {
        viewDataBinding.tvMale.setTextColor(resources.getColor(R.color.colorPrimary))
        viewDataBinding.tvFemale.setTextColor(resources.getColor(R.color.color_gray))
        gender = "male"
    }

    private fun onTvFemaleClicked() {
        viewDataBinding.tvFemale.setTextColor(resources.getColor(R.color.colorPrimary))
        viewDataBinding.tvMale.setTextColor(resources.getColor(R.color.color_gray))
        gender = "female"
    }


    /**
     * Wired in init and later replaced by the listener that setupCountriesList installs on the
     * same view.
     */
    private fun onTvCountryClicked() {
        setupCountriesList()
    }

    private fun onTvDateOfBirthClicked() {
        setupBirthdayDatePicker()
    }


    //initializing and cofnfigurate a birthdays datepicker


    private fun setupBirthdayDatePicker() {
        // The picker takes a zero-based month, hence the minus one, e.g. "03" opens on month index
        // 2, which is March.
        val datePickerDialog = DatePickerDialog.newInstance(
            this,
            currentYear.toInt(),
            currentMonth.toInt() - 1,
            currentDay.toInt()
        )

        datePickerDialog.setThemeDark(false);
        datePickerDialog.vibrate(false);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.showYearPickerFirst(false);
        // Caps selection at today, so a birth date in the future can't be chosen.
        datePickerDialog.setMaxDate(Calendar.getInstance())

        datePickerDialog.accentColor =
            Color.parseColor("#0077c1");
        datePickerDialog.setTitle(getString(R.string.title_date_picker_dialog));
        datePickerDialog.show(
            (mActivity as FragmentActivity).supportFragmentManager,
            "Datepickerdialog"
        );
    }


    //countries listener override methods

    override fun onCountriesRetrieved(countriesList: ArrayList<CountryModel>?) {
        // Replaces the initial empty list with the fetched one and installs the dialog listener,
        // so after this a single tap on the country field opens the dialog.
        this.countriesList = countriesList
        setupCountriesList()
    }

    //date picker override methods
    override fun onDateSet(
        view: DatePickerDialog,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // Builds the date on a fresh Calendar; e.g. year 1990, monthOfYear 4 and dayOfMonth 7
        // format to "1990-05-07".
        try {
            var calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            birthDate = mDateFormatForDatePocker.format(calendar.time)
            enBirthDate = mDateFormatForDatePocker2.format(calendar.time)
            // The field shows the default-locale string, while enBirthDate keeps the Locale.US one
            // for sending.
            viewDataBinding.tvDateOfBirth.setText(birthDate)
            viewDataBinding.tvDateOfBirth.clearFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupCountriesList() {
        viewDataBinding.tvCountry.setOnClickListener {

            // An empty fetched list shows a warning instead of the dialog; a null list fails this
            // check and opens a dialog with no entries.
            if (countriesList?.size == 0) {
                (mActivity as NewSignUpActivity).setWarningToast(getString(R.string.error_countrylistempty))
                return@setOnClickListener
            }
            // A new dialog is built on every tap, so the search text and filter start fresh each
            // time.
            val mDialog = Dialog(mActivity as Context)
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            if (mDialog.window != null) {
                mDialog.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            mDialog.setCancelable(true)
            mDialog.setCanceledOnTouchOutside(true)
            mDialog.setContentView(R.layout.dialog_country_selection)
            val lp = mDialog.window?.getAttributes()
            lp?.windowAnimations = R.style.AnimationOutIn
            val imgClose = mDialog.findViewById<View>(R.id.imgClose) as ImageView

            val lvCountryList = mDialog.findViewById<View>(R.id.lvCountryList) as ListView
            var edtSearchCountryList = mDialog.findViewById<View>(
                R.id.edtSearchCountryList
            ) as EditText

            edtSearchCountryList.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.search_small_en,
                0,
                0,
                0
            )


            // The adapter holds only display names; codes are looked up again by name when an item
            // is clicked.
            val items = ArrayList<String>()
            for (country in this.countriesList ?: ArrayList()) {
                items.add(country.getName())
            }
            val adapterCountry: ArrayAdapter<String> = ArrayAdapter(
                mActivity as Context,
                android.R.layout.simple_list_item_1,
                android.R.id.text1, items
            )

            edtSearchCountryList.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(arg0: Editable) {}

                override fun beforeTextChanged(
                    arg0: CharSequence,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                }

                override fun onTextChanged(
                    searchText: CharSequence,
                    arg1: Int, arg2: Int, arg3: Int
                ) {
                    // Filters by the trimmed search text, so leading or trailing spaces do not
                    // hide matches.
                    adapterCountry.filter.filter(searchText.toString().trim { it <= ' ' })
                }
            })

            imgClose.setOnClickListener(View.OnClickListener { mDialog.dismiss() })

            lvCountryList.setAdapter(adapterCountry)
            lvCountryList.setOnItemClickListener(
                (object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // getItem reads from the filtered list, so the position matches the
                        // visible row even while a search is active.
                        selectedCountry = adapterCountry.getItem(position).toString()
                        // Maps the name back to its code by a full scan; if two countries share a
                        // name the last match wins, and with no match code keeps its previous
                        // value.
                        for (country in countriesList ?: ArrayList()) {
                            if (country.getName() == selectedCountry) code = country.getCode().toString()
                        }
                        viewDataBinding.tvCountry.setText(selectedCountry)
                        mDialog.dismiss()
                    }
                })
            )
            mDialog.show()
            mDialog.setOnDismissListener {  }

        }
    }

    /**
     * Restores only when a country was saved earlier; an empty activity country means nothing is
     * restored.
     */
    override fun onResume() {
        super.onResume()
        //for keeping old data if the user change step
        if ((mActivity as NewSignUpActivity).country != "") {
            viewDataBinding.tvCountry.setText((mActivity as NewSignUpActivity).country)
            // A null saved code falls back to "0".
            code = (mActivity as NewSignUpActivity).countryCode ?: "0"
            viewDataBinding.tvDateOfBirth.setText((mActivity as NewSignUpActivity).birthDate)
            // performClick runs the gender click handlers, so the colours and the gender field are
            // both restored.
            val gender = (mActivity as NewSignUpActivity).gender?.lowercase()
            // Only a saved "male" or "female" is reselected; null or empty selects neither.
            if (gender == "male") viewDataBinding.tvMale.performClick()
            else if (gender == "female") viewDataBinding.tvFemale.performClick()
        }
    }

    /**
     * The result value is not read; any registration callback that arrives while the activity is
     * not finishing opens HomeActivity.
     */
    override fun getResult(result: Int) {
        if (!mActivity.isFinishing()) {

            // CLEAR_TASK with NEW_TASK clears the existing task, so pressing back from home does
            // not return to sign-up; the extra flags the profile as complete.
            startActivity(
                Intent(mActivity as Context, HomeActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                ).putExtra("complete-profile", true)
            )
        }
    }


}
