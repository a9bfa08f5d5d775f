/*
 * Gson model for phone labels under "data", each just a name; data starts as an empty list.
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.Expose

class PhoneLabelsResponseModel {
    @Expose
    var data: List<Data> = emptyList()

    class Data() {
        @Expose
        var name: String = ""

        constructor(name: String) : this() {
            this.name = name
        }
    }
}
