package ai.daltevik.core.item

import ai.daltevik.security.Digest

data class CodeItem(val name: String, val code: String) : OutputItem() {
    /**
     * The name's length goes in front of the name and code, so no two (name, code) pairs hash alike.
     */
    override val hash get() = Digest.md5("${name.length}:$name$code")
}
