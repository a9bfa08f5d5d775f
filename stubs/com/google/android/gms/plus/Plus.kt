// Stand-in for Google+ (com.google.android.gms.plus.Plus), which no registry serves: an Api that a
// GoogleApiClient can name but that is never connected here, so hasConnectedApi(Plus.API) stays
// false, and AccountApi, which like the real one refuses a client not connected to it.
package com.google.android.gms.plus

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient

object Plus {
    @JvmField
    val API: Api<Api.ApiOptions.NoOptions> = Api("Plus.API", object : Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {}, Api.ClientKey())

    object AccountApi {
        @JvmStatic
        fun getAccountName(client: GoogleApiClient?): String =
            throw IllegalStateException("GoogleApiClient is not connected to Plus.API")
    }
}
