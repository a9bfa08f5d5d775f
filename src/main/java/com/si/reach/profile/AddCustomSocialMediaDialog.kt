/*
 * Presents a full-height bottom sheet where the user enters a name and URL for a custom social
 * media entry, and can also pick a logo image and a colour. onCreate inflates the layout, seeds
 * the colour from the primary theme colour and wires the buttons. The image picker and colour
 * picker write into the shared selectedColor and logo fields, which the save button reads when it
 * calls addNewSocialMediaChannel. The service callback shows a toast, dismisses the sheet and
 * reshapes the returned model into a SocialMediaModel for the CustomSocialMedia listener.
 */
package com.si.reach.profile

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.si.reach.Interfaces.CustomSocialMedia
import com.si.reach.Models.SocialAccountModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.Network.ResponseModels.CustomSocialAccountResponse
import com.si.reach.Network.WebServices.SocialMediaWebService
import com.si.reach.R
import com.si.reach.databinding.DialogCustomSocialBinding
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.SocialMediaToast
import com.si.reach.utils.Utils
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AddCustomSocialMediaDialog(
    private val context: AppCompatActivity,
    val customSocialMedia: CustomSocialMedia
) :
    BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme) {
    lateinit var binding: DialogCustomSocialBinding
    /**
     * Hex colour string in "#RRGGBB" form that is sent with the request. It starts as the primary
     * colour and is replaced whenever the colour picker saves a choice.
     */
    var selectedColor: String? = null
    /**
     * Base64 string of the chosen logo. It stays null until an image is picked and its encoding
     * coroutine has finished.
     */
    var logo: String? = null
    lateinit var socialMediaWebService: SocialMediaWebService
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.AnimationOutIn

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_custom_social,
            null,
            false
        )
        setContentView(binding.root)

        // toHexString of an ARGB int with a full alpha byte gives eight hex digits, and
        // substring(2) drops the alpha pair. For example, 0xFF3F51B5 becomes "ff3f51b5" and then
        // "#3f51b5".
        selectedColor = "#" + Integer.toHexString(context.resources.getColor(R.color.colorPrimary))
            .substring(2)
        // The service reports its result through this lambda, so onAddNewSocialMediaChannel runs
        // only after the request has completed.
        socialMediaWebService =
            SocialMediaWebService(context) { response -> onAddNewSocialMediaChannel(response) }
        binding.ivLogo.setOnClickListener { onChangeUserPhotoClicked() }
        binding.ivColor.setOnClickListener { onColorPickupClicked() }
        binding.btnSave.setOnClickListener {
            val name = binding.etName.text.toString()
            val url = binding.etUrl.text.toString()
            // The checks run in order, so the case where both fields are empty gets its own
            // message before the single-field ones. Any failed check returns without sending a
            // request.
            if (name.isEmpty() && url.isEmpty()) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.please_fill_all_fields),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            } else if (name.isEmpty()) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.err_enter_username),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            } else if (url.isEmpty()) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.please_enter_url),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // The user id is read from the stored user data. selectedColor and logo are sent as
            // they stand at the moment of the tap.
            socialMediaWebService.addNewSocialMediaChannel(
                SharedPrefManager.getInstance(context).userData.id,
                name, url, selectedColor, logo
            )

        }

    }

    private fun onChangeUserPhotoClicked() {
        val setup = PickSetup()
        setup.title = context.resources.getString(R.string.title_choose)
        setup.cameraButtonText = context.resources.getString(R.string.pick_camera)
        setup.galleryButtonText = context.resources.getString(R.string.pick_gallary)
        setup.cancelText = context.resources.getString(R.string.pick_cancel)

        // The picked bitmap is shown at once, while its Base64 encoding runs in a coroutine and
        // assigns logo when it finishes.
        PickImageDialog.build(setup).setOnPickResult {
            val bitmap = it.bitmap
            binding.ivLogo.setImageBitmap(bitmap)
            GlobalScope.launch {
                logo = getImgae(bitmap)
            }
        }.setOnPickCancel {

        }.show(context.supportFragmentManager)
    }

    /**
     * Runs after super.show() so the bottom-sheet container exists. The window is stretched to
     * full screen and the sheet is forced to the expanded state so the whole form is visible.
     */
    override fun show() {
        super.show()
        window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // design_bottom_sheet is the Material bottom sheet container. Its background is cleared so
        // the transparent theme shows through.
        val bottomSheet = window?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * get Image async
     */
    suspend fun getImgae(bitmap: Bitmap): String? {
        // The encoding runs on the IO dispatcher, and the caller suspends until the string is
        // returned.
        return CoroutineScope(Dispatchers.IO).async {
            Utils.getEncoded64ImageStringFromBitmap(bitmap)
        }.await()
    }

    /**
     * called when new social media account added in current profile
     */
    private fun onAddNewSocialMediaChannel(socialMediaResponse: CustomSocialAccountResponse?) {

        // The name is read back from the etName field rather than from the response, so the toast
        // shows what the user typed.
        val msg = String.format(
            context.resources.getString(R.string.social_media_added_successfully),
            findViewById<EditText>(R.id.etName)?.text.toString()
        )
        SocialMediaToast(
            context,
            msg,
            false
        ).show()

        // The dialog is dismissed even when the response or its model is null. The listener is
        // called only when a model is present.
        dismiss()
        socialMediaResponse?.socialAccountModel?.let {
            customSocialMedia.onSocialMediaAdded(getSocialMediaModel(it))
        }
    }

    /**
     * Reshapes a flat response model into a nested one: a SocialMediaModel carrying the name,
     * colour and logo, whose usersocialaccounts list holds exactly one SocialAccountModel with the
     * account's id, URL and user id. Both id and socialMediaId of the outer model are set from the
     * response's socialMediaId, and url is copied into both url and uri.
     */
    fun getSocialMediaModel(socialMediaModel: SocialMediaModel): SocialMediaModel {
        val usersocialaccounts = SocialMediaModel.Usersocialaccounts()
        val socialAccountModel = SocialAccountModel()
        socialAccountModel.id = socialMediaModel.id
        socialAccountModel.socialMediaId = socialMediaModel.socialMediaId
        socialAccountModel.url = socialMediaModel.url
        socialAccountModel.uri = socialMediaModel.url
        socialAccountModel.userId = socialMediaModel.userId

        val media = SocialMediaModel()
        media.name = socialMediaModel.socialMediaName
        media.color = socialMediaModel.color
        media.logo = socialMediaModel.logo
        media.id = socialMediaModel.socialMediaId
        media.socialMediaId = socialMediaModel.socialMediaId
        usersocialaccounts.data = ArrayList()
        usersocialaccounts.data?.add(socialAccountModel)
        media.usersocialaccounts = usersocialaccounts
        return media
    }
    private fun onColorPickupClicked() {
        ColorPickerDialog.Builder(context, R.style.colorPickerTheme)
            .setPositiveButton(R.string.save, object : ColorEnvelopeListener {
                override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
                    // A null envelope leaves both the preview and selectedColor unchanged.
                    if (envelope == null)
                        return
                    // The chosen colour is previewed as a filled oval set behind the colour
                    // button.
                    val oVal = ShapeDrawable(OvalShape())
                    oVal.paint.color = envelope.color

                    binding.ivColor.background = oVal
                    // Uses the same alpha-dropping hex conversion as the initial colour in
                    // onCreate.
                    selectedColor = "#" + Integer.toHexString(envelope.color)
                        .substring(2)

                }

            })
            .setNegativeButton(R.string.btn_cancel,
                DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface?.dismiss() })
            .attachAlphaSlideBar(false)
            .setPreferenceName("MyColorPicker")
            .show()
    }

}
