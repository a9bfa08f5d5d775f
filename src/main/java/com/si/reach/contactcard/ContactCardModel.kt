package com.si.reach.contactcard

/**
 * One account of the user that can go on the contact card: the platform name, its url (or the
 * phone parts prefix and uri for types 3 and 4), and the row's selection and search-filter state.
 */
class ContactCardModel {
    var name: String = ""
    var url: String = ""
    var photo: String? = null
    var uri: String? = null
    var prefix: String? = null
    var label: String? = null
    var type: Int = 0
    var selected: Boolean = false
    var hideFromList: Boolean = false
}
