/* Stand-in for Play services' Clock under the renamed name s45; stands on ClockSource. */
package unnamed;

public interface s45 extends ClockSource {
}
