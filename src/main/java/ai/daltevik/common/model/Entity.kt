/*
 * Gives every stored record a string id that identifies it.
 */
package ai.daltevik.common.model

interface Entity {
    val id: String
}
