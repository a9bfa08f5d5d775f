/*
 * Holds one shared game setting, gameVelocity, fixed at 20.
 */
package com.si.reach.Game

object GameConstants {
    const val gameVelocity = 20
}
