/*
 * Copies the current text of a delegate's state into a component context's value map under key 31.
 */
package app.message;

public class TextValueSetter
  extends EventHandler
{
  public final TextViewDelegate delegate;
  
  public TextValueSetter(TextViewDelegate paramTextViewDelegate)
  {
    this.delegate = paramTextViewDelegate;
  }
  
  @Override
  public void apply(Object paramObject)
  {
    ComponentContext localComponentContext = (ComponentContext)paramObject;
    // toString takes an immutable snapshot, so later edits to the field do not change the stored
    // value.
    String text = this.delegate.state.text.toString();
    localComponentContext.values.put(31, text);
  }
}
