// Stand-in for PickImage's IPickCancel listener (com.vansuita.pickimage).
package com.vansuita.pickimage.listeners

fun interface IPickCancel {
    fun onCancelClick()
}
