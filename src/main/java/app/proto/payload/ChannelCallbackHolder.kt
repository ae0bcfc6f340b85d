/*
 * Maps module ids to response callbacks, in a persistent table and a one-shot table. dispatch
 * looks in the persistent table first, and any one-shot entry for that id is removed before the
 * callback runs.
 */
package app.proto.payload

import app.cache.log.logToFile

class ChannelCallbackHolder {
    companion object

    /**
     * Filled only by register; entries stay until replaced.
     */
    private val persistentCallbacks: MutableMap<Int,((ChannelResponse)->Unit)> = mutableMapOf()
    private var oneShotCallbacks: MutableMap<Int,((ChannelResponse)->Unit)> = mutableMapOf()
    fun hasCallback(module: Int): Boolean {
        if(persistentCallbacks.containsKey(module)){
            return true
        }
        if(oneShotCallbacks.containsKey(module)){
            return true
        }
        return false
    }

    fun register(module: Int, callback: (ChannelResponse) -> Unit) {
        persistentCallbacks[module] = callback
    }

    fun removeCallback(module: Int){
        if(oneShotCallbacks.containsKey(module)){
            oneShotCallbacks.remove(module)
        }
    }
    fun dispatch(module: Int, response: ChannelResponse) {
        // A persistent callback wins over a one-shot one with the same id, yet the one-shot entry
        // is still removed.
        val callback = persistentCallbacks[module] ?: oneShotCallbacks[module]
        if(callback == null){
            "No mode($module) callback, data dropped".logToFile("ChannelCallbackHolder")
        }else {
            removeCallback(module)
            callback.invoke(response)
        }
    }
}
