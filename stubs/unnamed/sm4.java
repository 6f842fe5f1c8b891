/* Stand-in for the ad SDK's analytics object (renamed sm4); only its type is used here. */
package unnamed;

public class sm4 {
}
