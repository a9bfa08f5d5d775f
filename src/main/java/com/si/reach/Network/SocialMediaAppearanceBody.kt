/*
 * Request body naming a social media item with its colours, shape and logo flag.
 */
package com.si.reach.Network

data class SocialMediaAppearanceBody(
    val social_media_id: String,
    val background_color: String?,
    val text_color: String?,
    val border_color: String?,
    val shape: String?,
    val show_logo: Boolean?,
)
