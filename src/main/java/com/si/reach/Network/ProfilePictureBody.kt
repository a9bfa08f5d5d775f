/*
 * Holds one profile_picture string; being private, it is readable only through reflection.
 */
package com.si.reach.Network

class ProfilePictureBody(private val profile_picture:String)
