package channel.module

import app.proto.payload.ChannelHost

class ChannelModuleFactory(private val api: ChannelHost) {

    fun <T : ChannelModule> createModule(clazz: Class<T>): T {
        // Module classes need a public constructor taking ChannelHost, or getConstructor throws.
        val module = clazz.getConstructor(ChannelHost::class.java).newInstance(api)
        return module
    }
}
