/*
 * Core ChaCha20 block operations on a 16-int state array. initState loads the constant words and
 * an eight-int key, chachaRounds scrambles the state in place, and bytesToInts turns bytes into
 * little-endian ints. Callers build the state with initState, fill slots 12–15 themselves, and
 * then run the rounds.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ChaCha20Core {
  /**
   * Sixteen bytes read as four little-endian ints, which fill state slots 0–3.
   */
  public static final int[] C = bytesToInts(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

  /**
   * Rotates left with (x << n) | (x >>> -n); Java masks int shift counts to 5 bits, so >>> -16
   * shifts by 16, and int addition wraps on overflow.
   */
  public static final void quarterRound(int[] iArr, int i, int i2, int i3, int i4) {
    iArr[i] = iArr[i] + iArr[i2];
    iArr[i4] = iArr[i4] ^ iArr[i];
    iArr[i4] = (iArr[i4] << 16) | (iArr[i4] >>> -16);
    iArr[i3] = iArr[i3] + iArr[i4];
    iArr[i2] = iArr[i2] ^ iArr[i3];
    iArr[i2] = (iArr[i2] << 12) | (iArr[i2] >>> -12);
    iArr[i] = iArr[i] + iArr[i2];
    iArr[i4] = iArr[i4] ^ iArr[i];
    iArr[i4] = (iArr[i4] << 8) | (iArr[i4] >>> -8);
    iArr[i3] = iArr[i3] + iArr[i4];
    iArr[i2] = iArr[i2] ^ iArr[i3];
    iArr[i2] = (iArr[i2] << 7) | (iArr[i2] >>> -7);
  }

  /**
   * The target needs at least 12 slots: constants go to 0–3 and the first eight ints of the key
   * array go to 4–11, while slots 12 onward are left as they were.
   */
  public static final void initState(int[] iArr, int[] iArr2) {
    System.arraycopy(C, 0, iArr, 0, C.length);
    System.arraycopy(iArr2, 0, iArr, C.length, 8);
  }

  /**
   * Each pass does four column rounds and then four diagonal rounds, so the ten passes make twenty
   * rounds, all applied in place.
   */
  public static final void chachaRounds(int[] iArr) {
    for (int i = 0; i < 10; i++) {
      quarterRound(iArr, 0, 4, 8, 12);
      quarterRound(iArr, 1, 5, 9, 13);
      quarterRound(iArr, 2, 6, 10, 14);
      quarterRound(iArr, 3, 7, 11, 15);
      quarterRound(iArr, 0, 5, 10, 15);
      quarterRound(iArr, 1, 6, 11, 12);
      quarterRound(iArr, 2, 7, 8, 13);
      quarterRound(iArr, 3, 4, 9, 14);
    }
  }

  /**
   * The byte length should be a multiple of 4: the view counts only whole ints, so 16 bytes give 4
   * ints and any leftover bytes are dropped.
   */
  public static final int[] bytesToInts(byte[] bArr) {
    IntBuffer asIntBuffer = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
    int[] iArr = new int[asIntBuffer.remaining()];
    asIntBuffer.get(iArr);
    return iArr;
  }
}
