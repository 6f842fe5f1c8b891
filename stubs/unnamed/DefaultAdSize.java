/* Stand-in for the ad SDK's default ad size parcel; only its type is used here. */
package unnamed;

public class DefaultAdSize {
}
