/*
 * Runs a console walkthrough: prints the hashes of three output items, reads one emotion's values
 * by name, then saves, reads, updates and bulk-saves records through the in-memory indexer.
 */
package ai.daltevik

import ai.daltevik.core.indexer.MemoryRuntimeDataIndexer
import ai.daltevik.core.item.CodeItem
import ai.daltevik.core.item.ImageItem
import ai.daltevik.core.item.SpeechItem
import ai.daltevik.core.model.ClientEvent
import ai.daltevik.core.model.DialogueEvent
import ai.daltevik.core.model.Emotion
import ai.daltevik.core.model.Profile
import ai.daltevik.core.model.Session
import ai.daltevik.core.model.Turn

fun main() {
    println("Output item hashes:")
    listOf(ImageItem("https://example.org/cat.png"), CodeItem("hello.kt", "println(\"hi\")"), SpeechItem("Hi!", "hi.mp3"))
        .forEach { println("  $it -> ${it.hash}") }

    // valueOf throws IllegalArgumentException if no constant has this exact name.
    val emotion = Emotion.valueOf("CALMNESS")
    println("Emotion $emotion: noun '${emotion.noun}', adjective '${emotion.adjective}', " +
        "subclass ${emotion.emotionSubclass}, arousal ${emotion.arousal}")

    val indexer = MemoryRuntimeDataIndexer()
    indexer.save(Session("s1", "p1"), Turn("t1", "s1", "hello"), Profile("p1", "Ann"))
    println("Profile: ${indexer.getById(Profile::class, "p1")}")
    // Only name is replaced, and id p1 is kept from the stored record.
    indexer.updateById(Profile::class, "p1", """{"name":"Annie"}""")
    println("Profile after update: ${indexer.getById(Profile::class, "p1")}")
    // Both types are in the indexer's record set, so both are saved and none fail.
    val result = indexer.saveAll(listOf(DialogueEvent("d1", "s1", "greeting"), ClientEvent("e1", "s1", "tap")))
    println("saveAll: $result")
}
