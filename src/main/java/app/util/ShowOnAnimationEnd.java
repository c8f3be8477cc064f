/*
 * Works like HideOnAnimationEnd with the flag inverted: the view becomes VISIBLE when visible is
 * true, and GONE otherwise, once the animation ends or is cancelled.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ShowOnAnimationEnd extends AnimatorListenerAdapter {

    public final View view;
    public final boolean visible;

    public ShowOnAnimationEnd(View view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
