package app.screens

/** Takes the code of a web login deep link (octobre://AND?code=...) and signs the user in with it. */
interface CodeStore {
    suspend fun applyCode(code: String)
}
