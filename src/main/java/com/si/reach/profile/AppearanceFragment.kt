/*
 * Lets the user pick a profile background style, a background color and a text color, starting
 * from the values stored in the saved user data. init first wires both adapters and the click
 * handlers, then fills the background list and applies the stored values, and only then asks the
 * view model for default colors; when they arrive, the text color list is rebuilt and the stored
 * color is selected again. Picks update the shared color, secondColor and textColor fields and
 * pass them to the adapters. Choosing the photo background opens an image picker and encodes the
 * chosen bitmap in a coroutine.
 */
package com.si.reach.profile

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.si.reach.Models.Background
import com.si.reach.Models.UserModel
import com.si.reach.Network.ResponseModels.ColorsResponseModel
import com.si.reach.R
import com.si.reach.databinding.FragmentAppearanceBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.GradiantManager
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.SocialMediaToast
import com.si.reach.utils.Utils
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import okhttp3.internal.toHexString

class AppearanceFragment : ParentFragment<FragmentAppearanceBinding>() {

    /**
     * Refilled in place by addBackgroundTypes, and this same list instance is handed to
     * backgroundTypesAdapter; onDeleteImage and the picker result index into it by position.
     */
    private val backgroundTypes = arrayListOf<Background>()
    /**
     * Holds the server's default text colors with shorthand values widened, plus at most one extra
     * custom entry at the end, which isNewTextColorAdded tracks.
     */
    private val textColorList = arrayListOf<String>()

    private lateinit var binding: FragmentAppearanceBinding
    private lateinit var viewModel: ProfileViewModel
    private val gradiantManager by lazy {  GradiantManager(this.context!!) }
    /**
     * color and secondColor are "#rrggbb" strings; secondColor is a brighter shade derived from
     * color unless the stored value already held two colors.
     */
    var color = "#0177c1"
    var secondColor = "#0177c1"
    var bgImage: String? = null
    var textColor: String? = null
    var bitmap: Bitmap? = null
    /**
     * Becomes true once the last entry of textColorList is a custom color, so later picks
     * overwrite that entry instead of appending another.
     */
    var isNewTextColorAdded = false

    var bg: Background? = null

    /**
     * The order matters: the adapters and stored values must be set up before the colors request,
     * because setupTextColorRecycler reads textColor to decide which entry to select.
     */
    override fun init(mViewDataBinding: FragmentAppearanceBinding) {
        super.init(mViewDataBinding)
        binding = mViewDataBinding
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        val userModel = SharedPrefManager.getInstance(requireContext()).userData
        initBinding()
        initTextAdapter()
        initBackgroundAdapter(userModel)
        setupCurrentAppearanceValues(userModel)
        viewModel.getDefaultColors()
        viewModel.colors.observe(this) {
            setupTextColorRecycler(it)
        }

        // Each save result closes the progress dialog and shows a short confirmation toast.
        viewModel.userLiveData.observe(this) {
            progressDialog.dismiss()
            SocialMediaToast(this.context, context.resources.getString(R.string.done), false).show()
        }
        // Errors only close the progress dialog; no message is shown here.
        viewModel.error.observe(this) {
            progressDialog.dismiss()
        }
    }

    private fun initTextAdapter() {
        textDefaultColorsAdapter.setOnItemClickListener(object :
            TextDefaultColorsAdapter.SingleClickListener {
            override fun onItemClickListener(textColorPosition: Int) {
                textDefaultColorsAdapter.setsSelected(textColorPosition)
                textDefaultColorsAdapter.notifyDataSetChanged()
                // Only the text color changes on a tap; nothing is sent until a save is made
                // elsewhere.
                textColor = textColorList[textColorPosition]
            }
        })
    }

    /**
     * First accessed in initBinding, which runs before initTextAdapter attaches the click
     * listener.
     */
    private val textDefaultColorsAdapter: TextDefaultColorsAdapter by lazy {
        TextDefaultColorsAdapter(
            requireContext(),
            textColorList
        )
    }

    /**
     * Built on first access in initBackgroundAdapter, which runs before
     * setupCurrentAppearanceValues, so the constructor receives the default "#0177c1" values; the
     * real colors reach the adapter later through setColors.
     */
    private val backgroundTypesAdapter: BackgroundTypesAdapter by lazy {
        BackgroundTypesAdapter(
            requireActivity(),
            backgroundTypes,
            color,
            secondColor
        )
    }

