/*
 * Callback delivering a nullable list of UserModel objects with their phonebook status.
 */
package com.si.reach.Interfaces

import com.si.reach.Models.UserModel

import java.util.ArrayList

interface PhonebookListener {

    fun onUsersPhonebookStatusRetrieved(usersList: ArrayList<UserModel>?)
}
