/*
 * Named record whose id a Session points to through profileId.
 */
package ai.daltevik.core.model

import ai.daltevik.common.model.Entity

data class Profile(override val id: String, val name: String) : Entity
