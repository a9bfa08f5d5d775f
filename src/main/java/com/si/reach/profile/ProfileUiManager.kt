/*
 * Binds a UserModel onto caller-supplied profile widgets: name, bio and visit counters, the reach
 * button and block menu item driven by an outgoing relationship string, editable versus read-only
 * field styling, and a layered background. The only state is a lazily built GradiantManager,
 * shared by the gradient and stripe background paths. setupBackground resets the view, applies the
 * colour rule for background_type, then starts an asynchronous load of any background image into
 * the frame layout, so that image is set after the colour.
 */
package com.si.reach.profile

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.mackhartley.dashedview.DashedView
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.utils.Constants
import com.si.reach.utils.GradiantManager
import com.si.reach.utils.Utils
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL

class ProfileUiManager(val context: Context) {

    /**
     * Built on first use, so screens whose background never reaches a gradient or stripe branch
     * never create it.
     */
    private val gradiantManager by lazy {
        GradiantManager(context)
    }

    fun loadProfileData(
        userModel: UserModel,
        isEditable: Boolean,
        type: Int,
        name: TextView,
        bio: TextView,
        viewsGroup: Group,
        weeklyViews: TextView,
        monthlyViews: TextView,
        favoritesView: Button,
    ) {
        name.text = userModel.name
        bio.text = userModel.bio

        monthlyViews.text = userModel.monthlyVisitsCount
        weeklyViews.text = userModel.weeklyVisitsCount

        // An empty name is hidden except when type is 3, where the field stays visible even if
        // blank.
        if (userModel.name.isNullOrEmpty() && type != 3) {
            name.visibility = View.GONE
        } else {
            name.visibility = View.VISIBLE
        }

        if (userModel.bio.isNullOrEmpty() && type != 3) {
            bio.visibility = View.GONE
        } else {
            bio.visibility = View.VISIBLE
        }

        // Counters show when the user made them public or when the caller passes isEditable,
        // whatever the public flag.
        if (!userModel.isViewsPublic && !isEditable) {
            viewsGroup.visibility = View.GONE
        } else {
            viewsGroup.visibility = View.VISIBLE
        }

        // Only types 2 and 4 show the favorites button; every other value hides it.
        if (type == 2 || type == 4) {
            favoritesView.visibility = View.VISIBLE
        } else {
            favoritesView.visibility = View.GONE
        }
    }