    private fun initBackgroundAdapter(userModel: UserModel) {
        // The stored background image is passed along so the photo entry can show the user's
        // current picture.
        addBackgroundTypes(userModel.background_image)
        binding.rvBackgrounds.adapter = backgroundTypesAdapter
        backgroundTypesAdapter.setOnItemClickListener(object :
            BackgroundTypesAdapter.SingleClickListener {
            override fun onItemClickListener(background: Background?, view: View) {
                onSelectBackground(background)
            }

            override fun onDeleteClickListener(pos: Int) {
                onDeleteImage(pos)
            }
        })
    }

    private fun initBinding() {
        binding.rvColors.adapter = textDefaultColorsAdapter
        binding.selectedColorView.setOnClickListener { onColorPickupClicked(true) }
        binding.addView.setOnClickListener { onColorPickupClicked(false) }

        binding.tvBackgroundWhatsThis.setOnClickListener {
            showInfoDialog(getString(R.string.background), getString(R.string.bg_desc))
        }
        binding.tvTextColorWhatsThis.setOnClickListener {
            showInfoDialog(getString(R.string.text_color), getString(R.string.text_desc))
        }
    }
    private fun showInfoDialog(title: String, desc: String) {
        val infoDialog = InfoDialog(
            requireActivity(), R.style.ThemeDialog,
            title, desc
        )
        infoDialog.show(context!!.supportFragmentManager, null)
    }

    /**
     * Splits the stored color at the first "-": "#112233-#445566" gives color "#112233" and
     * secondColor "#445566". A single color keeps color as stored and derives secondColor through
     * Utils.getBrighterColor.
     */
    private fun setupCurrentAppearanceValues(userModel: UserModel) {
        bgImage = userModel.background_image

        // The stored background color is either a single color or two colors joined by "-"
        userModel.properties?.background_color?.let {

            when (it.contains("-")) {
                true -> {
                    color = it.substring(0, it.indexOf("-"))
                    secondColor = it.substring(it.indexOf("-") + 1)

                    binding.selectedColorView.setBackgroundColor(Color.parseColor(color))
                    binding.tvSelectedColorName.text = color
                }

                false -> {
                    color = it
                    // If the brighter color is opaque, toHexString yields eight digits such as
                    // "ff334455"; substring(2) drops the alpha pair, giving "#334455".
                    secondColor = "#" + Utils.getBrighterColor(Color.parseColor(color)).toHexString().substring(2)
                    binding.selectedColorView.setBackgroundColor(Color.parseColor(color))
                    binding.tvSelectedColorName.text = color
                }
            }
        }

        textColor = userModel.properties?.text_color
        // If no background matches the stored type, the adapter selection and the color group
        // visibility keep their defaults.
        bg = gradiantManager.getSelectedBackground(userModel.properties?.background_type)
        if (bg != null) {
            backgroundTypesAdapter.setColors(color, secondColor)
            backgroundTypesAdapter.setsSelected(bg!!.id)
            backgroundTypesAdapter.notifyDataSetChanged()
            // Background id 0 has no color to pick, so the color group is hidden for it.
            if (bg!!.id == 0)
                binding.backgroundColorGV.visibility = View.GONE
            else
                binding.backgroundColorGV.visibility = View.VISIBLE
        }
    }

    /**
     * Called on every colors emission; clearing first keeps repeated emissions from duplicating
     * entries.
     */
    private fun setupTextColorRecycler(colors: ColorsResponseModel.Data) {
        textColorList.clear()

        colors.text_colors?.let {
            textColorList.addAll(it)
        }
        val size = textColorList.size

        if (size > 0) {
            for (i in 0 until size) {
                // Widens "#000" and "#fff" to six digits so the stored textColor, which uses that
                // form, can match by string equality.
                if (textColorList[i].equals("#000")) {
                    textColorList[i] = "#000000"
                } else if (textColorList[i].equals("#fff")) {
                    textColorList[i] = "#ffffff"
                }
            }
        }
        // A stored color missing from the defaults is appended and selected, for example at index
        // 8 after eight defaults; isNewTextColorAdded then makes later picks reuse that slot.
        if (textColorList.contains(textColor)) {
            textDefaultColorsAdapter.setsSelected(textColorList.indexOf(textColor))
        } else {
            if (!textColor.isNullOrEmpty()) {
                textColor?.let {
                    textColorList.add(it)
                    isNewTextColorAdded = true
                    textDefaultColorsAdapter.setsSelected(textColorList.size - 1)
                }
            }
        }
        textDefaultColorsAdapter.notifyDataSetChanged()
    }

    private fun addBackgroundTypes(backgroundImg: String? = null) {
        backgroundTypes.clear()
        backgroundTypes.addAll(gradiantManager.prepareBackgroundTypes(backgroundImg))
    }

