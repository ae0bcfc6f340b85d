package channel.module

import app.proto.payload.ChannelHost

class ChannelModuleFactory(private val api: ChannelHost) {

    fun <T : ChannelModule> createModule(clazz: Class<T>): T {
        // Module classes need a public constructor without arguments, or getConstructor throws.
        val module = clazz.getConstructor().newInstance()
        module.channelApi = api
        api.register(module)
        return module
    }
}
