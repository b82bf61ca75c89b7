package filter

/**
 * A catalog filter (size, colour or typology) shown under its name.
 */
interface NamedFilter {
    val name: String
}
