/*
 * Holds a web query with attribute maps: id and error handler go to the superclass constructor,
 * while details, query type, checksums and attributes are stored as given, without copying.
 */
package app.message;

import java.util.List;
import java.util.Map;

public class WebQueryWithAttrs extends WebQueryBaseWithAttrs {
    public final Map checksums;
    public final List details;
    public final Map queryAttrs;
    public final int queryType;

    public WebQueryWithAttrs(String id, List details, int webQueryType, Map checksums, WebErrorHandler webErrorHandler, Map queryAttrs) {
        super(id, webErrorHandler);
        this.details = details;
        this.queryType = webQueryType;
        this.checksums = checksums;
        this.queryAttrs = queryAttrs;
    }
}
