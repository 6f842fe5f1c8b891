package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity that is the view V of its presenter P. MvpDelegate creates the presenter (or takes
 * the one kept over a configuration change) and attaches this activity to it in onCreate, and
 * detaches it in onDestroy. Over a configuration change the presenter is kept in a
 * ProcessorHolder and handed to the new activity.
 */
public abstract class MvpActivity<V extends ValueType, P extends Processor<V>> extends Activity implements MvpHost<V, P>, ValueType {
    protected P presenter;
    private MvpDelegate<V, P> mvpDelegate;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object kept = getLastNonConfigurationInstance();
        if (kept instanceof ProcessorHolder) {
            presenter = ((ProcessorHolder<V, P>) kept).parent;
        }
        getMvpDelegate().initPresenter();
        getMvpDelegate().attachPresenterView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().detachPresenterView();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return new ProcessorHolder<V, P>(presenter, null);
    }

    public MvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public abstract P createPresenter();

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V getMvpView() {
        return (V) this;
    }

    /** The presenter is kept only while the activity is recreated for a configuration change. */
    @Override
    public boolean shouldInstanceBeRetained() {
        return isChangingConfigurations();
    }
}
