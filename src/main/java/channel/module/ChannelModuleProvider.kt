/*
 * Returns one cached module per class from the owner's store, and builds and stores one through
 * the owner's factory when none is cached.
 */
package channel.module

import app.cache.log.Logger

class ChannelModuleProvider(private val owner: ChannelModuleOwner) {

    private val store: ModuleStore = owner.moduleStore

    fun <T : ChannelModule> getModule(moduleClass: Class<T>): T? {
        // Local and anonymous classes have no canonical name, so they are rejected; the name,
        // after a fixed prefix, forms the store key.
        val canonicalName = moduleClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be Module")
        return getOrCreateModule("com.normezo.bluetooth.profile.channel.module.DefaultKey:" + canonicalName, moduleClass)
    }

    private fun <T : ChannelModule> getOrCreateModule(key: String, modelClass: Class<T>): T? {
        val cached = store[key]
        if (modelClass.isInstance(cached)) {
            return cached as T
        }

        // A cached entry of another class is logged and then replaced by a fresh module.
        if (null != cached) {
            Logger.logToFile(TAG, "ERROR: wrong module class")
        }

        val factory = owner.factory
        if (factory == null) {
            Logger.logToFile(TAG, "ERROR: Module factory is null")
            return null
        }

        val module = factory.createModule(modelClass)
        store.put(key, module)
        return module
    }

    companion object {
        private const val TAG = "ChannelModuleProvider"

        fun create(owner: ChannelModuleOwner) =
            ChannelModuleProvider(owner)
    }
}
