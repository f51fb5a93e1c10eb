/*
 * Pins output item hashes: a known digest for one image item, fields that leave a hash unchanged,
 * and separation of code items whose fields concatenate to the same text.
 */
package ai.daltevik.core.item

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class OutputItemHashTest {

    @Test
    fun `hash is the md5 of the fields the item names`() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ImageItem("abc").hash)
        val persona = PersonaItem("Ann", "avatar")
        // Changing background and both frames must keep the hash, so those fields stay outside it.
        assertEquals(persona.hash, persona.copy(background = "sea", startFrame = "B", endFrame = "C").hash)
        assertEquals(SpeechItem("hi", "a.mp3").hash, SpeechItem("hi", "b.mp3").hash)
    }

    @Test
    fun `code items whose name and code join to the same text hash apart`() {
        assertNotEquals(CodeItem("ab", "c").hash, CodeItem("a", "bc").hash)
    }
}
