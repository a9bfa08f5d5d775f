/*
 * Gson-mapped, Serializable announcement record: cover image, header, body, call-to-action link,
 * text and colours, and fade timings.
 */
package com.si.reach.Models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Most parameters lack defaults, so there is no no-argument constructor and Gson allocates
 * instances without running one; a missing JSON key then leaves a non-null String field null and
 * id at 0.
 */
data class AnnouncementModel(@SerializedName("id") val id: Int = 0,
                             @SerializedName("cover_image") val coverImage: String,
                             @SerializedName("header") val header: String,
                             @SerializedName("body") val body: String,
                             @SerializedName("cta") val cta: String,
                             @SerializedName("cta_android_url") val ctaAndroidUrl: String,
                             @SerializedName("cta_text_color") val ctaTextColor: String,
                             @SerializedName("cta_background_color") val ctaBackgroundColor: String,
                             @SerializedName("fade_in_after") val fadeInAfter: Int,
                             @SerializedName("fade_out_after") val fadeOutAfter: Int): Serializable{

    /**
     * These body properties have private setters, so only Gson's reflective writes fill them;
     * equals, hashCode, toString and copy ignore them.
     */
    @SerializedName("cta_url")
    var ctaUrl: String? = null
        private set
    @SerializedName("design_type")
    var designType : Int = 0
        private set
    @SerializedName("title")
    var title : String? = null
        private set


}
