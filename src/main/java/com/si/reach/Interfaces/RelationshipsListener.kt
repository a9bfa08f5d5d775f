/*
 * Callbacks reporting a relation action's outgoing and incoming statuses, plus follower, following
 * and request counts.
 */
package com.si.reach.Interfaces

interface RelationshipsListener {

    fun onRelationActionPerformed(outgoingStatus: String?, incomingStatus: String?)

    fun relationshipsCount(followers: Int, following: Int, followRequests: Int)
}
