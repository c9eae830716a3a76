/*
 * Builds its EditTextState from the component model and context through ComponentFactory, casting
 * the result.
 */
package app.message;

public class TextFieldBinder
  implements TextInputBinder
{
  public final EditTextState state;
  
  public TextFieldBinder(ComponentContext paramComponentContext, ComponentModel paramComponentModel)
  {
    this.state = ((EditTextState)ComponentFactory.create(paramComponentModel, paramComponentContext));
  }
}
