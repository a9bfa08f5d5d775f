/*
 * Lazily builds one shared Pusher client whose channel-auth requests go to the backend's
 * broadcasting endpoint, with the user's token in the Authorization header.
 */
package com.si.reach

import com.si.reach.Network.BackendHost
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.util.HttpAuthorizer

object
PusherManager
{
    var pusher : Pusher?=null

    fun getPusherClient(userToken : String) : Pusher?
    {
        // The client created here is stored in [pusher] and returned.
        var pusher = this.pusher
        // Once a client is stored, later calls return it unchanged, so their userToken is ignored
        // and the header keeps the first token.
        if(pusher == null)
        {
            val options = PusherOptions()
            options.setCluster("ap2")

            pusher = Pusher("YOUR_PUSHER_APP_KEY", options)
            this.pusher = pusher


            val authorizer = HttpAuthorizer(BackendHost.url("https://app-backend.example/api/v1/broadcasting/auth"))
            val headers = HashMap<String, String>()
            headers.put("Authorization", userToken)
            authorizer.setHeaders(headers)

            options.setAuthorizer(authorizer)
        }
        return pusher
    }
}
