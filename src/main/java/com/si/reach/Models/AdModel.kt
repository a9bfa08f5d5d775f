package com.si.reach.Models

import java.io.Serializable

/**
 * An ad entry of a users list; the lists carry it only as a type.
 */
class AdModel : Serializable
