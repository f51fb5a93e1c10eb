/*
 * One input string within a session, keyed by its own id.
 */
package ai.daltevik.core.model

import ai.daltevik.common.model.Entity

data class Turn(override val id: String, val sessionId: String, val input: String) : Entity
