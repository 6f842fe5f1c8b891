/*
 * Mutable pair of a typed processor and an untyped payload object; both public fields can be
 * reassigned.
 */
package unnamed;

public class ProcessorHolder<V extends ValueType, P extends Processor<V>> {
    public P parent;
    public Object payload;

    public ProcessorHolder(P parent, Object payload) {
        this.parent = parent;
        this.payload = payload;

    }
}
