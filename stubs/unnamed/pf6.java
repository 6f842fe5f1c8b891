/* Stand-in for Dagger's Factory under the renamed name pf6: a Provider whose get() is a(). */
package unnamed;

public interface pf6 extends Provider, cg6 {
}
