/*
 * Links a session id to a profile id, and turns and events refer back to it by sessionId.
 */
package ai.daltevik.core.model

import ai.daltevik.common.model.Entity

data class Session(override val id: String, val profileId: String) : Entity
