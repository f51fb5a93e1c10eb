/*
 * Image output item given by URL; its hash depends on that URL only.
 */
package ai.daltevik.core.item

import ai.daltevik.security.Digest

data class ImageItem(
    val url: String
) : OutputItem() {
    override val hash get() = Digest.md5(url)
}
