/*
 * Argument-free callback telling its implementer that a password reset has completed.
 */
package com.si.reach.Interfaces

interface ResetPasswordListener {

    fun onPasswordReset()
}
