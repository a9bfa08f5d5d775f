/*
 * A custom view for editing appearance properties: background, text and border colour, shape and
 * logo visibility. It returns them as a UserModel.Properties. initProperties stores the saved
 * properties, runs the caller's loadColors callback and wires the colour lists and option buttons.
 * updateColorsList takes palettes, expands short colour codes, refills the lists and then
 * reapplies the saved properties. Each colour list is shared by reference with a lazily built
 * adapter, so it is changed in place and followed by notifyDataSetChanged, while a picked custom
 * colour takes one extra slot at the end of its list, tracked by a flag.
 */
package com.si.reach.profile

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View

import com.si.reach.Models.UserModel
import com.si.reach.Network.ResponseModels.ColorsResponseModel
import com.si.reach.R
import com.si.reach.databinding.ComponentSocialmediaPropertiesBinding
import com.si.reach.utils.Utils.setAllOnClickListener
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

import okhttp3.internal.toHexString

/**
 * The constructor takes a non-null AttributeSet, which is the form used when the view is inflated
 * from an XML layout.
 */
class SocialMediaPropertiesComponent(context: Context, attrs: AttributeSet) :
    BaseComponent<ComponentSocialmediaPropertiesBinding>(context, attrs) {

    /**
     * Set in config; every method that touches views reads it, so calling initProperties or
     * updateColorsList before config throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ComponentSocialmediaPropertiesBinding
    /**
     * Colour choices are held as "#"-prefixed hex strings or null; a null borderColor means the
     * "no border" option is active.
     */
    internal var bgColor: String? = null
    internal var textColor: String? = null
    internal var borderColor: String? = null
    private var shape: String? = null
    /**
     * Stored as the inverse of the swShowLogo switch: a checked switch means false, an unchecked
     * one true.
     */
    private var showLogo: Boolean? = true
    /**
     * These lists are handed to the adapters by reference, so they must be cleared and refilled
     * rather than reassigned, or the adapters would keep showing the old list.
     */
    internal val backgroundColorList = ArrayList<String>()
    internal val textColorList = ArrayList<String>()
    internal val borderColorList = ArrayList<String>()
    /**
     * True when the last entry of the matching list is a custom colour appended by this component,
     * so a later pick or restore overwrites that slot instead of adding another.
     */
    private var isNewBackgroundColorAdded = false
    private var isNewTextColorAdded = false
    private var isNewBorderColorAdded = false
    /**
     * Kept from initProperties so updateColorsList can reapply the saved values after the palettes
     * arrive.
     */
    private var properties: UserModel.Properties? = null


    override fun config(binding: ComponentSocialmediaPropertiesBinding) {
        super.config(binding)
        this.binding = binding
        visibility = View.VISIBLE
    }

    /**
     * Entry point for the caller: withSaveButton shows or hides the save button, and onSave
     * receives the current choices when it is tapped.
     */
    fun initProperties(
        withSaveButton: Boolean,
        properties: UserModel.Properties?,
        loadColors: () -> Unit,
        onSave: (UserModel.Properties) -> Unit
    ) {

        this.binding.cl.visibility = View.VISIBLE
        this.properties = properties
        if (withSaveButton) this.binding.btnSave.visibility = View.VISIBLE else this.binding.btnSave.visibility = View.GONE

        // Runs before the adapters are attached; the saved properties are applied later by
        // updateColorsList, which reads the field set just above.
        loadColors()

        // Resets the border and shape buttons to "none" and "default" before the adapters and
        // listeners are wired.
        initialSelections()
        setupBackgroundAdapter()
        setupTextColorAdapter()
        setupBorderColorAdapter()
        setupClickListeners(withSaveButton, onSave)

    }




    private fun initialSelections() {
        onNoneBorderSelected()
        onDefaultShapeSelected()
        // The switch is set before its listener is attached, so this does not change showLogo,
        // which keeps its current value (true on first use).
        binding.swShowLogo.isChecked = false
        // Inverts the switch state into showLogo; the compoundButton parameter is not used.
        binding.swShowLogo.setOnCheckedChangeListener { compoundButton, b -> showLogo = !b }
    }


    /**
     * Built on first access and bound to backgroundColorList itself, so later edits to that list
     * show up after notifyDataSetChanged.
     */
    private val backgroundDefaultColorsAdapter: BackgroundDefaultColorsAdapter by lazy {
        BackgroundDefaultColorsAdapter(context, backgroundColorList)
    }

    private val textDefaultColorsAdapter: TextDefaultColorsAdapter by lazy {
        TextDefaultColorsAdapter(context, textColorList)
    }

    private val borderDefaultColorsAdapter: BorderDefaultColorsAdapter by lazy {
        BorderDefaultColorsAdapter(context, borderColorList)
    }

    private fun setupBackgroundAdapter() {
        this.binding.rvColors.adapter = backgroundDefaultColorsAdapter
        // Tapping a swatch marks it selected, redraws the list and copies that entry into bgColor;
        // the text and border adapters below follow the same steps for their own fields.
        backgroundDefaultColorsAdapter.setOnItemClickListener(object : BackgroundDefaultColorsAdapter.SingleClickListener {
            override fun onItemClickListener(textColorPosition: Int) {
                backgroundDefaultColorsAdapter.setsSelected(textColorPosition)
                backgroundDefaultColorsAdapter.notifyDataSetChanged()
                bgColor = backgroundColorList[textColorPosition]
            }

        })

    }

    private fun setupTextColorAdapter() {
        this.binding.rvTextColors.adapter = textDefaultColorsAdapter
        textDefaultColorsAdapter.setOnItemClickListener(object : TextDefaultColorsAdapter.SingleClickListener {
            override fun onItemClickListener(textColorPosition: Int) {
                textDefaultColorsAdapter.setsSelected(textColorPosition)
                textDefaultColorsAdapter.notifyDataSetChanged()
                textColor = textColorList[textColorPosition]
            }
        })
    }

    private fun setupBorderColorAdapter() {
        this.binding.rvBorderColors.adapter = borderDefaultColorsAdapter
        borderDefaultColorsAdapter.setOnItemClickListener(object : BorderDefaultColorsAdapter.SingleClickListener {
            override fun onItemClickListener(textColorPosition: Int) {
                borderDefaultColorsAdapter.setsSelected(textColorPosition)
                borderDefaultColorsAdapter.notifyDataSetChanged()
                borderColor = borderColorList[textColorPosition]
            }

        })
    }

    /**
     * The three add buttons open the colour picker with a type key that onColorPickupClicked
     * matches to choose which field to set.
     */
    private fun setupClickListeners(showSave: Boolean, onSave: (UserModel.Properties) -> Unit) {
        this.binding.addView.setOnClickListener { onColorPickupClicked("background") }
        this.binding.addTextColorView.setOnClickListener { onColorPickupClicked("textColor") }
        this.binding.addBorderColorView.setOnClickListener { onColorPickupClicked("border") }
        // Toggles the appearance section between VISIBLE and GONE each time a view in expandGroup
        // is tapped.
        this.binding.expandGroup.setAllOnClickListener {
            if (binding.appearanceGroup.visibility == View.VISIBLE) {
                binding.appearanceGroup.visibility = View.GONE
            } else {
                binding.appearanceGroup.visibility = View.VISIBLE
            }
        }
        this.binding.flNoneBorder.setOnClickListener { onNoneBorderSelected() }
        this.binding.flBorder.setOnClickListener { onBorderedSelected() }
        this.binding.flDefaultShape.setOnClickListener { onDefaultShapeSelected() }
        this.binding.flOvalShape.setOnClickListener { onOvalShapeSelected() }
        this.binding.flSquareShape.setOnClickListener { onSquareShapeSelected() }
        // Builds a fresh Properties from the fields at tap time, so it reflects every change made
        // since the last restore.
        this.binding.btnSave.setOnClickListener { onSave(UserModel.Properties(bgColor, textColor, borderColor, shape, showLogo)) }
    }

    /**
     * Returns the same snapshot as the save button, for callers that set withSaveButton to false.
     */
    fun getProperties(onSave: (UserModel.Properties) -> Unit) {
        onSave(UserModel.Properties(bgColor, textColor, borderColor, shape, showLogo))
    }

    /**
     * Copies the saved properties into the fields, fills defaults for missing values, then syncs
     * the buttons, switch and colour lists to match.
     */
    private fun setupCurrentAppearanceValues(props: UserModel.Properties?) {
        bgColor = props?.background_color
        textColor = props?.text_color
        borderColor = props?.border_color
        shape = props?.shape
        showLogo = props?.show_logo
        // Missing values default to showing the logo and the "default" shape.
        if (showLogo == null) {
            showLogo = true
        }
        if (shape == null) {
            shape = "default"
        }

        // Border mode follows the colour alone: any stored border colour selects the bordered
        // option, and null selects "none".
        if (borderColor == null) {
            onNoneBorderSelected()
        } else {
            onBorderedSelected()
        }

        // Only "default", "oval" and "square" update the shape buttons; any other stored string
        // stays in shape while the buttons keep their previous state.
        if (shape.equals("default")) onDefaultShapeSelected()
        else if (shape == "oval") onOvalShapeSelected()
        else if (shape == "square") onSquareShapeSelected()

        if (showLogo != null) {
            binding.swShowLogo.isChecked = !showLogo!!
        }

        // Only the background colour is normalized; the text and border colours are matched
        // against their lists exactly as stored.
        setupCurrentBackground(props?.background_color)
        setupCurrentTextColor(textColor)
        setupCurrentBorder(borderColor)
    }

    /**
     * Reduces the stored background to one "#"-prefixed colour, then selects it or appends it. For
     * example, "#ff0000-#00ff00" becomes "#ff0000", and "ff0000" becomes "#ff0000".
     */
    private fun setupCurrentBackground(backgroundColor: String?) {
        if (bgColor?.contains("-") == true) {
            if (backgroundColor != null) {
                // Keeps the text before the first "-" and strips any "#" so exactly one is added
                // back on the next line.
                val strDot = backgroundColor.substring(0, backgroundColor.indexOf("-"))
                bgColor = strDot.replace("#", "")
                bgColor = "#${bgColor}"
            }
        } else {

            if (backgroundColor != null) {
                bgColor = "#${backgroundColor.replace("#", "")}"
            }
        }
        // A colour already in the palette is selected in place; otherwise it is appended as the
        // custom slot and selected, so a restored colour is always visible.
        if (backgroundColorList.contains(bgColor)) {
            backgroundDefaultColorsAdapter.setsSelected(backgroundColorList.indexOf(bgColor))
        } else {
            if (bgColor != null) {
                backgroundColorList.add(bgColor!!)
                isNewBackgroundColorAdded = true
                backgroundDefaultColorsAdapter.setsSelected(backgroundColorList.size - 1)
            }
        }
        backgroundDefaultColorsAdapter.notifyDataSetChanged()
    }

    /**
     * Selects the saved text colour if it is in the list, otherwise appends it as the custom slot;
     * a null colour leaves the list unchanged and selects nothing.
     */
    private fun setupCurrentTextColor(textColor: String?) {
        if (textColorList.contains(textColor)) {
            textDefaultColorsAdapter.setsSelected(textColorList.indexOf(textColor))
        } else {
            if (textColor != null) {
                textColorList.add(textColor)
                isNewTextColorAdded = true
                textDefaultColorsAdapter.setsSelected(textColorList.size - 1)
            }
        }
        textDefaultColorsAdapter.notifyDataSetChanged()
    }

    /**
     * Uses the same selection rules as the text colour, applied to the border list.
     */
    private fun setupCurrentBorder(borderColor: String?) {
        if (borderColorList.contains(borderColor)) {
            borderDefaultColorsAdapter.setsSelected(borderColorList.indexOf(borderColor))
        } else {
            if (borderColor != null) {
                borderColorList.add(borderColor)
                isNewBorderColorAdded = true
                borderDefaultColorsAdapter.setsSelected(borderColorList.size - 1)
            }
        }
        borderDefaultColorsAdapter.notifyDataSetChanged()
    }

    /**
     * For each non-null palette, expands "#000" to "#000000", "#fff" to "#ffffff" and
     * "transparent" to "#00ffffff". It does this in the caller's list itself, then copies the list
     * into this component's list.
     */
    fun updateColorsList(colors: ColorsResponseModel.Data) {
        colors.background_colors?.let {
            val size = it.size
            if (size > 0) {
                for (i in 0 until size) {
                    if (it[i] == "#000") {
                        it[i] = "#000000"
                    } else if (it[i] == "#fff") {
                        it[i] = "#ffffff"
                    } else if (it[i] == "transparent") {
                        it[i] = "#00ffffff"
                    }
                }
            }
            setupBackgroundColorRecycler(it)
        }

        colors.text_colors?.let {
            val size = it.size
            if (size > 0) {
                for (i in 0 until size) {
                    if (it[i] == "#000") {
                        it[i] = "#000000"
                    } else if (it[i] == "#fff") {
                        it[i] = "#ffffff"
                    } else if (it[i] == "transparent") {
                        it[i] = "#00ffffff"
                    }
                }
            }
            setupTextColorRecycler(it)
        }

        colors.border_colors?.let {
            val size = it.size

            if (size > 0) {
                for (i in 0 until size) {
                    if (it[i] == "#000") {
                        it[i] = "#000000"
                    } else if (it[i] == "#fff") {
                        it[i] = "#ffffff"
                    } else if (it[i] == "transparent") {
                        it[i] = "#00ffffff"
                    }
                }
            }
            setupBorderColorRecycler(it)
        }

        // Runs after the lists are filled so the saved colours can be matched against the new
        // palettes, or appended when they are not found.
        setupCurrentAppearanceValues(properties)
    }

    /**
     * Refilling the list drops any custom slot, so the flag is reset so that the next pick appends
     * again.
     */
    private fun setupBackgroundColorRecycler(colorArray: ArrayList<String>) {
        backgroundColorList.clear()
        isNewBackgroundColorAdded = false
        backgroundColorList.addAll(colorArray)
        backgroundDefaultColorsAdapter.notifyDataSetChanged()
    }

    private fun setupTextColorRecycler(textColorArray: ArrayList<String>?) {
        textColorList.clear()
        isNewTextColorAdded = false
        // The caller passes an already null-checked list, so the non-null assertion holds on this
        // path.
        textColorList.addAll(textColorArray!!)
        textDefaultColorsAdapter.notifyDataSetChanged()
    }

    private fun setupBorderColorRecycler(colorArray: ArrayList<String>?) {
        borderColorList.clear()
        isNewBorderColorAdded = false
        borderColorList.addAll(colorArray!!)
        borderDefaultColorsAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the colour picker; on confirm, the chosen colour is stored in the field named by type
     * and shown in the matching list.
     */
    private fun onColorPickupClicked(type: String) {
        val builder = ColorPickerDialog.Builder(context, R.style.colorPickerTheme)
        builder
            .setPositiveButton(R.string.save, object : ColorEnvelopeListener {
                override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
                    if (envelope != null) {
                        val colorDrawable = ShapeDrawable(OvalShape())
                        colorDrawable.paint.setColor(envelope.getColor())
                        when (type) {
                            "background" -> {
                                // toHexString gives the ARGB value, and substring(2) drops the
                                // alpha byte. For example, opaque red 0xFFFF0000 gives "ffff0000",
                                // which becomes "#ff0000".
                                bgColor = "#" + envelope.getColor().toHexString().substring(2)
                                onBackgroundColorPicked()
                            }
                            "textColor" -> {
                                textColor = "#" + envelope.getColor().toHexString().substring(2)
                                onTextColorPicked()
                            }
                            "border" -> {
                                borderColor = "#" + envelope.getColor().toHexString().substring(2)
                                onBorderColorPicked()
                            }
                        }
                    }
                }
            })
            .setNegativeButton(R.string.btn_cancel,
                { dialogInterface, i ->
                    dialogInterface?.dismiss()
                })

        // With the alpha slider hidden, only the RGB part the user picks is kept in the stored
        // string.
        builder.attachAlphaSlideBar(false)
        builder.setPreferenceName("MyColorPicker")
        builder.show()
    }

    /**
     * The first pick appends the colour and sets the flag; later picks overwrite that same last
     * slot, so the list grows by at most one custom entry. Either way the last entry is selected.
     */
    internal fun onBackgroundColorPicked() {
        if (isNewBackgroundColorAdded) {
            if (bgColor != null) backgroundColorList[backgroundColorList.size - 1] = bgColor!!
        } else {
            if (bgColor != null) backgroundColorList.add(bgColor!!)
            isNewBackgroundColorAdded = true
        }
        backgroundDefaultColorsAdapter.setsSelected(backgroundColorList.size - 1)
        backgroundDefaultColorsAdapter.notifyDataSetChanged()
    }

    /**
     * Follows the same one-slot rule as the background, applied to textColorList.
     */
    internal fun onTextColorPicked() {
        if (isNewTextColorAdded) {
            if (textColor != null) textColorList[textColorList.size - 1] = textColor!!
        } else {
            if (textColor != null) textColorList.add(textColor!!)
            isNewTextColorAdded = true
        }
        textDefaultColorsAdapter.setsSelected(textColorList.size - 1)
        textDefaultColorsAdapter.notifyDataSetChanged()
    }


    /**
     * Follows the same one-slot rule as the background, applied to borderColorList.
     */
    internal fun onBorderColorPicked() {
        if (isNewBorderColorAdded) {
            if (borderColor != null) borderColorList[borderColorList.size - 1] = borderColor!!
        } else {
            if (borderColor != null) borderColorList.add(borderColor!!)
            isNewBorderColorAdded = true
        }
        borderDefaultColorsAdapter.setsSelected(borderColorList.size - 1)
        borderDefaultColorsAdapter.notifyDataSetChanged()
    }

    /**
     * Clears borderColor so saved properties carry no border, hides the border colour list and
     * highlights the "none" button.
     */
    private fun onNoneBorderSelected() {
        borderColor = null
        binding.borderColorGroup.visibility = View.GONE
        binding.flNoneBorder.background = context.resources.getDrawable(R.drawable.bg_trans_bordered_blue)
        binding.tvNoneBorder.background = context.resources.getDrawable(R.drawable.bg_button_bordered_blue)
        binding.flBorder.background = context.resources.getDrawable(R.drawable.bg_trans_gray)
        binding.tvBorder.background = context.resources.getDrawable(R.drawable.bg_oval_gray)
    }

    /**
     * Shows the border colour list but sets no colour; borderColor stays as it was (null after
     * "none") until a swatch is tapped or a colour is picked.
     */
    private fun onBorderedSelected() {
        binding.borderColorGroup.visibility = View.VISIBLE
        binding.flBorder.background = context.resources.getDrawable(R.drawable.bg_trans_bordered_blue)
        binding.tvBorder.background = context.resources.getDrawable(R.drawable.bg_button_bordered_blue)
        binding.flNoneBorder.background = context.resources.getDrawable(R.drawable.bg_trans_gray)
        binding.tvNoneBorder.background = context.resources.getDrawable(R.drawable.bg_oval_gray)
    }

    /**
     * Sets shape to the string that setupCurrentAppearanceValues matches, and highlights the
     * default button while greying out the other two.
     */
    private fun onDefaultShapeSelected() {
        with(binding) {
            shape = "default"
            flDefaultShape.background = context.resources.getDrawable(R.drawable.bg_trans_bordered_blue)
            tvDefault.background = context.resources.getDrawable(R.drawable.bg_button_blue)
            flOvalShape.background = context.resources.getDrawable(R.drawable.bg_trans_gray)
            tvOval.background = context.resources.getDrawable(R.drawable.bg_oval_gray)
            flSquareShape.background = context.resources.getDrawable(R.drawable.bg_trans_gray)
            // The square preview is coloured with a colour resource instead of a drawable, unlike
            // the other two previews.
            tvSquare.setBackgroundColor(context.resources.getColor(R.color.offersCategoryUnselectedColor))
        }
    }

    private fun onOvalShapeSelected() {
        with(binding) {
            shape = "oval"
            flDefaultShape.background = context.resources.getDrawable(R.drawable.bg_trans_gray)
            tvDefault.background = context.resources.getDrawable(R.drawable.bg_gray_btn)
            flOvalShape.background = context.resources.getDrawable(R.drawable.bg_trans_bordered_blue)
            tvOval.background = context.resources.getDrawable(R.drawable.bg_oval_primary)
            flSquareShape.background = context.resources.getDrawable(R.drawable.bg_trans_gray)
            tvSquare.setBackgroundColor(context.resources.getColor(R.color.offersCategoryUnselectedColor))

        }
    }

    private fun onSquareShapeSelected() {
        with(binding) {
            shape = "square"
            flDefaultShape.background = context.resources.getDrawable(R.drawable.bg_trans_gray)
            tvDefault.background = context.resources.getDrawable(R.drawable.bg_gray_btn)
            flOvalShape.background = context.resources.getDrawable(R.drawable.bg_trans_gray)
            tvOval.background = context.resources.getDrawable(R.drawable.bg_oval_gray)
            flSquareShape.background = context.resources.getDrawable(R.drawable.bg_trans_bordered_blue)
            tvSquare.setBackgroundColor(context.resources.getColor(R.color.colorPrimary))
        }
    }


    /**
     * Returns the layout resource for this component.
     */
    override fun getLayoutId(): Int {
        return R.layout.component_socialmedia_properties
    }
}
