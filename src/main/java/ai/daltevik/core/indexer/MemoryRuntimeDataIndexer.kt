/*
 * Implements RuntimeDataIndexer by writing each record through Jackson into a string map and
 * reading it back by deserializing that text. Every save path funnels into store, and getById and
 * updateById both fetch the text through document, so a missing key raises NoSuchElementException
 * before anything changes.
 */
package ai.daltevik.core.indexer

import ai.daltevik.common.model.Entity
import ai.daltevik.core.indexer.RuntimeDataIndexer.BulkResult
import ai.daltevik.core.model.ClientEvent
import ai.daltevik.core.model.DialogueEvent
import ai.daltevik.core.model.FullContext
import ai.daltevik.core.model.Profile
import ai.daltevik.core.model.Session
import ai.daltevik.core.model.Turn
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import kotlin.reflect.KClass

/**
 * Keeps each record as a JSON document in memory, keyed by its type and id, for the life of the process.
 */
class MemoryRuntimeDataIndexer : RuntimeDataIndexer {

    private val mapper = jacksonObjectMapper()
    /**
     * Keyed by the runtime class, so a lookup must pass that exact class, and a repeat save of the
     * same type and id overwrites the earlier text.
     */
    private val documents = mutableMapOf<Pair<KClass<*>, String>, String>()
    private val recordTypes = setOf(
        Profile::class, Session::class, Turn::class, DialogueEvent::class, ClientEvent::class, FullContext::class
    )

    override fun save(profile: Profile) = store(profile)
    override fun save(session: Session) = store(session)
    override fun save(turn: Turn) = store(turn)
    override fun save(dialogueEvent: DialogueEvent) = store(dialogueEvent)
    override fun save(clientEvent: ClientEvent) = store(clientEvent)
    override fun save(fullContext: FullContext) = store(fullContext)

    override fun save(session: Session, turn: Turn, profile: Profile) {
        store(session)
        store(turn)
        store(profile)
    }

    override fun saveAll(entities: List<Entity>): BulkResult {
        // Example: a Profile, a foreign Entity and a ClientEvent give two saved and one failed.
        val (saved, failed) = entities.partition { it::class in recordTypes }
        saved.forEach(::store)
        val failures = failed.joinToString("; ") { "${it::class.simpleName} ${it.id}: not a runtime record type" }
        // ifEmpty turns an empty joined string into null, so failures is null when nothing failed.
        return BulkResult(saved.size, failed.size, failures.ifEmpty { null })
    }

    override fun <E : Entity> getById(entityClass: KClass<out E>, id: String): E =
        mapper.readValue(document(entityClass, id), entityClass.java)

    override fun <E : Entity> updateById(entityClass: KClass<out E>, id: String, updateString: String) {
        // setAll replaces only the top-level fields the update names; a non-object update such as
        // an array fails in readValue.
        val merged = (mapper.readTree(document(entityClass, id)) as ObjectNode)
            .setAll<JsonNode>(mapper.readValue<ObjectNode>(updateString))
        // Binding the merged tree rejects fields the class lacks, so the map is written only once
        // the update binds.
        documents[entityClass to id] = mapper.writeValueAsString(mapper.treeToValue(merged, entityClass.java))
    }

    private fun store(entity: Entity) {
        documents[entity::class to entity.id] = mapper.writeValueAsString(entity)
    }

    private fun document(entityClass: KClass<*>, id: String) =
        documents[entityClass to id] ?: throw NoSuchElementException("No ${entityClass.simpleName} with id $id")
}
