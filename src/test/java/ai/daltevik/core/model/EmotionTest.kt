/*
 * Checks that an Emotion constant looked up by name carries its table values, and that UNSPECIFIED
 * sits at ordinal 0 with null numeric values.
 */
package ai.daltevik.core.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class EmotionTest {

    @Test
    fun `a constant looked up by name carries the table's values`() {
        val calmness = Emotion.valueOf("CALMNESS")
        assertEquals(EmotionSubclass.RELIEF, calmness.emotionSubclass)
        assertEquals(Arousal.LOW, calmness.arousal)
        // assertEquals on Float compares exact values, so these literals must match the table
        // exactly.
        assertEquals(6.89f, calmness.valenceNumeric)
        assertEquals(1.67f, calmness.arousalNumeric)
    }

    @Test
    fun `unspecified comes first with no numbers`() {
        assertEquals(0, Emotion.UNSPECIFIED.ordinal)
        assertNull(Emotion.UNSPECIFIED.valenceNumeric)
        assertNull(Emotion.UNSPECIFIED.arousalNumeric)
    }
}
