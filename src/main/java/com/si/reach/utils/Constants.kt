/*
 * Holds shared string keys and a lazily built search index. The relationship statuses and the
 * relationship actions share some values ("follow", "block"), but they are kept apart by name. The
 * index is built once, on first access, from a client whose hosts are replaced when BackendHost
 * gives a search host.
 */
package com.si.reach.utils

import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import com.si.reach.Network.BackendHost

/**
 * Intent keys, the relationship statuses the server reports, the actions sent to
 * users/{id}/relationship, and the users search index.
 */
object Constants {
    const val GAME_ID = "gameId"
    const val LINK_IS_GAME = "linkIsGame"

    const val RELATIONSHIP_FOLLOW = "follow"
    const val RELATIONSHIP_REQUEST = "request"
    const val RELATIONSHIP_BLOCK = "block"
    const val RELATIONSHIP_NONE = "none"

    const val relationActionFollow = "follow"
    const val relationActionUnfollow = "unfollow"
    const val relationActionBlock = "block"
    const val relationActionUnblock = "unblock"
    const val relationActionApprove = "approve"
    const val relationActionIgnore = "ignore"

    /**
     * by lazy builds the client on the first access and returns the same index after that, and its
     * default synchronization builds it only once even across threads.
     */
    val index: Index by lazy {
        val client = Client("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_SEARCH_KEY")
        // Both read and write hosts point at the given host; with null, the client keeps its own
        // default hosts.
        BackendHost.searchHost()?.let { client.setReadHosts(it); client.setWriteHosts(it) }
        client.getIndex("users")
    }
}
