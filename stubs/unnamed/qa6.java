/*
 * Stand-in for protobuf's MessageLite under the obfuscated name ChaCha20Poly1305KeyManager uses;
 * u16 and r16 implement it.
 */
package unnamed;

public interface qa6 {
}
