/*
 * Holds one offer decoded by Gson: its call-to-action text, colors and link, images, title, due
 * date, categories and a user. Unlike the other models, it is not Serializable.
 */
package com.si.reach.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * categories has no default, so there is no no-arg constructor and Gson builds the object without
 * running one.
 */
data class OfferModel(
    @Expose var categories: ArrayList<CategoryModel>,
    @Expose @SerializedName("due_date") var dueDate: String?=null,
    @Expose @SerializedName("cta_background_color") var ctaBackgroundColor: String?=null,
    @Expose @SerializedName("cta_text_color") var ctaTextColor: String?=null,
    @Expose @SerializedName("cta_url") var ctaUrl: String?=null,
    @Expose @SerializedName("cta") var cta: String?=null,
    @Expose @SerializedName("banner_image") var bannerImage: String?=null,
    @Expose @SerializedName("cover_image") var coverImage: String?=null,
    @Expose @SerializedName("title") var title: String?=null,
    @Expose @SerializedName("id") var id: Int = 0
) {
    @Expose
    var user: UserModel? = null
}
