package app.gatt.buffer

import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled

class ByteBufReader {
  
  /**
   * Unpooled heap buffer starting at 128 bytes; Netty grows it as more bytes are written.
   */
  val buf: ByteBuf by lazy { Unpooled.buffer(128) }
  
  fun writeBytes(byteArray: ByteArray) {
    buf.writeBytes(byteArray)
  }
  
  // Bytes are read little-endian: the first byte is the least significant
  fun readLong(byteCount: Int): Long {
    // Checking first means a short buffer throws without consuming any bytes.
    if (buf.readableBytes() >= byteCount) {
      var long: Long = 0
      for (i in 0 until byteCount) {
        // Masking with 0xFF stops a negative byte from sign-extending over higher bytes; bytes
        // 0x34, 0x12 give 0x1234.
        long = long or ((buf.readByte().toLong() and 0xFF) shl (i * 8))
      }
      return long
    } else {
      throw IndexOutOfBoundsException("No enough data remain")
    }
  }
  
  // Bytes are read little-endian: the first byte is the least significant
  fun readInt(byteCount: Int): Int {
    if (buf.readableBytes() >= byteCount) {
      var int = 0
      for (i in 0 until byteCount) {
        int = int or ((buf.readByte().toInt() and 0xFF) shl (i * 8))
      }
      return int
    } else {
      throw IndexOutOfBoundsException("No enough data remain")
    }
  }
  
  fun readUnsignedShort(): Int {
    // Two masked bytes, so the result is always 0..65535.
    return readInt(2)
  }
  
  companion object
}
