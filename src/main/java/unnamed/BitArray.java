/*
 * Fixed-size bit sequence stored as one byte per bit (0 or 1), which appendBits fills in order
 * from position. expand repeats each byte multiplier times, so [1,0] with multiplier 3 becomes
 * [1,1,1,0,0,0].
 */
package unnamed;

public final class BitArray {

    public final byte[] bits;
    public int position;

    public BitArray(final int size) {
        this.bits = new byte[size];
        this.position = 0;
    }

    public void appendBits(final boolean one, final int count) {
        for (var i = 0; i < count; ++i) {
            this.setBit(this.position++, one);
        }
    }

    public byte[] expand(final int multiplier) {
        final var newBits = new byte[this.bits.length * multiplier];
        for (var i = 0; i < newBits.length; ++i) {
            newBits[i] = this.bits[i / multiplier];
        }
        return newBits;
    }

    public final void setBit(final int i, final boolean one) {
        this.bits[i] = one ? (byte) 1 : 0;
    }

}
