/* Stand-in for Play services' Clock as the ad SDK and measurement name it. */
package unnamed;

public interface ClockSource {
    long elapsedRealtime();
}
