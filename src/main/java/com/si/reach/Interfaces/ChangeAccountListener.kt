/*
 * Argument-free callback telling its implementer that the account has changed.
 */
package com.si.reach.Interfaces

interface ChangeAccountListener {

    fun onAccountChanged()
}
