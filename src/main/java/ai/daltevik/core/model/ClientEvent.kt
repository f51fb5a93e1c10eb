/*
 * Text event tied to a session by id, stored as an Entity.
 */
package ai.daltevik.core.model

import ai.daltevik.common.model.Entity

data class ClientEvent(override val id: String, val sessionId: String, val text: String) : Entity
