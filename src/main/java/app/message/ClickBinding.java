/*
 * Attaches a click listener to a view when bound and removes it when unbound, handing the listener
 * this binding so it can reach the context, listener and model stored at construction.
 */
package app.message;

import android.content.Context;
import android.view.View;

public class ClickBinding
  implements ViewBinder
{
  public final ComponentModel context;
  
  public final ActionListener props;
  
  public final ComponentContext node;
  
  public ClickBinding(ComponentContext paramComponentContext, ActionListener paramActionListener, ComponentModel paramComponentModel)
  {
    this.node = paramComponentContext;
    this.props = paramActionListener;
    this.context = paramComponentModel;
  }
  
  /**
   * The first argument is cast to View, so callers must pass the target view there; the other
   * three arguments are ignored.
   */
  @Override
  public void bind(Context paramContext, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    ((View)paramObject1).setOnClickListener(new ClickListener(this));
  }
  
  @Override
  public boolean shouldUpdate(Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
  {
    // Returning true regardless of the old and new values means every update check asks for the
    // binding to be redone.
    return true;
  }
  
  /**
   * Clearing with null undoes bind, so the view stops referring to this binding.
   */
  @Override
  public void unbind(Context paramContext, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    ((View)paramObject1).setOnClickListener(null);
  }
}
