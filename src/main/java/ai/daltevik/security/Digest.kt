package ai.daltevik.security

import java.security.MessageDigest

object Digest {

    /**
     * Lowercase hex MD5 of the text's UTF-8 bytes.
     */
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
