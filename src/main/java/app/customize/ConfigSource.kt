package app.customize

/** What a symbol key holds: its symbol ([argument]) and what a tap does with it ([onCallback]). */
interface ConfigSource {
    val argument: Char

    fun onCallback(argument: Char)
}
