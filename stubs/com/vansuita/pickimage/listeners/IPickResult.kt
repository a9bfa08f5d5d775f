// Stand-in for PickImage's IPickResult listener (com.vansuita.pickimage).
package com.vansuita.pickimage.listeners

import com.vansuita.pickimage.bundle.PickResult

fun interface IPickResult {
    fun onPickResult(r: PickResult)
}
