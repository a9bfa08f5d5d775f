/*
 * Gson model carrying a single game under the reply's "data" key.
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.Expose
import com.si.reach.Models.GameModel

class GameResponseModel {
    @Expose
    var data: GameModel? = null
}
