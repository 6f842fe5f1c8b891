/*
 * Stand-in for protobuf's MessageLite, the type the Tink fragments give keys and key formats. The
 * stand-in messages (SivKeyProto, KeyProto...) implement it and hand on to Tink's protos.
 */
package unnamed;

public interface KeyMessage {
}
