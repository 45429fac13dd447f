package app.util

/** The item's id (see ItemExtensions.getObjectId), to match a returned item with a loaded one. */
fun Any.itemId(): Int = ItemExtensions.getObjectId(this)

/** The lists are sorted by upper-cased name. */
fun Any.sortKey(): String? = ItemExtensions.getObjectTitle(this)?.toUpperCase()
