/* Stand-in for Dagger's Provider under the renamed name cg6, whose a() is SourceProvider's get(). */
package unnamed;

public interface cg6 extends SourceProvider {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
