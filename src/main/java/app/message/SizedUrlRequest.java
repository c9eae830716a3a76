/*
 * UrlRequest built from only a URL and size limits. The URL fills both of the first two
 * constructor slots, and every other slot is null.
 */
package app.message;

public class SizedUrlRequest extends UrlRequest
{
    public SizedUrlRequest(final String url, final int maxWidth, final int maxHeight) {
        super(url, url, null, null, null, maxWidth, maxHeight, null);
    }
}
