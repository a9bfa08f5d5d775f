/*
 * Gson sends these five properties, under their own names, as the oauth/token JSON body.
 */
package com.si.reach.Network

class LoginBody(var username: String, var password: String, var client_id: String, var client_secret: String, var grant_type: String)
