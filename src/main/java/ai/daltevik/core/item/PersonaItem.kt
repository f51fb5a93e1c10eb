/*
 * Persona output item hashed from name plus avatarId only, so background and frames never change
 * it.
 */
package ai.daltevik.core.item

import ai.daltevik.security.Digest

data class PersonaItem(
    val name: String,
    val avatarId: String,
    val background: String? = null,
    val startFrame: String = "A",
    val endFrame: String = "A"
) : OutputItem() {
    override val hash get() = Digest.md5(name + avatarId)
}
