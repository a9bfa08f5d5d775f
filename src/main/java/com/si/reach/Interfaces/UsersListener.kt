/*
 * Callbacks delivering nullable lists: an initial list of users, a further batch of users, and a
 * list of ads.
 */
package com.si.reach.Interfaces

import com.si.reach.Models.AdModel
import com.si.reach.Models.UserModel

import java.util.ArrayList

interface UsersListener {

    fun onUserListRetrieved(usersList: ArrayList<UserModel>?)
    fun onMoreUsersRetrieved(newUsersList: ArrayList<UserModel>?)
    fun onAdsListRetrieved(adsList: ArrayList<AdModel>?)
}
