package com.si.reach.Network.ResponseModels;

import com.google.gson.annotations.SerializedName;

/**
 * An answer that carries only a message.
 */
public class BaseResponseModel {
    @SerializedName("message")
    public String message;

    public String getMessage() { return message; }
}
