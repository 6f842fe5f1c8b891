/*
 * Declares how a host creates, stores and exposes its presenter and view.
 */
package unnamed;

public interface MvpHost<V extends ValueType, P extends Processor<V>> {
	boolean shouldInstanceBeRetained();

	P getPresenter();

	void setPresenter(P presenter);

	P createPresenter();

	V getMvpView();
}
