/*
 * Final step of the dialog's reveal chain: it shows the thumb text with the animation held by its
 * listener, then makes the close layout visible. The close control therefore appears only after
 * the subtitle animation has started and 300 ms more have passed.
 */
package unnamed;

import android.view.View;

public class ButtonRevealRunnable implements Runnable {

    public final ButtonAnimationListener listener;

    public ButtonRevealRunnable(ButtonAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.quizDialog.thumbText.setVisibility(View.VISIBLE);
        this.listener.quizDialog.thumbText.startAnimation(this.listener.revealAnimation);
        this.listener.quizDialog.closeLayout.setVisibility(View.VISIBLE);
    }
}
