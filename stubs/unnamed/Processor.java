/*
 * Stand-in for the MVP library's presenter contract (outside code): MvpDelegate attaches the host's
 * view to it and detaches it again, telling whether the instance is kept for a recreated host.
 */
package unnamed;

public interface Processor<V extends ValueType> {
    void attachView(V view);

    void detachView(boolean retainInstance);
}
