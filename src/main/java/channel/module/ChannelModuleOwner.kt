/*
 * Supplies the store and the optional factory that ChannelModuleProvider uses.
 */
package channel.module

interface ChannelModuleOwner {

    val moduleStore: ModuleStore

    val factory: ChannelModuleFactory?
}
