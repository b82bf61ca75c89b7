package app.session

/** Thrown by a basket action that needs the country's cart context when none is set yet. */
object CartNotFoundException : IllegalStateException("Panier introuvable")
