/*
 * Four arousal levels, with UNSPECIFIED at ordinal 0 before LOW, NORMAL and HIGH.
 */
package ai.daltevik.core.model

enum class Arousal {
    UNSPECIFIED, LOW, NORMAL, HIGH
}
