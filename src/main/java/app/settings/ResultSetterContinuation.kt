package app.settings

// Runs the transform, then freezes the state it returned.
suspend inline fun <T : PreferencesState> T.resultSetter(noinline block: suspend (T) -> T): T
{
    // The block may return this or another state; only the returned one is frozen.
    val result = block(this)
    // Set only after the block has finished, so the block itself can still modify the state.
    result.frozen.set(true)
    return result
}
