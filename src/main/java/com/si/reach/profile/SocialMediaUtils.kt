/*
 * Styles one profile channel row from a SocialMediaModel, or from the GameModel it holds, by
 * writing straight into an ItemProfileSocialChannelBinding. customizeSocialMedia applies shape,
 * background, border, text colour, logo and name in that order, calling setupShape and
 * setupBackground for the first two. customizeGame does the same job for a game entry but parses
 * its colour string with different rules. Colour strings go through Color.parseColor, which
 * accepts only full hex forms such as #RRGGBB or #AARRGGBB and known colour names. That is why
 * some inputs are expanded or prefixed with '#' first.
 */
package com.si.reach.profile

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.github.florent37.shapeofview.shapes.RoundRectView
import com.si.reach.Models.GameModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.R
import com.si.reach.databinding.ItemProfileSocialChannelBinding
import com.si.reach.utils.ColorChecker
import com.si.reach.utils.Utils

object SocialMediaUtils {

    /**
     * Each step reads one optional field and leaves the view untouched when that field is null. A
     * row bound earlier can therefore keep its old border, text colour or hidden logo when the new
     * model lacks the value.
     */
    fun customizeSocialMedia(binding: ItemProfileSocialChannelBinding, socialMedia: SocialMediaModel) {

        val context = binding.root.context

        /*
            customize shape
        */
        val shape = socialMedia.shape
        setupShape(context, shape, binding.cvSocial)

        /*
            customize background color
        */
        val color = socialMedia.color
        setupBackground(color, binding.clSocial, binding.tvSocialChannelName)

        /*
            customize border color
        */
        var borderColor = socialMedia.borderColor
        // The only short hex forms rewritten are "#000" and "#fff", because Color.parseColor
        // rejects three-digit colours. Any other value is parsed as given and outside a try block.
        // When a border colour exists, the border width is set to Utils.dpToPx of 2.
        if (borderColor != null) {
            if (borderColor == "#000") {
                borderColor = "#000000"
            } else if (borderColor == "#fff") {
                borderColor = "#ffffff"
            }
            binding.cvSocial.borderWidthPx = Utils.dpToPx(binding.root.context, 2)
            binding.cvSocial.borderColor = Color.parseColor(borderColor)
        }

        /*
            customize text color
        */
        val textColor = socialMedia.textColor
        // This runs after setupBackground, which has already picked a text colour from the
        // background. An explicit textColor therefore overrides that choice, and the same
        // "#000"/"#fff" expansion applies.
        if (textColor != null) {
            val newTextColor = if (textColor == "#000") {
                "#000000"
            } else if (textColor == "#fff") {
                "#ffffff"
            } else {
                textColor
            }
            binding.tvSocialChannelName.setTextColor(Color.parseColor(newTextColor))
        }

        /*
            load logo
        */
        Glide.with(binding.root.context)
            .load(socialMedia.logo)
            .error(R.drawable.bg_empty_photo)
            .into(binding.logoImageView)

        /*
            hide logo
        */
        val showLogo = socialMedia.showLogo
        // Only an explicit false hides civLogo. Null or true does not set it back to visible.
        if (showLogo != null) {
            if (!showLogo) {
                binding.civLogo.visibility = View.GONE
            }
        }

        binding.tvSocialChannelName.text = socialMedia.name
    }

    /**
     * "default" and null get radius Utils.dpToPx of 10 on all four corners, "oval" gets 30, and
     * "square" gets 0. Any other string falls through and keeps the radii the view already had.
     */
    private fun setupShape(context: Context, shape: String?, cvSocial: RoundRectView) {
        when (shape) {
            null, "default" -> {
                val radius = Utils.dpToPx(context, 10)
                cvSocial.topLeftRadius = radius
                cvSocial.topRightRadius = radius
                cvSocial.bottomLeftRadius = radius
                cvSocial.bottomRightRadius = radius
            }

            "oval" -> {
                val radius = Utils.dpToPx(context, 30)
                cvSocial.topLeftRadius = radius
                cvSocial.topRightRadius = radius
                cvSocial.bottomLeftRadius = radius
                cvSocial.bottomRightRadius = radius
            }

            "square" -> {
                cvSocial.topLeftRadius = 0
                cvSocial.topRightRadius = 0
                cvSocial.bottomLeftRadius = 0
                cvSocial.bottomRightRadius = 0
            }
        }
    }

