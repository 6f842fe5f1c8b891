/*
 * Checks ChaCha20Core against RFC 8439 test vectors. The first test runs one quarter round on four
 * words. The second builds a full block from initState, a counter and a nonce, runs the 20 rounds
 * and adds the input back in.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** RFC 8439 test vectors through the core's own quarter round, state set-up and 20 rounds. */
public class ChaCha20CoreTest {

    @Test
    public void quarterRoundMatchesRfc8439Section211() {
        int[] state = {0x11111111, 0x01020304, 0x9b8d6f43, 0x01234567};
        ChaCha20Core.quarterRound(state, 0, 1, 2, 3);
        assertArrayEquals(new int[]{0xea2a92f4, 0xcb1cf8ce, 0x4581472e, 0x5881c4bb}, state);
    }

    @Test
    public void blockMatchesRfc8439Section232() {
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) i;
        }
        int[] state = new int[16];
        ChaCha20Core.initState(state, ChaCha20Core.bytesToInts(key));
        // Word 12 holds the block counter and words 13 to 15 the nonce, following the 16-word
        // ChaCha20 state layout; the key words are filled by initState.
        state[12] = 1;
        int[] nonce = ChaCha20Core.bytesToInts(new byte[]{0, 0, 0, 9, 0, 0, 0, 0x4a, 0, 0, 0, 0});
        System.arraycopy(nonce, 0, state, 13, 3);

        // The rounds run on a copy so the untouched input state can be added back word by word,
        // with int addition wrapping modulo 2^32 as the cipher requires.
        int[] working = state.clone();
        ChaCha20Core.chachaRounds(working);
        for (int i = 0; i < 16; i++) {
            working[i] += state[i];
        }
        assertArrayEquals(new int[]{
                0xe4e7f110, 0x15593bd1, 0x1fdd0f50, 0xc47120a3,
                0xc7f4d1c7, 0x0368c033, 0x9aaa2204, 0x4e6cd4c3,
                0x466482d2, 0x09aa9f07, 0x05d7c214, 0xa2028bd9,
                0xd19c12b5, 0xb94e16de, 0xe883d0cb, 0x4e3c50a2}, working);
    }
}
