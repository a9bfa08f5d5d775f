/*
 * Callback pair: success receives a JSON response, failure a status code and messages.
 */
package com.si.reachq.helpers;

import org.json.JSONObject;

public abstract class APIListener {

    public abstract void success(JSONObject response);

    public abstract void failure(int statusCode, String[] vmessage);

}
