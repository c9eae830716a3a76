/*
 * Static helpers that turn IqNode trees into collection objects. parseCollection reads the id and
 * name attributes, a status from an optional status_info child, and one product per product child
 * through ProductService.toProduct.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the collections of the server's answers.
 */
public class CollectionParser {
    /** The review status of a status_info node; none means approved (0). */
    public static CollectionStatus parseStatus(IqNode statusInfo) {
        IqNodeValue status = statusInfo == null ? null : statusInfo.getAttribute("status");
        // A missing node or attribute gives 0; a status value that is not a whole number makes
        // parseInt throw NumberFormatException.
        return new CollectionStatus(status == null ? 0 : Integer.parseInt(status.value));
    }

    /** A collection node: its id, name, status and products. */
    public static CollectionInfo parseCollection(IqNode node) {
        List products = new ArrayList();
        for (Object product : node.getChildren("product")) {
            products.add(ProductService.toProduct((IqNode) product));
        }
        // Both id and name are required, since a missing attribute's value is read without a
        // check.
        return new CollectionInfo(node.getAttribute("id").value, node.getAttribute("name").value, parseStatus(node.getChild("status_info")), products);
    }

    /** Where paging stands after a page node: ended when it names no next cursor. */
    public static CollectionPageMeta parsePageMeta(IqNode page) {
        IqNodeValue after = page.getAttribute("after");
        // For example, after="abc" gives ended false with cursor abc, while no after attribute
        // gives ended true with a null cursor.
        return new CollectionPageMeta(after == null, after == null ? null : after.value);
    }
}
