/*
 * Shows a promotional announcement in a borderless dialog: the cover image is loaded with Glide,
 * and the header, body and call-to-action label are filled from the AnnouncementModel. The CTA
 * button's text and background colours come from colour strings in the model, with the app's
 * primary colour as the fallback background. Tapping the CTA logs a click for the given username
 * and opens the model's Android URL with a view intent. Skip only dismisses the dialog.
 */
package com.si.reach.Dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.si.reach.AnalyticsManager
import com.si.reach.Models.AnnouncementModel
import com.si.reach.R
import com.si.reach.databinding.DialogAnnouncementBinding

class AnnouncementDialog(
    context: Context,
    private val announcementModel: AnnouncementModel,
    private val username: String
): Dialog(context){

    private lateinit var mViewDataBinding: DialogAnnouncementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A transparent window background means only the inflated layout draws on screen, with no
        // default dialog frame behind it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.AnimationFadeOutIn

        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The view is inflated with no parent and not attached, so setContentView is the one place
        // that adds it to the window.
        mViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_announcement,
                null,
                false)

        setContentView(mViewDataBinding.root)

        Glide.with(context)
            .load(announcementModel.coverImage)
            .into(mViewDataBinding.imgAnnouncement)

        mViewDataBinding.tvHeader.text = announcementModel.header

        mViewDataBinding.tvBody.text = announcementModel.body

        mViewDataBinding.btnCta.text = announcementModel.cta

        // Color.parseColor throws IllegalArgumentException for strings it cannot read. The
        // exception is caught here, so a bad value leaves the text colour set in the layout. A
        // null or empty value skips parsing entirely.
        try {
            if (!announcementModel.ctaTextColor.isNullOrEmpty()) {
                mViewDataBinding.btnCta.setTextColor(Color.parseColor(announcementModel.ctaTextColor))
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // The button background's drawable type depends on the layout. Shape, gradient and plain
        // colour drawables each get the colour in their own way, and any other type is left
        // unchanged.
        val btnCtaBackground = mViewDataBinding.btnCta.background
        // With no colour in the model, the background falls back to the app's primary colour.
        if (announcementModel.ctaBackgroundColor.isNullOrEmpty()) {
            try {
                if (btnCtaBackground is ShapeDrawable) {
                    btnCtaBackground.paint.color = context.resources.getColor(R.color.colorPrimary)
                } else if (btnCtaBackground is GradientDrawable) {
                    btnCtaBackground.setColor(context.resources.getColor(R.color.colorPrimary))
                } else if (btnCtaBackground is ColorDrawable) {
                    btnCtaBackground.color = context.resources.getColor(R.color.colorPrimary)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        } else {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; for example "#FF0000"
            // gives opaque red. An unreadable value is caught and keeps the layout's own
            // background, not the primary-colour fallback.
            try {
                if (btnCtaBackground is ShapeDrawable) {
                    btnCtaBackground.paint.color =
                        Color.parseColor(announcementModel.ctaBackgroundColor)
                } else if (btnCtaBackground is GradientDrawable) {
                    btnCtaBackground.setColor(
                        Color.parseColor(
                            announcementModel.ctaBackgroundColor
                        )
                    )
                } else if (btnCtaBackground is ColorDrawable) {
                    btnCtaBackground.color = Color.parseColor(announcementModel.ctaBackgroundColor)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        mViewDataBinding.btnCta.setOnClickListener {
            onBtnCtaClicked()
        }

        mViewDataBinding.btnSkip.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The click is logged before the view intent is launched, and the dialog itself stays open
     * afterwards.
     */
    private fun onBtnCtaClicked() {
        AnalyticsManager.announcementClick(username)
        val openURL =  Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse(announcementModel.ctaAndroidUrl)
        context.startActivity(openURL)
    }
}