    /**
     * A '-' splits the string into a top-to-bottom gradient. The first part is parsed as written
     * and so must carry its own '#', while the second has any '#' stripped and one added. For
     * example, "#112233-445566" gives #112233 to #445566. The text colour comes from ColorChecker
     * applied to the first colour only.
     */
    fun setupBackground(color: String?, clSocial: ConstraintLayout, tvSocialChannelName: TextView) {
        if (color != null) {
            try {
                val colorToSelect: String
                if (color.contains("-")) {
                    colorToSelect = color.substring(0, color.indexOf("-"))
                    val secondColorToSelect = color.substring(
                        color.indexOf("-") + 1,
                        color.length
                    )

                    val secondColorFinal = secondColorToSelect.replace("#", "")
                    val colorArray = intArrayOf(
                        Color.parseColor(colorToSelect),
                        Color.parseColor("#$secondColorFinal")
                    )

                    val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorArray)

                    gd.cornerRadius = 0f
                    clSocial.background = gd
                } else {
                    // Without a dash, '#' is optional, so "112233" and "#112233" both become
                    // "#112233".
                    colorToSelect = "#" + color.replace("#", "")
                    clSocial.setBackgroundColor(Color.parseColor(colorToSelect))
                }

                tvSocialChannelName.setTextColor(
                    ColorChecker(
                        Color.parseColor(
                            colorToSelect
                        )
                    )
                        .bestColor()
                )
            } catch (illegalArgumentException: IllegalArgumentException) {
                // A parse failure or bad substring is only logged. A background already assigned
                // before a later parse failed stays, and the text colour is left as it was.
                illegalArgumentException.printStackTrace()
            } catch (stringIndexOutOfBoundsException: StringIndexOutOfBoundsException) {
                stringIndexOutOfBoundsException.printStackTrace()
            }
        }
    }

    /**
     * Unlike setupBackground, both halves of a dashed colour get '#' prepended without stripping.
     * The gradient branch therefore expects bare hex such as "112233-445566", while the
     * single-colour branch accepts either form. All three text views get the same ColorChecker
     * result for the first colour.
     */
    fun customizeGame(binding: ItemProfileSocialChannelBinding, socialMedia: SocialMediaModel) {

        if (socialMedia.gameModel!=null){

            /*
                customize background color
            */
            val color = socialMedia.gameModel!!.color
            if (color != null) {
                try {

                    val colorToSelect: String
                    val secondColorToSelect: String
                    if (color.contains("-")) {

                        // For example, "112233-445566" gives "#112233" here and "#445566" below. A
                        // value that already contains '#' would become "##112233" and land in the
                        // IllegalArgumentException catch.
                        colorToSelect = "#"+color.substring(0, color.indexOf("-"))
                        secondColorToSelect = "#"+color.substring(
                            color.indexOf("-") + 1,
                            color.length
                        )
                        val gd = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                Color.parseColor(colorToSelect),
                                Color.parseColor(secondColorToSelect)
                            )
                        )

                        gd.cornerRadius = 0f
                        binding.clSocial.background = gd
                    } else {

                        colorToSelect = "#"+color.replace("#", "")
                        binding.clSocial.setBackgroundColor(
                            Color.parseColor(
                                colorToSelect
                            )
                        )
                    }

                    val colorChecker = ColorChecker(Color.parseColor(colorToSelect))

                    binding.tvSocialChannelName.setTextColor(
                        colorChecker.bestColor()
                    )

                    binding.tvUsernameName.setTextColor(
                        colorChecker.bestColor()
                    )

                    binding.tvMoreAccounts.setTextColor(
                        colorChecker.bestColor()
                    )
                } catch (illegalArgumentException: IllegalArgumentException) {
                    illegalArgumentException.printStackTrace()
                } catch (stringIndexOutOfBoundsException: StringIndexOutOfBoundsException) {
                    stringIndexOutOfBoundsException.printStackTrace()
                }
            }

        }

        /*
            load logo
        */
        Glide.with(binding.root.context)
            .load(socialMedia.gameModel?.logo)
            .error(R.drawable.bg_empty_photo)
            .into(binding.logoImageView)
        // Logo loading and the name assignment run even when gameModel is null. In that case the
        // name is set to null.
        binding.tvSocialChannelName.text = socialMedia.gameModel?.name
    }
}
