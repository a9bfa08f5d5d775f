/*
 * Lists the two layout kinds, banner and carousel.
 */
package com.si.reach.explore

enum class ViewType {

    BANNER,
    CAROUSEL
}
