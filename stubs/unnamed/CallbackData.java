/* Stand-in for the ad SDK's result parcel that AdServiceCallback delivers; only its type is used here. */
package unnamed;

public interface CallbackData {
}
