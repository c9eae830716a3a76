// Stand-in for the chat server's catalog service (namespace "w:biz:catalog"), in process: it keeps
// each business's products as the app's own requests build them. A saved product is in the next
// list, a deleted one is gone, a hidden one is marked, a report is kept; an unknown id is an error.
// A saved product's images are kept with it, each under an id of its own.
package app.message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CatalogServer {
    public static final CatalogServer INSTANCE = new CatalogServer();

    /** Products by business jid, then by product id, in the order they were added. */
    private final Map<String, Map<String, IqNode>> catalogs = new LinkedHashMap<>();
    /** Reasons of the reports taken, by product id. */
    public final Map<String, String> reports = new LinkedHashMap<>();
    private int nextId = 1;

    /** The business's products, in the order they were added. */
    public synchronized List<IqNode> products(String jid) {
        Map<String, IqNode> catalog = this.catalogs.get(jid);
        return catalog == null ? new ArrayList<>() : new ArrayList<>(catalog.values());
    }

    /** Answers one catalog request. */
    public synchronized IqNode receive(IqNode request) {
        String id = value(request, "id");
        IqNode query = request.children == null || request.children.length == 0 ? null : request.children[0];
        if (query == null) {
            return error(id, 400);
        }
        Map<String, IqNode> catalog = this.catalogs.computeIfAbsent(value(query, "jid"), k -> new LinkedHashMap<>());
        IqNode collectionAnswer = CollectionServer.INSTANCE.receive(id, query, catalog);
        if (collectionAnswer != null) {
            return collectionAnswer;
        }
        switch (query.tag) {
            case "product_catalog": {
                List<IqNode> products = new ArrayList<>(catalog.values());
                String after = value(query, "after");
                int from = after == null ? 0 : Integer.parseInt(after);
                int limit = Integer.parseInt(value(query, "limit"));
                int to = Math.min(products.size(), from + limit);
                List<IqNodeValue> attributes = new ArrayList<>();
                if (to < products.size()) {
                    attributes.add(new IqNodeValue("after", String.valueOf(to), null, (byte) 0));
                }
                IqNode page = new IqNode("product_catalog", attributes.toArray(new IqNodeValue[0]),
                        products.subList(from, to).toArray(new IqNode[0]), null);
                return result(id, page);
            }
            case "product": {
                IqNode product = catalog.get(value(query, "id"));
                return product == null ? error(id, 404) : result(id, product);
            }
            case "product_add":
            case "product_edit": {
                IqNode product = query.children[0];
                String productId = value(product, "id");
                if ("product_add".equals(query.tag)) {
                    productId = String.valueOf(this.nextId++);
                } else if (!catalog.containsKey(productId)) {
                    return error(id, 404);
                }
                List<IqNodeValue> attributes = new ArrayList<>();
                attributes.add(new IqNodeValue("id", productId, null, (byte) 0));
                for (IqNodeValue attribute : product.attributes) {
                    if (!"id".equals(attribute.key)) {
                        attributes.add(attribute);
                    }
                }
                List<IqNode> images = new ArrayList<>();
                for (Object image : product.getChildren("image")) {
                    images.add(new IqNode("image", new IqNodeValue[]{new IqNodeValue("id", "image" + this.nextId++, null, (byte) 0)}, null, ((IqNode) image).bytes));
                }
                IqNode saved = new IqNode("product", attributes.toArray(new IqNodeValue[0]), images.toArray(new IqNode[0]), null);
                catalog.put(productId, saved);
                return result(id, saved);
            }
            case "product_delete":
            case "product_visibility_set": {
                for (IqNode product : query.children) {
                    if (!catalog.containsKey(value(product, "id"))) {
                        return error(id, 404);
                    }
                }
                for (IqNode product : query.children) {
                    String productId = value(product, "id");
                    if ("product_delete".equals(query.tag)) {
                        catalog.remove(productId);
                    } else {
                        catalog.put(productId, withAttribute(catalog.get(productId), "is_hidden", value(query, "is_hidden")));
                    }
                }
                return result(id, null);
            }
            case "product_report": {
                if (!catalog.containsKey(value(query, "id"))) {
                    return error(id, 404);
                }
                this.reports.put(value(query, "id"), value(query, "reason"));
                return result(id, null);
            }
            default:
                return error(id, 400);
        }
    }

    private static IqNode withAttribute(IqNode node, String key, String value) {
        List<IqNodeValue> attributes = new ArrayList<>();
        for (IqNodeValue attribute : node.attributes) {
            if (!key.equals(attribute.key)) {
                attributes.add(attribute);
            }
        }
        attributes.add(new IqNodeValue(key, value, null, (byte) 0));
        return new IqNode(node.tag, attributes.toArray(new IqNodeValue[0]), node.children, null);
    }

    private static String value(IqNode node, String key) {
        IqNodeValue attribute = node.getAttribute(key);
        return attribute == null ? null : attribute.value;
    }

    private static IqNode result(String id, IqNode child) {
        return new IqNode("iq", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0),
                new IqNodeValue("type", "result", null, (byte) 0)}, child);
    }

    private static IqNode error(String id, int code) {
        return new IqNode("iq", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0),
                new IqNodeValue("type", "error", null, (byte) 0)},
                new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", String.valueOf(code), null, (byte) 0)}, (IqNode) null));
    }
}
