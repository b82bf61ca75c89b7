package injection

/** Location access of the app (relay points near the user): the permissions it needs. */
interface LocationService {
    val permissions: List<Permission>
}

class LocationServiceImpl(override val permissions: List<Permission>) : LocationService

/** An Android permission, by its manifest name. */
data class Permission(val name: String)
