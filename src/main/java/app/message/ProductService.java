/*
 * Builds catalog IQ stanzas and sends them through the message client. Each public request
 * assembles a query node from attributes and children, and send wraps it in an iq envelope with a
 * fresh id, the catalog namespace, the type and the server address. Answers reach the given
 * CollectionEditListener, and the static helpers turn an answer back into a CollectionProduct or
 * an error code. Saving reads each picked image through the content resolver on the calling
 * thread, and reading a product writes each image to a temp file, so both do disk work on the
 * caller's thread.
 */
package app.message;

import android.net.Uri;

import com.whatsapp.jid.UserJid;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The catalog's requests to the server (namespace "w:biz:catalog"): a page of a business's
 * products, one product, saving (with its images' bytes), deleting, hiding and reporting products.
 * Each request goes through the message client; its listener hears the answer. A product's images
 * read back are kept as files in the app's cache.
 */
public class ProductService {
    public static final String XMLNS = "w:biz:catalog";
    /**
     * volatile, so the double-checked init in getInstance publishes a fully built service to other
     * threads.
     */
    public static volatile ProductService instance;

    public final MessageClient messageClient;

    public ProductService(MessageClient messageClient) {
        this.messageClient = messageClient;
    }

    public static ProductService getInstance() {
        // The unlocked check skips locking once the instance is set, and the locked check stops
        // two threads from each building a service.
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
        // The jid goes as a jid attribute; the numbers go as decimal strings, so count 20 is sent
        // as "20".
        attributes.add(new IqNodeValue("jid", request.userJid));
        attributes.add(new IqNodeValue("limit", String.valueOf(request.count), null, (byte) 0));
        attributes.add(new IqNodeValue("width", String.valueOf(request.width), null, (byte) 0));
        attributes.add(new IqNodeValue("height", String.valueOf(request.height), null, (byte) 0));
        // Only later pages carry the after cursor; the first page omits it.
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
        // A null id means a new product: no id attribute is sent and the query becomes
        // product_add. With an id, it becomes product_edit.
        if (product.id != null) {
            fields.add(value("id", product.id));
        }
        fields.add(value("name", product.name));
        fields.add(value("description", product.description));
        // Price and currency are sent together or not at all. toPlainString avoids exponent form,
        // so 1E+3 is sent as "1000".
        if (product.price != null) {
            fields.add(value("price", product.price.toPlainString()));
            fields.add(value("currency", product.currency));
        }
        if (product.url != null) {
            fields.add(value("url", product.url));
        }
        // is_hidden is always sent, as "true" or "false".
        fields.add(value("is_hidden", String.valueOf(product.hidden)));
        List<IqNode> images = new ArrayList<>();
        // Every entry must be a ProductDraftImage, or the cast throws. Each is read whole into its
        // image node, and a read failure throws UncheckedIOException before anything is sent.
        for (Object image : product.images) {
            images.add(new IqNode("image", null, null, readImage(((ProductDraftImage) image).uri)));
        }
        IqNode node = new IqNode("product", fields.toArray(new IqNodeValue[0]), images.toArray(new IqNode[0]), null);
        // The product node nests under the add or edit node, which carries the business jid.
        send("set", new IqNode(product.id == null ? "product_add" : "product_edit", new IqNodeValue[]{new IqNodeValue("jid", jid)}, node), listener);
    }

    public void delete(UserJid jid, List productIds, CollectionEditListener listener) {
        // Sends one product child per id; an empty list sends a delete with no children.
        send("set", new IqNode("product_delete", new IqNodeValue[]{new IqNodeValue("jid", jid)}, ids(productIds), null), listener);
    }

    public void setVisibility(UserJid jid, boolean visible, List productIds, CollectionEditListener listener) {
        // The flag is inverted: visible true sends is_hidden "false".
        send("set", new IqNode("product_visibility_set", new IqNodeValue[]{new IqNodeValue("jid", jid), value("is_hidden", String.valueOf(!visible))}, ids(productIds), null), listener);
    }

    /** Reports the product; a null reason reports it without one. */
    public void report(UserJid jid, String productId, String reason, CollectionEditListener listener) {
        List<IqNodeValue> attributes = new ArrayList<>();
        attributes.add(new IqNodeValue("jid", jid));
        attributes.add(value("id", productId));
        // Without a reason, the attribute is left out rather than sent empty.
        if (reason != null) {
            attributes.add(value("reason", reason));
        }
        send("set", new IqNode("product_report", attributes.toArray(new IqNodeValue[0]), (IqNode) null), listener);
    }

    /** The product a product node of an answer describes. */
    public static CollectionProduct toProduct(IqNode node) {
        // Missing attributes read as null, so a product without a price or url gets null for it. A
        // price that is not a decimal number throws NumberFormatException.
        String price = text(node, "price");
        String url = text(node, "url");
        List imageList = new ArrayList();
        for (Object child : node.getChildren("image")) {
            IqNode image = (IqNode) child;
            // The file is named product_image_ plus the image id. A write failure becomes an
            // UncheckedIOException and ends the conversion.
            File file = MediaFileUtils.getInstance().getTempFile("product_image_" + text(image, "id"));
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(image.bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // The file uri serves as both url and thumbnail url; width and height stay 0.
            String imageUrl = Uri.fromFile(file).toString();
            imageList.add(new ProductImage(text(image, "id"), imageUrl, imageUrl, 0, 0));
        }
        // Fields the answer does not carry get null, false, 0 and a ProductMetadata of 0.
        // is_hidden is true only for the exact string "true".
        return new CollectionProduct(text(node, "id"), text(node, "name"), text(node, "description"), price == null ? null : new BigDecimal(price), url == null ? null : new ProductLink(url), text(node, "currency"), null, imageList, new ProductMetadata(0), null, null, 0, "true".equals(text(node, "is_hidden")), false, null);
    }

    /** The bytes of the image file at the uri. */
    private static byte[] readImage(Uri uri) {
        // Opens the uri through the app context's content resolver; try-with-resources closes the
        // stream even when reading fails.
        try (InputStream in = AppContext.INSTANCE.context.getContentResolver().openInputStream(uri)) {
            return StreamUtils.readBytes(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The code of an error answer. */
    public static int errorCode(IqNode answer) {
        IqNode error = answer.getChild("error");
        // No error child gives 500. Otherwise the code attribute must be an integer string, or
        // parseInt throws; "404" gives 404.
        return error == null ? 500 : Integer.parseInt(text(error, "code"));
    }

    public void send(String type, IqNode query, CollectionEditListener listener) {
        // The same fresh id goes into the envelope and to sendIq.
        String id = this.messageClient.newIqId();
        IqNode iq = new IqNode("iq", new IqNodeValue[]{value("id", id), value("xmlns", XMLNS), value("type", type), value("to", "s.whatsapp.net")}, query);
        this.messageClient.sendIq(0, id, iq, listener, 32000L);
    }

    private static IqNode[] ids(List productIds) {
        // The array is sized to the list; each entry must be a String, or the cast throws.
        IqNode[] nodes = new IqNode[productIds.size()];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = new IqNode("product", new IqNodeValue[]{value("id", (String) productIds.get(i))}, (IqNode) null);
        }
        return nodes;
    }

    private static IqNodeValue value(String key, String value) {
        // Every plain attribute is built here with a null third argument and flag 0, the same
        // shape the numeric catalog attributes use.
        return new IqNodeValue(key, value, null, (byte) 0);
    }

    private static String text(IqNode node, String key) {
        // An absent attribute gives null, which callers read as the field not being sent.
        IqNodeValue attribute = node.getAttribute(key);
        return attribute == null ? null : attribute.value;
    }
}
