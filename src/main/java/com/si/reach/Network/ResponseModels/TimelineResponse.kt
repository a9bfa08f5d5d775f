/*
 * Model of the timeline reply: data holds games and offers, and each wraps its own list. Equality
 * compares only those two lists, so replies with the same games and offers are equal. hashCode
 * adds the two lists' hashes to stay consistent with that.
 */
package com.si.reach.Network.ResponseModels

import com.si.reach.Models.AnnouncementModel
import com.si.reach.Models.GameModel

class TimelineResponse {
    val data: TimelineData? = null

    inner class TimelineData {
        val games: GameData? = null
        val offers: OfferData? = null

        inner class GameData {
            val data: List<GameModel>? = null
        }

        inner class OfferData {
            val data: List<AnnouncementModel>? = null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as TimelineResponse

        return this.data?.games?.data == other.data?.games?.data
                && this.data?.offers?.data == other.data?.offers?.data
    }

    override fun hashCode(): Int {
        // A missing list hashes to 0 through Kotlin's nullable hashCode, so a reply with no data
        // hashes to 0.
        var result = data?.games?.data.hashCode()
        result = result + (data?.offers?.data.hashCode())
        return result
    }
}
