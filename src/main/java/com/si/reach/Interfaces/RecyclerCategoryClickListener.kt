/*
 * Callback reporting a chosen CategoryModel and whether it is now checked.
 */
package com.si.reach.Interfaces

import com.si.reach.Models.CategoryModel

interface RecyclerCategoryClickListener {
    fun onCategorySelected(categoryModel: CategoryModel, checked: Boolean)
}
