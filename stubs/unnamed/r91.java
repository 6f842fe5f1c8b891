/* Stand-in for Play services' IObjectWrapper under the renamed name r91; stands on ObjectWrapper. */
package unnamed;

public interface r91 extends ObjectWrapper {
}
