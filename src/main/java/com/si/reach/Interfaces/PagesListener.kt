/*
 * Callback delivering a page's title and content, either of which may be null.
 */
package com.si.reach.Interfaces

interface PagesListener {

    fun onPageRetrieved(pageTitle : String?, pageContent: String?)
}
