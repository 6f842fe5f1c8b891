/* Stand-in for the ad SDK's configuration object (renamed w35); only its type is used here. */
package unnamed;

public class w35 {
}
