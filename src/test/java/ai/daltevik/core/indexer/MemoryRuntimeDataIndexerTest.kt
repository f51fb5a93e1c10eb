/*
 * Checks the in-memory indexer with a fresh instance per test, since JUnit creates a new test
 * class instance for each method by default. It covers round trips of every record type, partial
 * updates, how saveAll splits out entity types it does not store, lookups that miss, and updates
 * that must leave the stored record unchanged.
 */
package ai.daltevik.core.indexer

import ai.daltevik.common.model.Entity
import ai.daltevik.core.model.ClientEvent
import ai.daltevik.core.model.FullContext
import ai.daltevik.core.model.Profile
import ai.daltevik.core.model.Session
import ai.daltevik.core.model.Turn
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class MemoryRuntimeDataIndexerTest {

    /**
     * An Entity outside the indexer's record set, used to drive the saveAll failure path.
     */
    private data class Foreign(override val id: String) : Entity

    private val indexer = MemoryRuntimeDataIndexer()
    private val profile = Profile("p1", "Ann")
    private val session = Session("s1", "p1")
    private val turn = Turn("t1", "s1", "hello")

    @Test
    fun `saved records come back by id`() {
        val context = FullContext("c1", session, turn, profile)
        indexer.save(session, turn, profile)
        indexer.save(context)
        assertEquals(session, indexer.getById(Session::class, "s1"))
        assertEquals(turn, indexer.getById(Turn::class, "t1"))
        assertEquals(profile, indexer.getById(Profile::class, "p1"))
        // FullContext comes back with its nested session, turn and profile intact.
        assertEquals(context, indexer.getById(FullContext::class, "c1"))
    }

    @Test
    fun `an update replaces the fields it names and keeps the rest`() {
        indexer.save(turn)
        indexer.updateById(Turn::class, "t1", """{"input":"bye"}""")
        assertEquals(Turn("t1", "s1", "bye"), indexer.getById(Turn::class, "t1"))
    }

    @Test
    fun `saveAll counts the foreign entities it does not save`() {
        // The profile and the ClientEvent are saved while Foreign is counted as failed, so
        // processed is 2 and failed is 1.
        val failing = indexer.saveAll(listOf(profile, Foreign("f1"), ClientEvent("e1", "s1", "tap")))
        assertEquals(2, failing.processed)
        assertEquals(1, failing.failed)
        assertTrue(failing.failures!!.contains("Foreign f1"))
        assertEquals(ClientEvent("e1", "s1", "tap"), indexer.getById(ClientEvent::class, "e1"))
        // With no failures the message is null rather than an empty string.
        assertNull(indexer.saveAll(listOf(session, turn)).failures)
    }

    @Test
    fun `an unknown id throws`() {
        indexer.save(profile)
        assertThrows<NoSuchElementException> { indexer.getById(Profile::class, "p2") }
        // An id stored under Profile is not found under Session, because keys include the class.
        assertThrows<NoSuchElementException> { indexer.getById(Session::class, "p1") }
        assertThrows<NoSuchElementException> { indexer.updateById(Profile::class, "p2", """{"name":"Bo"}""") }
    }

    @Test
    fun `a bad update leaves the record as it was`() {
        indexer.save(profile)
        // The unknown field fails when binding to Profile and the array fails as a non-object
        // update, so neither reaches the map.
        assertThrows<Exception> { indexer.updateById(Profile::class, "p1", """{"nickname":"Bo"}""") }
        assertThrows<Exception> { indexer.updateById(Profile::class, "p1", """["Bo"]""") }
        assertEquals(profile, indexer.getById(Profile::class, "p1"))
    }
}
