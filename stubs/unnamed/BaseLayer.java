/*
 * Stand-in for the animation library's layer (outside code): holds the animations of its contents
 * and moves them all to a frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BaseLayer {
    public final List<KeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(KeyframeAnimation<?, ?> animation) {
        animations.add(animation);
    }

    public void setProgress(float progress) {
        for (KeyframeAnimation<?, ?> animation : animations) {
            animation.setProgress(progress);
        }
    }
}
