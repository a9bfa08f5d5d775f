/*
 * Gson-mapped, Serializable category with id, slug, title, background, icon and name; every
 * parameter has a default, so a no-argument constructor exists.
 */
package com.si.reach.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CategoryModel(@Expose @SerializedName("id") var id: Int = 0,
                @Expose @SerializedName("slug") var slug: String?=null,
                @Expose @SerializedName("title") var title: String? = null,
                @Expose @SerializedName("background") var background: String? = null,
                @Expose @SerializedName("icon") var icon: String?=null,
                @Expose @SerializedName("name") var name: String?=null): Serializable{

    /**
     * Declared in the body without annotations, so equals, hashCode and copy ignore it; two
     * categories differing only in selection compare equal.
     */
    var isSelected = false

}
