package appitems

/**
 * One app of the builder account, as the apps API returns it.
 */
class AmsItem(
    val name: String? = null,
    val clientId: String? = null,
    val clientSecret: String? = null,
)
