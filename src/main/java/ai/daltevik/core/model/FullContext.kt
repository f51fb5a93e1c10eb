/*
 * Nests a whole session, turn and profile in one record under its own id.
 */
package ai.daltevik.core.model

import ai.daltevik.common.model.Entity

data class FullContext(override val id: String, val session: Session, val turn: Turn, val profile: Profile) : Entity
