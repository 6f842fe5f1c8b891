/*
 * Drives one step of QuizDialog's reveal chain. QuizDialog attaches it to the subtitle animation,
 * and when that animation starts it schedules ButtonRevealRunnable 300 ms later. That runnable
 * then shows the thumb text and the close layout.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

public class ButtonAnimationListener implements Animation.AnimationListener {

    public final QuizDialog quizDialog;
    /**
     * Holds whichever animation the dialog passed in, which ButtonRevealRunnable later starts on
     * the thumb text.
     */
    public final Animation revealAnimation;

    public ButtonAnimationListener(QuizDialog quizDialog, Animation revealAnimation) {
        this.quizDialog = quizDialog;
        this.revealAnimation = revealAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Handler() binds to the looper of the thread running this callback; the delay sets the
        // pause before the thumb and close controls appear.
        new Handler().postDelayed(new ButtonRevealRunnable(this), 300);
    }
}
