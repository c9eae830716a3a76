// Stand-in for the chat server's catalog collections service (namespace "w:biz:catalog", the
// collection tags), in process: it keeps each business's collections as the app's own requests make
// them. A created collection is listed, a renamed one renamed, a deleted one gone; a collection
// without a name or products is refused as empty, a name another collection has as a duplicate
// (the reason the app reads, "products" "duplicate"); an unknown id is an error; lists are paged by
// the page size asked.
package app.message;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionServer {
    public static final CollectionServer INSTANCE = new CollectionServer();

    /** Collections by business jid, then by collection id, in the order they were made. */
    private final Map<String, Map<String, Collection>> collections = new LinkedHashMap<>();
    private int nextId = 1;

    private static final class Collection {
        String name;
        final Set<String> productIds = new LinkedHashSet<>();
    }

    /** Answers a collection request, or null when the query is none of the collection tags. */
    public synchronized IqNode receive(String id, IqNode query, Map<String, IqNode> catalog) {
        Map<String, Collection> own = this.collections.computeIfAbsent(value(query, "jid"), k -> new LinkedHashMap<>());
        switch (query.tag) {
            case "collections": {
                List<IqNode> nodes = new ArrayList<>();
                for (Map.Entry<String, Collection> entry : own.entrySet()) {
                    nodes.add(new IqNode("collection", new IqNodeValue[]{attr("id", entry.getKey()), attr("name", entry.getValue().name)},
                            products(entry.getValue().productIds, catalog, null).toArray(new IqNode[0]), null));
                }
                return page(id, "collections", query, nodes);
            }
            case "collection_products": {
                Collection collection = own.get(value(query, "id"));
                if (collection == null && !"true".equals(value(query, "all"))) {
                    return error(id, 404, null);
                }
                Set<String> ids = collection == null ? new LinkedHashSet<>() : collection.productIds;
                boolean all = "true".equals(value(query, "all"));
                List<IqNode> nodes = new ArrayList<>();
                for (IqNode product : products(all ? catalog.keySet() : ids, catalog, all ? ids : null)) {
                    nodes.add(product);
                }
                return page(id, "collection_products", query, nodes);
            }
            case "collection_add":
            case "collection_edit": {
                boolean add = "collection_add".equals(query.tag);
                String collectionId = value(query, "id");
                Collection collection = add ? new Collection() : own.get(collectionId);
                if (collection == null) {
                    return error(id, 404, null);
                }
                Set<String> productIds = new LinkedHashSet<>(collection.productIds);
                for (IqNode change : query.children == null ? new IqNode[0] : query.children) {
                    String productId = value(change, "id");
                    if (!catalog.containsKey(productId)) {
                        return error(id, 404, null);
                    }
                    if ("add".equals(change.tag)) {
                        productIds.add(productId);
                    } else {
                        productIds.remove(productId);
                    }
                }
                String name = value(query, "name") == null ? collection.name : value(query, "name").trim();
                if (name == null || name.isEmpty() || productIds.isEmpty()) {
                    return error(id, 406, reason("collection", "empty"));
                }
                for (Map.Entry<String, Collection> other : own.entrySet()) {
                    if (other.getValue() != collection && other.getValue().name.equalsIgnoreCase(name)) {
                        return error(id, 406, reason("products", "duplicate"));
                    }
                }
                if (add) {
                    collectionId = String.valueOf(this.nextId++);
                    own.put(collectionId, collection);
                }
                collection.name = name;
                collection.productIds.clear();
                collection.productIds.addAll(productIds);
                IqNode idNode = new IqNode("id", null, null, collectionId.getBytes(StandardCharsets.UTF_8));
                return result(id, new IqNode("collection", null, idNode));
            }
            case "collection_delete": {
                List<IqNode> deleted = new ArrayList<>();
                for (IqNode collection : query.children) {
                    if (own.remove(value(collection, "id")) != null) {
                        deleted.add(collection);
                    }
                }
                if (deleted.isEmpty()) {
                    return error(id, 404, null);
                }
                return result(id, new IqNode("collection_delete", null, deleted.toArray(new IqNode[0]), null));
            }
            default:
                return null;
        }
    }

    /** The catalog's product nodes of these ids; with selected ids, each marked whether it is one. */
    private static List<IqNode> products(Set<String> ids, Map<String, IqNode> catalog, Set<String> selected) {
        List<IqNode> nodes = new ArrayList<>();
        for (String productId : ids) {
            IqNode product = catalog.get(productId);
            if (product != null) {
                List<IqNodeValue> attributes = new ArrayList<>(java.util.Arrays.asList(product.attributes));
                if (selected != null) {
                    attributes.add(attr("selected", String.valueOf(selected.contains(productId))));
                }
                nodes.add(new IqNode("product", attributes.toArray(new IqNodeValue[0]), product.children, null));
            }
        }
        return nodes;
    }

    private static IqNode page(String id, String tag, IqNode query, List<IqNode> nodes) {
        String after = value(query, "after");
        int from = after == null ? 0 : Integer.parseInt(after);
        int to = Math.min(nodes.size(), from + Integer.parseInt(value(query, "limit")));
        IqNodeValue[] attributes = to < nodes.size() ? new IqNodeValue[]{attr("after", String.valueOf(to))} : new IqNodeValue[0];
        return result(id, new IqNode(tag, attributes, nodes.subList(from, to).toArray(new IqNode[0]), null));
    }

    private static IqNode reason(String name, String reason) {
        return new IqNode("reason", new IqNodeValue[]{attr("name", name), attr("reason", reason)}, (IqNode) null);
    }

    private static IqNodeValue attr(String key, String value) {
        return new IqNodeValue(key, value, null, (byte) 0);
    }

    private static String value(IqNode node, String key) {
        IqNodeValue attribute = node.getAttribute(key);
        return attribute == null ? null : attribute.value;
    }

    private static IqNode result(String id, IqNode child) {
        return new IqNode("iq", new IqNodeValue[]{attr("id", id), attr("type", "result")}, child);
    }

    private static IqNode error(String id, int code, IqNode reason) {
        return new IqNode("iq", new IqNodeValue[]{attr("id", id), attr("type", "error")},
                new IqNode("error", new IqNodeValue[]{attr("code", String.valueOf(code))}, reason));
    }
}
