/*
 * Checks that the delegate attaches a host's presenter to the host's view and, on detach, passes
 * on whether the host wants the instance kept. The test then hands that same presenter to a second
 * host and checks that it is reused rather than rebuilt. Presenter logs every attach and detach in
 * events, and Host counts calls to createPresenter. The final asserts can therefore check both the
 * exact call order and that only one presenter was built across the two hosts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The MVP delegate that attaches a host's presenter to its view and keeps it for a new host. */
public class MvpDelegateTest {

    static class View implements ValueType {
    }

    /**
     * Each entry records one call in order, and each detach entry carries the flag it received, so
     * the expected list at the end encodes both sequence and retain flags.
     */
    static class Presenter implements Processor<View> {
        final List<String> events = new ArrayList<>();
        View view;

        public void attachView(View view) {
            this.view = view;
            events.add("attach");
        }

        public void detachView(boolean retainInstance) {
            // Clearing the view here means a later attach to the second host is the only way
            // presenter.view can equal second.view.
            this.view = null;
            events.add("detach " + retainInstance);
        }
    }

    /** An activity-like host: on a configuration change it retains its presenter. */
    static class Host implements MvpHost<View, Presenter> {
        final View view = new View();
        Presenter presenter;
        boolean changingConfigurations;
        int created;

        /**
         * The detach flag the presenter logs follows this field: the first host sets it true
         * before detaching and the second leaves it false, giving "detach true" then "detach
         * false".
         */
        public boolean shouldInstanceBeRetained() { return changingConfigurations; }
        public Presenter getPresenter() { return presenter; }
        public void setPresenter(Presenter presenter) { this.presenter = presenter; }
        /**
         * Counted so the test can add both hosts' totals and expect exactly 1.
         */
        public Presenter createPresenter() { created++; return new Presenter(); }
        public View getMvpView() { return view; }
    }

    @Test
    public void presenterIsAttachedDetachedAndKeptAcrossAConfigurationChange() {
        Host first = new Host();
        // A fresh delegate that skipped initPresenter leaves host.presenter null, so attaching is
        // expected to throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new MvpDelegate<>(first).attachPresenterView());
        MvpDelegate<View, Presenter> delegate = new MvpDelegate<>(first);
        delegate.initPresenter();
        delegate.attachPresenterView();
        Presenter presenter = first.presenter;
        assertSame(first.view, presenter.view);
        // Must be set before detach, otherwise the first detach would log "detach false".
        first.changingConfigurations = true;
        delegate.detachPresenterView();

        // The holder carries the presenter as a retained value would reach a new host; its second
        // argument is null here.
        ProcessorHolder<View, Presenter> retained = new ProcessorHolder<>(presenter, null);
        Host second = new Host();
        second.presenter = retained.parent;
        MvpDelegate<View, Presenter> recreated = new MvpDelegate<>(second);
        recreated.initPresenter();
        recreated.attachPresenterView();
        assertSame(presenter, second.presenter);
        assertSame(second.view, presenter.view);
        recreated.detachPresenterView();
        assertEquals(1, first.created + second.created);
        assertEquals(List.of("attach", "detach true", "attach", "detach false"), presenter.events);
    }
}
