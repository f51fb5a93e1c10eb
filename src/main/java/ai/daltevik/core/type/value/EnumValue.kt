/*
 * Marker interface with no members, so any type can implement it.
 */
package ai.daltevik.core.type.value

interface EnumValue
