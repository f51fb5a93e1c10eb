/*
 * Declares how runtime records are stored and fetched: a separate save for each record type, a
 * combined session, turn and profile save, a bulk save that returns counts, and typed lookup or
 * update by string id.
 */
package ai.daltevik.core.indexer

import ai.daltevik.common.model.Entity
import ai.daltevik.core.model.ClientEvent
import ai.daltevik.core.model.DialogueEvent
import ai.daltevik.core.model.FullContext
import ai.daltevik.core.model.Profile
import ai.daltevik.core.model.Session
import ai.daltevik.core.model.Turn
import kotlin.reflect.KClass

interface RuntimeDataIndexer {

    /**
     * Outcome of saveAll, with processed and failed counts; failures defaults to null when no
     * detail is given.
     */
    data class BulkResult(
        val processed: Int,
        val failed: Int,
        val failures: String? = null
    )

    fun save(profile: Profile)
    fun save(session: Session)
    fun save(turn: Turn)
    fun save(dialogueEvent: DialogueEvent)
    fun save(clientEvent: ClientEvent)
    fun save(fullContext: FullContext)
    fun save(session: Session, turn: Turn, profile: Profile)
    fun saveAll(entities: List<Entity>): BulkResult

    fun <E : Entity> getById(entityClass: KClass<out E>, id: String): E
    fun <E : Entity> updateById(entityClass: KClass<out E>, id: String, updateString: String)
}
