package app.message;

import com.whatsapp.jid.UserJid;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The catalog's requests to the server (namespace "w:biz:catalog"): a page of a business's
 * products, one product, saving, deleting, hiding and reporting products. Each request goes
 * through the message client; its listener hears the answer.
 */
public class ProductService {
    public static final String XMLNS = "w:biz:catalog";
    public static volatile ProductService instance;

    public final MessageClient messageClient;

    public ProductService(MessageClient messageClient) {
        this.messageClient = messageClient;
    }

    public static ProductService getInstance() {
        if (instance == null) {
            synchronized (ProductService.class) {
                if (instance == null) {
                    instance = new ProductService(MessageClient.getInstance());
                }
            }
        }
        return instance;
    }

    /** One page of the business's products; the answer's product_catalog node holds them. */
    public void fetchCatalog(CatalogRequest request, CollectionEditListener listener) {
        List<IqNodeValue> attributes = new ArrayList<>();
        attributes.add(new IqNodeValue("jid", request.userJid));
        attributes.add(new IqNodeValue("limit", String.valueOf(request.count), null, (byte) 0));
        attributes.add(new IqNodeValue("width", String.valueOf(request.width), null, (byte) 0));
        attributes.add(new IqNodeValue("height", String.valueOf(request.height), null, (byte) 0));
        if (request.afterCursor != null) {
            attributes.add(new IqNodeValue("after", request.afterCursor, null, (byte) 0));
        }
        send("get", new IqNode("product_catalog", attributes.toArray(new IqNodeValue[0]), (IqNode) null), listener);
    }

    public void fetchProduct(UserJid jid, String productId, CollectionEditListener listener) {
        send("get", new IqNode("product", new IqNodeValue[]{new IqNodeValue("jid", jid), value("id", productId)}, (IqNode) null), listener);
    }

    /** Adds the product when it has no id yet, else edits the one with its id. */
    public void save(UserJid jid, CollectionProduct product, CollectionEditListener listener) {
        List<IqNodeValue> fields = new ArrayList<>();
        if (product.id != null) {
            fields.add(value("id", product.id));
        }
        fields.add(value("name", product.name));
        fields.add(value("description", product.description));
        if (product.price != null) {
            fields.add(value("price", product.price.toPlainString()));
            fields.add(value("currency", product.currency));
        }
        if (product.url != null) {
            fields.add(value("url", product.url));
        }
        fields.add(value("images", String.valueOf(product.images == null ? 0 : product.images.size())));
        fields.add(value("is_hidden", String.valueOf(product.hidden)));
        IqNode node = new IqNode("product", fields.toArray(new IqNodeValue[0]), (IqNode) null);
        send("set", new IqNode(product.id == null ? "product_add" : "product_edit", new IqNodeValue[]{new IqNodeValue("jid", jid)}, node), listener);
    }

    public void delete(UserJid jid, List productIds, CollectionEditListener listener) {
        send("set", new IqNode("product_delete", new IqNodeValue[]{new IqNodeValue("jid", jid)}, ids(productIds), null), listener);
    }

    public void setVisibility(UserJid jid, boolean visible, List productIds, CollectionEditListener listener) {
        send("set", new IqNode("product_visibility_set", new IqNodeValue[]{new IqNodeValue("jid", jid), value("is_hidden", String.valueOf(!visible))}, ids(productIds), null), listener);
    }

    /** Reports the product; a null reason reports it without one. */
    public void report(UserJid jid, String productId, String reason, CollectionEditListener listener) {
        List<IqNodeValue> attributes = new ArrayList<>();
        attributes.add(new IqNodeValue("jid", jid));
        attributes.add(value("id", productId));
        if (reason != null) {
            attributes.add(value("reason", reason));
        }
        send("set", new IqNode("product_report", attributes.toArray(new IqNodeValue[0]), (IqNode) null), listener);
    }

    /** The product a product node of an answer describes. */
    public static CollectionProduct toProduct(IqNode node) {
        String price = text(node, "price");
        String url = text(node, "url");
        int images = text(node, "images") == null ? 0 : Integer.parseInt(text(node, "images"));
        List imageList = new ArrayList();
        for (int i = 0; i < images; i++) {
            imageList.add(null);
        }
        return new CollectionProduct(text(node, "id"), text(node, "name"), text(node, "description"), price == null ? null : new BigDecimal(price), url == null ? null : new ProductLink(url), text(node, "currency"), null, imageList, new ProductMetadata(0), null, null, 0, "true".equals(text(node, "is_hidden")), false, null);
    }

    /** The code of an error answer. */
    public static int errorCode(IqNode answer) {
        IqNode error = answer.getChild("error");
        return error == null ? 500 : Integer.parseInt(text(error, "code"));
    }

    public void send(String type, IqNode query, CollectionEditListener listener) {
        String id = this.messageClient.newIqId();
        IqNode iq = new IqNode("iq", new IqNodeValue[]{value("id", id), value("xmlns", XMLNS), value("type", type), value("to", "s.whatsapp.net")}, query);
        this.messageClient.sendIq(0, id, iq, listener, 32000L);
    }

    private static IqNode[] ids(List productIds) {
        IqNode[] nodes = new IqNode[productIds.size()];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = new IqNode("product", new IqNodeValue[]{value("id", (String) productIds.get(i))}, (IqNode) null);
        }
        return nodes;
    }

    private static IqNodeValue value(String key, String value) {
        return new IqNodeValue(key, value, null, (byte) 0);
    }

    private static String text(IqNode node, String key) {
        IqNodeValue attribute = node.getAttribute(key);
        return attribute == null ? null : attribute.value;
    }
}
