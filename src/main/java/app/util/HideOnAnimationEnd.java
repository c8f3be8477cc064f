/*
 * Sets a view to GONE when hidden is true, and to VISIBLE otherwise, once an animation ends.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideOnAnimationEnd extends AnimatorListenerAdapter {

    public final View view;
    public final boolean hidden;

    public HideOnAnimationEnd(View view, boolean hidden) {
        this.view = view;
        this.hidden = hidden;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // onAnimationEnd also runs after a cancel, so a cancelled animation still applies the
        // final visibility.
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
