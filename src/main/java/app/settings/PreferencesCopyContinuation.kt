package app.settings

import java.util.Collections

// Hands an unfrozen copy of the map to the block and returns that copy.
suspend inline infix fun PreferencesState.preferencesCopy(crossinline block: suspend PreferencesState.() -> Unit): PreferencesState
{
    val unmodifiableMap = Collections.unmodifiableMap(preferences)
    // Copied into a LinkedHashMap, which keeps insertion order; the copy is shallow, so values are
    // shared with the original.
    val preferences = LinkedHashMap(unmodifiableMap)

    val copy = PreferencesState(preferences, false)
    // If the block throws, the copy is discarded and the receiver is left unchanged.
    block(copy)
    return copy
}
