package app.message;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollFadeListener
  extends RecyclerView.OnScrollListener
{
  public ValueAnimator animator;
  
  public boolean animated;
  
  public Runnable pendingRunnable;
  
  public final AnimationState state;
  
  /**
   * The listener registers itself on the shared state. animated starts true whenever alpha is
   * nonzero, so an already visible state is not faded in on the first scroll.
   */
  public ScrollFadeListener(AnimationState state)
  {
    this.state = state;
    state.listener = this;
    this.animated = state.alpha != 0.0F;
  }
  
  // When scrolling stops a delayed runnable is posted; when it starts the alpha is animated up to 1.
  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState)
  {
    // The runnable is kept in a field so that any later non-idle state can remove it before its
    // 1500 ms delay ends.
    if (newState == RecyclerView.SCROLL_STATE_IDLE)
    {
      recyclerView.postDelayed(this.pendingRunnable = new ScrollFadeRunnable(this, recyclerView), 1500L);
      return;
    }
    recyclerView.removeCallbacks(this.pendingRunnable);
    // The fade runs only while animated is false. Any running animator is cancelled first so two
    // animators do not write alpha at once. The fade starts from the current alpha, not from 0.
    if (!this.animated)
    {
      ValueAnimator animator = this.animator;
      if ((animator != null) && (animator.isRunning())) {
        this.animator.cancel();
      }
      ValueAnimator fadeIn = ValueAnimator.ofFloat(new float[] { this.state.alpha, 1.0F });
      fadeIn.addUpdateListener(new AnimationUpdateListener(recyclerView, this.state));
      fadeIn.setDuration(200L);
      fadeIn.start();
      this.animated = true;
    }
  }
}
