/*
 * Callback that hands over a raw byte payload together with its socket address.
 */
package net.evberex;

import java.net.InetSocketAddress;

public interface PacketListener
{

    void onPacket(InetSocketAddress address, byte[] data);

}
