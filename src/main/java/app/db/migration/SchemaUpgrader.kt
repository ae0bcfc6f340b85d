package app.db.migration

/**
 * Names the per-user database file.
 */
object SchemaUpgrader {
    @JvmStatic
    fun getOriginDbName(userId: String): String = "origin_db_$userId"
}
