package ai.daltevik.core.item

import ai.daltevik.security.Digest

data class CodeItem(val name: String, val code: String) : OutputItem() {
    /**
     * The name and code are joined without a separator, so ("ab", "c") and ("a", "bc") hash alike.
     */
    override val hash get() = Digest.md5(name + code)
}
