/*
 * Pairs an id and type value with an optional image string and bitmap.
 */
package com.si.reach.Models

import android.graphics.Bitmap

data class Background(
    val id: Int,
    val typeValue: String,
    var image: String?,
    var bitmap: Bitmap?
)
