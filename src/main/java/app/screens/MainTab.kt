package app.screens

/** The tabs of the main tab bar that can be selected from elsewhere (deep links, links). */
enum class MainTab { Catalog, Dynamic, Home, Account, Shop, About;

    companion object {
        /** The tab of the lovers block: the dynamic tab (journal or e-card). */
        val Lovers: MainTab get() = Dynamic
    }
}
