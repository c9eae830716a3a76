// Stand-in for the chat server's business profile services, in process: it keeps the profile that
// a set ("w:biz") stores and answers a later get from it, with the business's shop that a test's
// own call sets as the server's state; it searches the categories ("w:biz:categories") and
// addresses ("w:biz:location") it was given, and rejects an address that the cities it knows or
// their pins don't allow, with the reason as the error text.
package app.message;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BizProfileServer {
    public static final BizProfileServer INSTANCE = new BizProfileServer();

    /** The stored profile's parts by tag; websites are one part each. */
    public final Map<String, List<IqNode>> profile = new LinkedHashMap<>();
    /** The categories the server knows, by id. */
    public final Map<String, String> categories = new LinkedHashMap<>();
    /** The addresses the server knows, as "address" nodes. */
    public final List<IqNode> addresses = new ArrayList<>();

    public static boolean handles(IqNode request) {
        IqNodeValue xmlns = request.getAttribute("xmlns");
        return xmlns != null && ("w:biz".equals(xmlns.value) || "w:biz:categories".equals(xmlns.value)
                || "w:biz:location".equals(xmlns.value));
    }

    /** The business's shop, as the server's own setup keeps it; a get answers it with the profile. */
    public void setShop(String url, String commerceManagerUrl) {
        profile.put("shop", new ArrayList<>(List.of(new IqNode("shop", new IqNodeValue[]{attr("url", url),
                attr("commerce_manager_url", commerceManagerUrl)}, null, null))));
    }

    public void addCategory(String id, String name) {
        categories.put(id, name);
    }

    public void addAddress(String street, String city, String cityId, String country, String postal, double lat, double lon) {
        addresses.add(new IqNode("address", new IqNodeValue[]{attr("street", street), attr("city", city), attr("city_id", cityId),
                attr("country", country), attr("postal", postal), attr("lat", String.valueOf(lat)), attr("long", String.valueOf(lon))}, null, null));
    }

    public synchronized IqNode receive(IqNode request) {
        String xmlns = request.getAttribute("xmlns").value;
        String type = request.getAttribute("type").value;
        IqNode request0 = request.children == null || request.children.length == 0 ? null : request.children[0];
        if ("w:biz".equals(xmlns) && "set".equals(type)) {
            for (IqNode part : request0.children) {
                String error = check(part);
                if (error != null) {
                    return error(request, error);
                }
            }
            for (IqNode part : request0.children) {
                profile.remove(part.tag);
            }
            for (IqNode part : request0.children) {
                profile.computeIfAbsent(part.tag, tag -> new ArrayList<>()).add(part);
            }
            return result(request, null);
        }
        if ("w:biz".equals(xmlns)) {
            List<IqNode> parts = new ArrayList<>();
            profile.values().forEach(parts::addAll);
            return result(request, new IqNode("business_profile", null, parts.toArray(new IqNode[0]), null));
        }
        String query = request0.getChild("query").getData().toLowerCase(Locale.ROOT);
        List<IqNode> found = new ArrayList<>();
        if ("w:biz:categories".equals(xmlns)) {
            for (Map.Entry<String, String> category : categories.entrySet()) {
                if (category.getValue().toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(category(category.getKey(), category.getValue()));
                }
            }
            found.add(new IqNode("not_a_biz", null, category("0", "Not a business")));
            return result(request, new IqNode("response", null, found.toArray(new IqNode[0]), null));
        }
        for (IqNode address : addresses) {
            String text = (address.getAttribute("street").value + " " + address.getAttribute("city").value).toLowerCase(Locale.ROOT);
            if (text.contains(query)) {
                found.add(new IqNode("location", address.attributes, null, null));
            }
        }
        return result(request, new IqNode("response", new IqNodeValue[]{attr("type", "location_search")}, found.toArray(new IqNode[0]), null));
    }

    /** Why a profile part can't be kept, or null. */
    private String check(IqNode part) {
        if ("categories".equals(part.tag)) {
            for (Object category : part.getChildren("category")) {
                if (!categories.containsKey(((IqNode) category).getAttribute("id").value)) {
                    return "invalid-category";
                }
            }
        }
        if (!"address".equals(part.tag)) {
            return null;
        }
        String street = value(part, "street");
        if (street != null && street.contains("@")) {
            return "invalid-street-address-email";
        }
        String city = value(part, "city");
        if (city == null) {
            return null;
        }
        IqNode known = null;
        for (IqNode address : addresses) {
            if (address.getAttribute("city").value.equalsIgnoreCase(city)) {
                known = address;
            }
        }
        if (known == null) {
            return "invalid-city-id";
        }
        String lat = value(part, "lat");
        if (lat != null && Math.hypot(Double.parseDouble(lat) - Double.parseDouble(value(known, "lat")),
                Double.parseDouble(value(part, "long")) - Double.parseDouble(value(known, "long"))) > 1) {
            return "address-far-from-pin-location";
        }
        return null;
    }

    private static String value(IqNode node, String key) {
        IqNodeValue value = node.getAttribute(key);
        return value == null ? null : value.value;
    }

    private static IqNode category(String id, String name) {
        return new IqNode("category", new IqNodeValue[]{attr("id", id)}, null, name.getBytes(StandardCharsets.UTF_8));
    }

    private static IqNodeValue attr(String key, String value) {
        return new IqNodeValue(key, value, null, (byte) 0);
    }

    private static IqNode result(IqNode request, IqNode child) {
        return new IqNode("iq", new IqNodeValue[]{attr("id", value(request, "id")), attr("type", "result")}, child);
    }

    private static IqNode error(IqNode request, String text) {
        return new IqNode("iq", new IqNodeValue[]{attr("id", value(request, "id")), attr("type", "error")},
                new IqNode("error", new IqNodeValue[]{attr("code", "400"), attr("text", text)}, null, null));
    }
}
