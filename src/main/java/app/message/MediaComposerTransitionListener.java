/*
 * Relays the activity's transition start and end to its active fragment, if one exists. When the
 * transition ends, it also hides the overlay view and plays a short fade on it before telling the
 * fragment.
 */
package app.message;

import android.transition.Transition;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.whatsapp.mediacomposer.MediaComposerActivity;
import com.whatsapp.mediacomposer.MediaComposerFragment;

public class MediaComposerTransitionListener extends TransitionListenerAdapter {

  public final MediaComposerActivity activity;

  public MediaComposerTransitionListener(final MediaComposerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTransitionStart(final Transition transition) {
    final MediaComposerFragment fragment = activity.getActiveFragment();
    // No active fragment means there is nothing to notify.
    if (fragment != null) {
      fragment.onTransitionStarted();
    }
  }

  @Override
  public void onTransitionEnd(final Transition transition) {
    // Fade out the overlay once the transition has finished
    if (activity.overlayView.getVisibility() != View.GONE) {
      // The visibility guard means the fade plays only once, even if the end callback fires again.
      activity.overlayView.setVisibility(View.GONE);
      Animation inFromLeft = new AlphaAnimation(1.0f, 0.0f);
      // The fade goes from fully opaque to transparent over 200 ms.
      inFromLeft.setDuration(200);
      activity.overlayView.startAnimation(inFromLeft);
    }

    final MediaComposerFragment fragment = activity.getActiveFragment();
    if (fragment != null) {
      fragment.onTransitionEnded();
    }
  }
}
