/*
 * Audio output item given by URL, hashed from the URL alone.
 */
package ai.daltevik.core.item

import ai.daltevik.security.Digest

data class AudioItem(
    val url: String
) : OutputItem() {
    override val hash get() = Digest.md5(url)
}
