package app.strings

/** The theme group Services.fService holds; no member is called. */
interface ThemeGroup

class ThemeGroupImpl : ThemeGroup
