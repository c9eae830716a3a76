/*
 * Input filter that rejects an edit when any inserted character falls in one of four Unicode
 * categories.
 */
package app.message;

import android.text.InputFilter;
import android.text.Spanned;

public final class ControlCharFilter
    implements InputFilter
{

    @Override
    public final CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int k, int l)
    {
        // Rejects input containing surrogates, combining marks or other symbols.
        for (; i < j; i++)
        {
            switch (Character.getType(charsequence.charAt(i)))
            {
            default:
                break;

            case 19:
            case 6:
            case 8:
            case 28:
                // Returning the empty string drops the whole insertion, not just this character;
                // for example, typing an emoji, whose UTF-16 halves both report type 19, inserts
                // nothing.
                return "";
            }
        }

        // Null accepts the source unchanged; dest and its range are never examined.
        return null;
    }

    public static final ControlCharFilter INSTANCE = new ControlCharFilter();

}
