/*
 * Wraps the MTU configuration as the channel's option set.
 */
package channel.packet.model

import app.device.profile.MtuConfig

data class ChannelOptions(val mtu: MtuConfig)
