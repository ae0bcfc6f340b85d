/*
 * Maps string keys to modules in an unsynchronized HashMap; putting an existing key replaces its
 * module.
 */
package channel.module

class ModuleStore {
    private val modules = HashMap<String, ChannelModule>()

    fun put(key: String, viewModel: ChannelModule) {
        modules.put(key, viewModel)
    }

    operator fun get(key: String): ChannelModule? {
        return modules[key]
    }

    /**
     * Clears internal storage.
     */
    fun clear() {
        modules.clear()
    }
}
