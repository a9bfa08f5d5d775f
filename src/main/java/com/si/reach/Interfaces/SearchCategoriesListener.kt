/*
 * Callbacks for a category button click, with ID and nullable name, and a user click with its
 * View.
 */
package com.si.reach.Interfaces

import android.view.View

import com.si.reach.Models.UserModel

interface SearchCategoriesListener{

    fun onCategoryButtonClicked(categoryID: Int, categoryName: String?)
    fun onUserClicked(user: UserModel, view: View)
}
