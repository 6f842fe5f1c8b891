/*
 * Drives a presenter's lifecycle on behalf of an MvpHost. initPresenter reuses the host's
 * presenter or asks the host to create one, then stores it back. attachPresenterView and
 * detachPresenterView then link the host's view to that presenter and unlink it. Calling either of
 * them while the host still has no presenter fails in getPresenter with a NullPointerException.
 */
package unnamed;

import java.util.Objects;

public class MvpDelegate<V extends ValueType, P extends Processor<V>> {
    public MvpHost<V, P> callback;

    public MvpDelegate(MvpHost<V, P> callback) {
        Objects.requireNonNull(callback, "MvpDelegateCallback is null!");
        this.callback = callback;
    }

    /**
     * Creates the presenter if the callback does not have one yet and hands it to the callback.
     */
    public void initPresenter() {
        P presenter = callback.getPresenter();
        if (presenter == null) {
            presenter = callback.createPresenter();
        }

        Objects.requireNonNull(presenter, "Presenter is null! Do you return null in createPresenter()?");

        // setPresenter runs even when the host already had a presenter, so the host always
        // receives the instance that is now in use.
        callback.setPresenter(presenter);
    }

    /**
     * Attaches the view to the presenter.
     */
    public void attachPresenterView() {
        getPresenter().attachView(callback.getMvpView());
    }

    /**
     * Detaches the view from the presenter.
     */
    public void detachPresenterView() {
        // Passes the host's shouldInstanceBeRetained answer through to detachView.
        getPresenter().detachView(callback.shouldInstanceBeRetained());
    }

    /**
     * Returns the current presenter instance.
     *
     * @return Presenter instance. NPE if it's null.
     */
    public final P getPresenter() {
        P presenter = callback.getPresenter();
        Objects.requireNonNull(presenter, "Presenter returned from getPresenter() is null");
        return presenter;
    }
}
