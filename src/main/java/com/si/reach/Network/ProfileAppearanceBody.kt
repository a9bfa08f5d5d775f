/*
 * JSON body for profile edits; default Gson leaves out null properties, so only non-null fields
 * are sent.
 */
package com.si.reach.Network

data class ProfileAppearanceBody(val profile_picture: String?, val name: String?, val bio: String?,
                            val background_image: String?, val background_color: String?,
                            val text_color: String?, val background_type: String?)
