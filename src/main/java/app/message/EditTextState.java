/*
 * Holds the mutable state of an editable text field, covering its text, selection, colours,
 * padding, input settings and saved view state, which binders and delegates read and write while
 * setting up an EditText.
 */
package app.message;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.widget.EditText;

public class EditTextState
{
  public Drawable background;
  
  public ColorStateList hintColors;
  
  public ColorStateList textColors;
  
  /**
   * Unlike the other flags and numbers, which default to zero or false, the field starts enabled.
   */
  public boolean enabled = true;
  
  public int gravity;
  
  public EditText editText;
  
  public KeyListener keyListener;
  
  public int maxLength;
  
  public int minLines;
  
  public int inputType;
  
  public TextViewDelegate delegate;
  
  public TextWatcher watcher;
  
  public Parcelable savedState;
  
  public float textSize;
  
  public TextInputBinder binder;
  
  public Editable text;
  
  /**
   * Allocated up front so padding is non-null from construction.
   */
  public Rect padding = new Rect();
  
  public int selection;
  
  /**
   * Wraps the initial string in a SpannableStringBuilder so the text is editable in place;
   * selection starts at -1, outside any valid cursor index.
   */
  public EditTextState(String paramString)
  {
    this.text = new SpannableStringBuilder(paramString);
    this.selection = -1;
  }
}
