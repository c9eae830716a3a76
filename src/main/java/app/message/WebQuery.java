/*
 * Holds one web query: the constructor stores the response sender, id, detail list, query type,
 * preemptive flag and checksum as given, keeping the list reference without copying or checking
 * any value.
 */
package app.message;

import java.util.List;

public class WebQuery extends WebQueryBase {
    public final String checksum;
    public final List details;
    public final String id;
    public final boolean preemptive;
    public final int queryType;
    public final WebResponseSender responseSender;

    public WebQuery(WebResponseSender webResponseSender, String id, List details, int webQueryType, boolean preemptive, String checksum) {
        this.responseSender = webResponseSender;
        this.id = id;
        this.details = details;
        this.queryType = webQueryType;
        this.preemptive = preemptive;
        this.checksum = checksum;
    }
}