    /**
     * A null background leaves the selection unchanged, and the color group is shown because null
     * is not equal to 0.
     */
    private fun onSelectBackground(background: Background?) {
        bg = background
        background?.let { backgroundTypesAdapter.setsSelected(it.id) }
        viewDataBinding.backgroundColorGV.visibility =
            if (background?.id == 0) View.GONE else View.VISIBLE

        // Background type 5 uses a photo picked by the user
        background?.id?.let { if (it == 5) onChangeUserPhotoClicked() }
        backgroundTypesAdapter.setColors(color, secondColor)
        backgroundTypesAdapter.notifyDataSetChanged()
    }

    private fun onDeleteImage(pos: Int) {
        // Only the image data at that position is cleared; the entry stays in the list, and
        // bgImage is reset to an empty string.
        backgroundTypes[pos].image = null
        backgroundTypes[pos].bitmap = null
        bgImage = ""
        backgroundTypesAdapter.notifyDataSetChanged()
    }

    /**
     * isBackground is true when the color swatch is tapped and false when the add button is
     * tapped.
     */
    private fun onColorPickupClicked(isBackground: Boolean) {
        ColorPickerDialog.Builder(this.context, R.style.colorPickerTheme)

            .setPositiveButton(R.string.save, ColorEnvelopeListener { envelope, fromUser ->
                envelope?.let {
                    when (isBackground) {
                        true -> {
                            ShapeDrawable(OvalShape()).paint.color = it.color
                            // The picked int color becomes "#rrggbb" by dropping the first two hex
                            // digits, which are the alpha pair for an opaque pick.
                            color = "#" + it.color.toHexString().substring(2)
                            onBackgroundColorPicked()
                        }
                        false -> {
                            ShapeDrawable(OvalShape()).paint.color = it.color
                            textColor = "#" + it.color.toHexString().substring(2)
                            onTextColorPicked()
                        }
                    }
                }
            })
            .setNegativeButton(R.string.btn_cancel) { dialogInterface, i ->
                dialogInterface?.dismiss()
            }
            .attachAlphaSlideBar(false)
            .setPreferenceName("MyColorPicker")
            .show()
    }

    /**
     * secondColor is always recomputed from color here, so a stored two-color background becomes
     * the picked color plus its brighter shade.
     */
    internal fun onBackgroundColorPicked() {
        viewDataBinding.selectedColorView.setBackgroundColor(Color.parseColor(color))
        secondColor = "#" + Utils.getBrighterColor(Color.parseColor(color)).toHexString().substring(2)
        viewDataBinding.tvSelectedColorName.text = color
        backgroundTypesAdapter.setColors(color, secondColor)
        backgroundTypesAdapter.notifyDataSetChanged()
    }

    /**
     * The first custom pick appends to the list; later picks overwrite the last entry. With six
     * defaults, the first pick makes seven entries and selects index 6, and a second pick replaces
     * index 6.
     */
    internal fun onTextColorPicked() {
        if (isNewTextColorAdded) {
            textColor?.let { textColorList[textColorList.size - 1] = it }
        } else {
            textColor?.let { textColorList.add(it) }
            isNewTextColorAdded = true
        }
        textDefaultColorsAdapter.setsSelected(textColorList.size - 1)
        textDefaultColorsAdapter.notifyDataSetChanged()
    }

    private fun onChangeUserPhotoClicked() {
        val setup = PickSetup()
        setup.title = context.resources.getString(R.string.title_choose)
        setup.cameraButtonText = context.resources.getString(R.string.pick_camera)
        setup.galleryButtonText = context.resources.getString(R.string.pick_gallary)
        setup.cancelText = context.resources.getString(R.string.pick_cancel)

        val dialog = PickImageDialog.build(setup)
            .setOnPickResult { r ->
                bitmap = r.bitmap
                // Writes to position 5, the same slot as background type id 5 in
                // onSelectBackground, so backgroundTypes must hold at least six entries.
                backgroundTypes[5].bitmap = bitmap
                backgroundTypesAdapter.notifyDataSetChanged()
                // Encoding runs in a coroutine, so bgImage keeps its previous value until the
                // encoding finishes.
                GlobalScope.launch {
                    bgImage = getImage(r.bitmap)
                }
            }
            .setOnPickCancel { }
        dialog.show(this.context!!.supportFragmentManager)
    }

    private fun onSaveClick() {
    }

    /**
     * Runs Utils.getEncoded64ImageStringFromBitmap on Dispatchers.IO and suspends the caller until
     * its string result is ready.
     */
    suspend fun getImage(bitmap: Bitmap) =
        CoroutineScope(Dispatchers.IO).async {
            return@async Utils.getEncoded64ImageStringFromBitmap(bitmap)
        }.await()

    override fun getLayoutId(): Int {
        return R.layout.fragment_appearance
    }

}
