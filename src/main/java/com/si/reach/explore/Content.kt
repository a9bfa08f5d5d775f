/*
 * Serializable list items for the category adapter: either a Category heading with a title and
 * slug, or a Carousel holding its Category and users.
 */
package com.si.reach.explore

import com.si.reach.Models.UserModel

import java.io.Serializable
import java.util.ArrayList

sealed class Content(
    val id: Int,
) : Serializable {
    class Category(
        id: Int,
        val title: String,
        val slug: String,
    ) : Content(id),
        Serializable

    class Carousel(
        id: Int,
        val category: Category,
        val list: ArrayList<UserModel>,
    ) : Content(id),
        Serializable
}
