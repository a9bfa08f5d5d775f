/*
 * Encrypts a string with an RSA public key kept as Base64 text and returns the ciphertext as
 * Base64. Any failure while decoding the key, parsing it or encrypting is printed and turned into
 * an empty string.
 */
package com.si.reach.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSAEncryptionManager {
    var PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl5PWqBalcFE3YIrXVwKRCN33DaX9n0iqA6tyoAxuCTddFfmNtUYqdHcDgHdb1y18BcPwSOB4MxtpHO51YAavpZ6OVq+j0whHGx+ePlorAqW+chdKfQSj1rj/TM6/lRhzOHuBV67ZmHW6S9JuHTV5G241yNXMiz/fXuvXN6uQU31RObI/1IoBG0LwAcPqmLUlRO/NSaoIAx8TqAvwRHaoj5/vHCQWMxqxwPZ91tpjsjiZITUMUgqldVItj3RETbaLj81xf17x469s+4vFKjOfn6wU1jerPzzVPXZRSKdynpSgH9KnBJxn3x6sLsQ34KRTs/o0ppiLUxoTcePaAJZqhwIDAQAB"

    fun encrypt(txt: String): String {
        try {
            var decodedKey: ByteArray = Base64.decode(PUBLIC_KEY, Base64.DEFAULT)

            val x509KeySpec: X509EncodedKeySpec = X509EncodedKeySpec(decodedKey)
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            val pubKey: PublicKey = keyFactory.generatePublic(x509KeySpec)
            var cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // With PKCS#1 v1.5 padding, the UTF-8 bytes of txt can be at most the key's modulus
            // size minus 11. Longer input makes doFinal throw, and the catch returns "".
            var cipherText = cipher.doFinal(txt.toByteArray())
            var finalText: String = Base64.encodeToString(cipherText, Base64.DEFAULT)
            return finalText
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
