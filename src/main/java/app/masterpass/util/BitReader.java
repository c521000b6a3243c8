/*
 * Reads a copied byte array four bits at a time, most significant bits first: the public position
 * field counts the bits already consumed, and each readBits call moves it on by four.
 */
package app.masterpass.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class BitReader {
  public final byte[] data;
  public int position;

  static {
    Charset.forName("ASCII");
  }

  /**
   * Copies the input so later changes by the caller do not affect reads.
   */
  public BitReader(byte[] data) {
    this.data = new byte[data.length];
    System.arraycopy(data, 0, this.data, 0, data.length);
  }

  /**
   * Masks the wanted bits and shifts them down. At position 0 the mask is 0xF0 and the high nibble
   * is returned; at position 4 the mask is 0x0F and the low nibble is returned. Reading past the
   * end of the array throws.
   */
  public long readBits() {
    final ByteBuffer theLongBuffer = ByteBuffer.allocate(16);
    int size = 4;
    final int limit = position + size;
    long b = 0;
    while (position < limit) {
      final int incomingPos = position % 8;
      final byte bt = data[position / 8];
      byte mask = (byte) (((byte) (-1 << incomingPos) & 0xFF) >> incomingPos);
      final int leftShift = 8 - (size + incomingPos);
      if (leftShift > 0) {
        mask = (byte) ((byte) (mask >> leftShift) << leftShift);
      }
      final long btmasked = bt & mask & 0xFF;
      final long hb = 0xFF & (btmasked & 0xFF) >>> Math.max(leftShift, 0);
      b = (b << Math.min(size, 8)) | hb;
      final int consumed = 8 - incomingPos;
      // Remaining bit count shrinks by what this byte delivered
      size -= consumed;
      position = Math.min(position + consumed, limit);
    }
    theLongBuffer.putLong(b);
    ((Buffer) theLongBuffer).rewind();
    long val = theLongBuffer.getLong();
    return val;
  }

}
