/*
 * Base for output items, each of which must expose a hash string.
 */
package ai.daltevik.core.item

abstract class OutputItem {
    abstract val hash: String
}
