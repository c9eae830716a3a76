/*
 * Immutable pair of a name string and an int count.
 */
package app.message;

public class StringIntPair
{

    public StringIntPair(String s, int i)
    {
        name = s;
        count = i;
    }

    public final int count;
    public final String name;
}
