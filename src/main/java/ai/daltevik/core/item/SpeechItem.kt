/*
 * Speech output item hashed by its text alone; the url plays no part.
 */
package ai.daltevik.core.item

import ai.daltevik.security.Digest

data class SpeechItem(
    val text: String,
    val url: String
) : OutputItem() {
    override val hash get() = Digest.md5(text)
}