    /**
     * Sets a default red icon, rectangle background and empty text, then overwrites icon, padding
     * and text by status; a null or unknown status lands in the last branch, which repeats the
     * default icon.
     */
    fun customizeViewableReachButton(outgoingStatus: String?, button: Button) {
        // Only INVISIBLE is promoted; a button set to GONE stays hidden.
        if (button.visibility == View.INVISIBLE) {
            button.visibility = View.VISIBLE
        }
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_reach_red,
                context.theme
            ),
            null,
            null,
            null
        )
        button.background =
            ResourcesCompat.getDrawable(context.resources, R.drawable.rectangle_bg, context.theme)
        button.text = ""

        if (outgoingStatus == Constants.RELATIONSHIP_FOLLOW) {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_reached_red,
                    context.theme
                ),
                null,
                null,
                null
            )
            // Icon-only states get 64dp start and end padding; the text states below reset padding
            // to zero so the label is not squeezed.
            button.setPadding(Utils.dpToPx(context, 64), 0, Utils.dpToPx(context, 64), 0)
            button.text = ""
        } else if (outgoingStatus == Constants.RELATIONSHIP_REQUEST) {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            button.setPadding(0, 0, 0, 0)
            button.text = context.resources.getString(R.string.requested)
        } else if (outgoingStatus == Constants.RELATIONSHIP_BLOCK) {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            button.setPadding(0, 0, 0, 0)
            button.text = context.getString(R.string.unblock)
        } else {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_reach_red,
                    context.theme
                ),
                null,
                null,
                null
            )
            button.setPadding(Utils.dpToPx(context, 64), 0, Utils.dpToPx(context, 64), 0)
            button.text = ""
        }
    }

    fun customizeMenuItem(outgoingStatus: String?, itemBlock: MenuItem) {
        if (outgoingStatus == Constants.RELATIONSHIP_BLOCK) {
            itemBlock.setTitle(context.getString(R.string.unblock))
        } else {
            // Only the non-block title lookup is guarded; a failure is printed and the item keeps
            // its previous title.
            try {
                itemBlock.setTitle(context.resources.getString(R.string.block))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun customizeEditableReachButton(button: Button) {
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        button.background =
            ResourcesCompat.getDrawable(context.resources, R.drawable.rectangle_bg, context.theme)
        button.text = context.getString(R.string.edit_profile)
    }

    fun customizeEditableView(
        editText: EditText,
        editText2: EditText,
        imageView: ImageView,
        viewsGroup: Group,
        button: Button,
        button2: Button,
        type: Int
    ) {
        // Type 3 enables both fields with start alignment and hides both buttons. Any other type
        // makes the fields read-only and centred, hides each one that is empty, and hides the
        // image and counters.
        if (type == 3) {
            editText2.isEnabled = true
            editText2.visibility = View.VISIBLE
            editText2.gravity = Gravity.START
            editText2.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            editText.isEnabled = true
            editText.visibility = View.VISIBLE
            editText.gravity = Gravity.START
            editText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            imageView.visibility = View.VISIBLE
            button.visibility = View.GONE
            button2.visibility = View.GONE
            viewsGroup.visibility = View.VISIBLE
        } else {
            editText.isEnabled = false
            editText2.gravity = Gravity.CENTER
            editText.gravity = Gravity.CENTER
            editText2.textAlignment = View.TEXT_ALIGNMENT_CENTER
            editText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            if (editText.text.isNullOrEmpty()) {
                editText.visibility = View.GONE
            } else {
                editText.visibility = View.VISIBLE
            }
            // A transparent background removes the EditText underline so the read-only text looks
            // like a label.
            editText.setBackgroundColor(
                context.resources.getColor(
                    R.color.color_trasparent
                )
            )

            editText2.isEnabled = false
            if (editText2.text.isNullOrEmpty()) {
                editText2.visibility = View.GONE
            } else {
                editText2.visibility = View.VISIBLE
            }
            editText2.setBackgroundColor(context.resources.getColor(R.color.color_trasparent))

            imageView.visibility = View.GONE

            button.visibility = View.VISIBLE
            button2.visibility = View.VISIBLE
            viewsGroup.visibility = View.GONE
        }
    }

    fun setupBackground(
        activity: Activity,
        user: UserModel,
        view: View,
        dashView: DashedView,
        frameLayout: FrameLayout
    ) {
        // The reset to grey with the dashed view hidden and alpha 1 is what remains when a branch
        // below sets nothing, such as a gradient colour without "-" or a null stripe colour.
        setInitialBackground(activity, dashView, view)

        var bgColor = user.properties?.background_color
        // Over a background image the colour gets a partial alpha
        if (!user.background_image.isNullOrEmpty() && (user.properties?.background_color?.length == 7 || user.properties?.background_color?.length == 15)) {
            // replace changes every "#", so "#FF0000" becomes "#66FF0000" and a 15-character pair
            // "#FF0000-#00FF00" becomes "#66FF0000-#6600FF00", keeping the "-" the gradient
            // branches test for.
            bgColor = bgColor?.replace("#", "#66")
        }

        when (user.properties?.background_type) {
            "grad_up" -> if (bgColor?.contains("-") == true) {
                view.background = gradiantManager.gradientGenerator(bgColor, 2)
            }
            "grad_down" -> if (bgColor?.contains("-") == true) {
                view.background = gradiantManager.gradientGenerator(bgColor, 3)
            }
            "color" -> view.setBackgroundColor(Color.parseColor(bgColor))
            "none" -> {
                // With no image the view turns grey; with an image the view background is cleared
                // so the image in the frame shows through.
                if (user.background_image.isNullOrEmpty()) view.setBackgroundColor(
                    activity.resources.getColor(
                        R.color.materialGrey
                    )
                ) else view.background = null
            }
            "stripe" -> if (bgColor != null) {
                setupStripBackground(dashView, view, frameLayout, bgColor = bgColor)
            }
            else -> view.setBackgroundColor(activity.resources.getColor(R.color.materialGrey))
        }

        // The image goes onto the frame layout, not the view, so it sits beneath any colour or
        // gradient set above.
        user.background_image?.let {
            setImageBackground(activity, it, frameLayout)
        }
    }

    private fun setInitialBackground(activity: Activity, dashview: DashedView, bg: View) {
        dashview.visibility = View.GONE
        bg.setBackgroundColor(activity.resources.getColor(R.color.materialGrey))
        bg.alpha = 1f
    }

    private fun setupStripBackground(
        dashview: DashedView,
        bg: View,
        weekly_bg: FrameLayout,
        bgColor: String
    ) {
        // The dashed view is shown even when the colour has no "-", in which case only that
        // visibility changes.
        dashview.visibility = View.VISIBLE
        if (bgColor.contains("-")) {
            bg.background = null

            // The pair may be null or hold null parts; each part is applied only when present, the
            // first as the frame colour and the second as the dash colour.
            val pair = gradiantManager.getStripeGradiant(bgColor)
            pair?.first?.let { weekly_bg.setBackgroundColor(it) }
            pair?.second?.let { dashview.dashColorGenerator = it }
        }
    }

    private fun setImageBackground(activity: Activity, image: String, weekly_bg: FrameLayout) {
        var drawable: Drawable? = null

        // drawable is a local captured by both blocks, so the value the loading block assigns is
        // what the final block reads. The cast throws ClassCastException if the activity is not an
        // AppCompatActivity.
        Utils.executeAsyncTask((activity as AppCompatActivity).lifecycleScope,
            {},
            {
                try {
                    // Any string containing "http" anywhere is fetched as a URL; other non-empty
                    // strings are decoded as Base64, and an empty string leaves drawable null.
                    if (image.contains("http")) {
                        // The cast assumes URL.content returns an InputStream; use closes the
                        // stream after decoding.
                        val img: InputStream = fetch(image) as InputStream
                        drawable = img.use { Drawable.createFromStream(it, null) }
                    } else if (image.isNotEmpty()) {
                        drawable =
                            BitmapDrawable(
                                activity.resources, Utils.getBitmapFromBase64(image)
                            )
                    }
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            },
            {
                // A failed or empty load leaves drawable null, so the frame keeps its current
                // background.
                drawable?.let {
                    weekly_bg.background = it
                }
            })
    }

    @Throws(MalformedURLException::class, IOException::class)
    private fun fetch(address: String): Any? {
        val url = URL(address)
        // URL.content opens a connection and returns whatever object the protocol's content
        // handler produces.
        return url.content
    }
}
