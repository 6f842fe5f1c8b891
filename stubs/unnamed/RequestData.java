/* Stand-in for the ad SDK's request data; only its type is used here. */
package unnamed;

public interface RequestData {
}
