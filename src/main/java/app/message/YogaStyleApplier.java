/*
 * Translates style properties, keyed by integer id, into Yoga native calls on the node given at
 * construction. applyStyle switches on the id, casts the value to String or Number depending on
 * the property, and writes straight to the native node through its mNativePointer. Length values
 * go through YogaValueParser: a trailing "%" selects the percent setter, "auto" is recognised only
 * for width and height, and anything else is parsed as a plain value. Every branch returns false,
 * the default for unknown ids included, and bad align or position-type strings surface as
 * RuntimeException.
 */
package app.message;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

import java.io.IOException;

public class YogaStyleApplier
  implements StyleApplier
{
  /**
   * Must be a YogaNodeJNIBase at run time: every handled id casts it to read mNativePointer, so
   * any other LayoutNode type throws ClassCastException on the first recognised property.
   */
  public final LayoutNode node;
  
  public YogaStyleApplier(LayoutNode paramLayoutNode)
  {
    this.node = paramLayoutNode;
  }
  
  // Applies the style property with the given id to the native node; string values ending in "%" are set as percentages.
  @Override
  public boolean applyStyle(int paramInt, Object paramObject)
  {
    // The result is false on every path, handled or not, so a caller cannot tell from it whether
    // the id was recognised; unknown ids change nothing.
    switch (paramInt)
    {
    default: 
      return false;
    // Align-self: parseAlign turns the string into a LayoutAlign, and its checked IOException is
    // rethrown unchecked so applyStyle keeps a plain signature.
    case 35: 
      try
      {
        LayoutNode localLayoutNode = this.node;
        LayoutAlign localLayoutAlign = ActivityUtils.parseAlign((String)paramObject);
        // The native layer receives the enum's mIntValue, not the enum itself.
        YogaNative.jni_YGNodeStyleSetAlignSelfJNI(((YogaNodeJNIBase)localLayoutNode).mNativePointer, localLayoutAlign.mIntValue);
        return false;
      }
      catch (IOException localIOException)
      {
        throw new RuntimeException(localIOException);
      }
    // Bottom margin. As in the other length cases, a value like "10%" goes to the percent setter
    // and "10" to the plain setter, both parsed by YogaValueParser.
    case 44: 
    {
      String str = (String)paramObject;
      // Only the last character is tested, so a lone "%" still takes the percent branch and any
      // other formatting is left to the parser.
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetMarginPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.BOTTOM.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetMarginJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.BOTTOM.mIntValue, f);
      return false;
    }
    // Height; the percent test runs before the "auto" test, and "auto" switches the native height
    // to automatic sizing instead of a number.
    case 42: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetHeightPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
        return false;
      }
      // equals is exact and case-sensitive, so "AUTO" or " auto" fall through to parseValue.
      if (str.equals("auto"))
      {
        YogaNative.jni_YGNodeStyleSetHeightAutoJNI(((YogaNodeJNIBase)this.node).mNativePointer);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetHeightJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
      return false;
    }
    // Start margin; in Yoga START and END follow the node's layout direction, while the LEFT and
    // RIGHT cases in this switch are fixed sides.
    case 49: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetMarginPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.START.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetMarginJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.START.mIntValue, f);
      return false;
    }
    // Start offset, written with the position setters rather than the margin ones.
    case 66: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPositionPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.START.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPositionJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.START.mIntValue, f);
      return false;
    }
    // End offset, the direction-relative counterpart of the right offset in case 63.
    case 40: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPositionPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.END.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPositionJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.END.mIntValue, f);
      return false;
    }
    // Right offset, a physical side regardless of layout direction.
    case 63: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPositionPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.RIGHT.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPositionJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.RIGHT.mIntValue, f);
      return false;
    }
    // Width, with the same percent-then-auto order as height in case 42.
    case 68: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetWidthPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
        return false;
      }
      if (str.equals("auto"))
      {
        YogaNative.jni_YGNodeStyleSetWidthAutoJNI(((YogaNodeJNIBase)this.node).mNativePointer);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetWidthJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
      return false;
    }
    // Position type accepts only the exact strings "absolute" and "relative"; for example "fixed"
    // builds the message "unknown position type fixed", throws IOException, and leaves the method
    // as a RuntimeException from the catch below.
    case 62: 
      try
      {
        String str = (String)paramObject;
        // Switching on a String throws NullPointerException for a null value before any case is
        // tried.
        switch (str)
        {
        case "absolute": 
          YogaNative.jni_YGNodeStyleSetPositionTypeJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutPositionType.ABSOLUTE.mIntValue);
          return false;
        case "relative": 
          YogaNative.jni_YGNodeStyleSetPositionTypeJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutPositionType.RELATIVE.mIntValue);
          return false;
        }
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("unknown position type ");
        localStringBuilder.append(str);
        throw new IOException(localStringBuilder.toString());
      }
      catch (IOException localIOException)
      {
        throw new RuntimeException(localIOException);
      }
    // Flex grow takes a Number rather than a String, so Integer 1 and Double 1.0 both become 1.0f;
    // a String here fails the cast.
    case 41: 
    {
      LayoutNode localLayoutNode = this.node;
      float f = ((Number)paramObject).floatValue();
      YogaNative.jni_YGNodeStyleSetFlexGrowJNI(((YogaNodeJNIBase)localLayoutNode).mNativePointer, f);
      return false;
    }
    // Flex shrink, converted the same way as flex grow.
    case 65: 
    {
      LayoutNode localLayoutNode = this.node;
      float f = ((Number)paramObject).floatValue();
      YogaNative.jni_YGNodeStyleSetFlexShrinkJNI(((YogaNodeJNIBase)localLayoutNode).mNativePointer, f);
      return false;
    }
    // Right margin on the physical right side.
    case 48: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetMarginPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.RIGHT.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetMarginJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.RIGHT.mIntValue, f);
      return false;
    }
    // End margin, relative to layout direction.
    case 45: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetMarginPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.END.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetMarginJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.END.mIntValue, f);
      return false;
    }
    // Top offset, percent or plain.
    case 67: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPositionPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.TOP.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPositionJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.TOP.mIntValue, f);
      return false;
    }
    // Bottom offset, percent or plain.
    case 38: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPositionPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.BOTTOM.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPositionJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.BOTTOM.mIntValue, f);
      return false;
    }
    // Left margin on the physical left side.
    case 46: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetMarginPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.LEFT.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetMarginJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.LEFT.mIntValue, f);
      return false;
    }
    // Left offset on the physical left side.
    case 43: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPositionPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.LEFT.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPositionJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.LEFT.mIntValue, f);
      return false;
    }
    // Padding cases mirror the margin ones but call the padding setters; this one is end padding,
    // following layout direction.
    case 56: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPaddingPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.END.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPaddingJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.END.mIntValue, f);
      return false;
    }
    // Left padding.
    case 57: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPaddingPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.LEFT.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPaddingJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.LEFT.mIntValue, f);
      return false;
    }
    // Maximum height, percent or plain; unlike height, "auto" is not special-cased here and goes
    // to parseValue.
    case 51: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetMaxHeightPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetMaxHeightJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
      return false;
    }
    // Top margin.
    case 50: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetMarginPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.TOP.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetMarginJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.TOP.mIntValue, f);
      return false;
    }
    // Aspect ratio is numeric, width divided by height in Yoga, so 1.5 makes the width 1.5 times
    // the height; it has no percent form.
    case 36: 
    {
      LayoutNode localLayoutNode = this.node;
      float f = ((Number)paramObject).floatValue();
      YogaNative.jni_YGNodeStyleSetAspectRatioJNI(((YogaNodeJNIBase)localLayoutNode).mNativePointer, f);
      return false;
    }
    // Maximum width, parsed like maximum height with no "auto" form.
    case 52: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetMaxWidthPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetMaxWidthJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
      return false;
    }
    // Right padding.
    case 58: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPaddingPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.RIGHT.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPaddingJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.RIGHT.mIntValue, f);
      return false;
    }
    // Start padding, following layout direction.
    case 59: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPaddingPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.START.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPaddingJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.START.mIntValue, f);
      return false;
    }
    // Top padding.
    case 61: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPaddingPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.TOP.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPaddingJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.TOP.mIntValue, f);
      return false;
    }
    // Bottom padding.
    case 55: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetPaddingPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.BOTTOM.mIntValue, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetPaddingJNI(((YogaNodeJNIBase)this.node).mNativePointer, LayoutEdge.BOTTOM.mIntValue, f);
      return false;
    }
    // Minimum width, percent or plain only.
    case 54: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetMinWidthPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetMinWidthJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
      return false;
    }
    // Minimum height, the last id handled; any id outside the listed cases reaches the default and
    // changes nothing.
    case 53: 
    {
      String str = (String)paramObject;
      if (str.endsWith("%"))
      {
        float f = YogaValueParser.parsePercent(str);
        YogaNative.jni_YGNodeStyleSetMinHeightPercentJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
        return false;
      }
      float f = YogaValueParser.parseValue(str);
      YogaNative.jni_YGNodeStyleSetMinHeightJNI(((YogaNodeJNIBase)this.node).mNativePointer, f);
      return false;
    }
    }
  }
}
