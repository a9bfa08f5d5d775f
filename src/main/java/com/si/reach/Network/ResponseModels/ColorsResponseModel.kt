/*
 * Model for a colour options reply: under data, three lists of colour strings for backgrounds,
 * borders and text.
 */
package com.si.reach.Network.ResponseModels

class ColorsResponseModel {
    val data: Data? = null

    class Data {
        val background_colors: ArrayList<String>? = null
        val border_colors: ArrayList<String>? = null
        val text_colors: ArrayList<String>? = null
    }
}
