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
  public ScrollFadeListener(AnimationState paramAnimationState)
  {
    this.state = paramAnimationState;
    paramAnimationState.listener = this;
    this.animated = paramAnimationState.alpha != 0.0F;
  }
  
  // When scrolling stops a delayed runnable is posted; when it starts the alpha is animated up to 1.
  @Override
  public void onScrollStateChanged(RecyclerView paramRecyclerView, int paramInt)
  {
    // The runnable is kept in a field so that any later non-idle state can remove it before its
    // 1500 ms delay ends.
    if (paramInt == RecyclerView.SCROLL_STATE_IDLE)
    {
      paramRecyclerView.postDelayed(this.pendingRunnable = new ScrollFadeRunnable(this, paramRecyclerView), 1500L);
      return;
    }
    paramRecyclerView.removeCallbacks(this.pendingRunnable);
    // The fade runs only while animated is false. Any running animator is cancelled first so two
    // animators do not write alpha at once. The fade starts from the current alpha, not from 0.
    if (!this.animated)
    {
      ValueAnimator localValueAnimator = this.animator;
      if ((localValueAnimator != null) && (localValueAnimator.isRunning())) {
        this.animator.cancel();
      }
      ValueAnimator localFadeInAnimator = ValueAnimator.ofFloat(new float[] { this.state.alpha, 1.0F });
      localFadeInAnimator.addUpdateListener(new AnimationUpdateListener(paramRecyclerView, this.state));
      localFadeInAnimator.setDuration(200L);
      localFadeInAnimator.start();
      this.animated = true;
    }
  }
}
