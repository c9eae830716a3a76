/*
 * get and set both go through send, which wraps the parts in a business_profile node inside an iq
 * with a new id and the given type. send registers a new instance as the reply listener. The
 * client then calls exactly one of onSuccess, onError or onDeliveryFailure on that instance.
 * addressNode, categoriesNode and hoursNode build the parts a set sends, while parse and
 * parseAddress turn a reply back into a BusinessProfile.
 */
package app.message;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Gets or sets the user's own business profile on the server ("w:biz"). A set names only the parts
 * it changes. A get hands the profile (with the shop the server keeps for the business), or null
 * when the server has none, to onResult; an error hands the server's reason, or
 * "delivery-failed", to onError.
 */
public class BusinessProfileRequest implements CollectionEditListener {
    /**
     * Raw consumers: onResult gets a BusinessProfile or null, and onError gets a String.
     */
    public final Consumer onResult;
    public final Consumer onError;

    public BusinessProfileRequest(Consumer onResult, Consumer onError) {
        this.onResult = onResult;
        this.onError = onError;
    }

    public static void get(MessageClient client, Consumer onResult, Consumer onError) {
        // An empty parts list, so the business_profile node of a get has no children.
        send(client, "get", new ArrayList(), new BusinessProfileRequest(onResult, onError));
    }

    public static void set(MessageClient client, List parts, Consumer onResult, Consumer onError) {
        send(client, "set", parts, new BusinessProfileRequest(onResult, onError));
    }

    /** Keeps the hours that the hours editor handed back as the profile's hours. */
    public static void setHours(MessageClient client, ParcelableRecord record, Consumer onResult, Consumer onError) {
        set(client, Collections.singletonList(hoursNode(ActivityUtils.toBusinessHours(record))), onResult, onError);
    }

    private static void send(MessageClient client, String type, List parts, BusinessProfileRequest listener) {
        // The same id goes into the iq's id attribute and into sendIq.
        String id = client.newIqId();
        // Every element of parts must be an IqNode, or toArray throws ArrayStoreException.
        IqNode profile = new IqNode("business_profile", null, (IqNode[]) parts.toArray(new IqNode[0]), null);
        IqNode iq = new IqNode("iq", new IqNodeValue[]{attr("id", id), attr("xmlns", "w:biz"), attr("type", type)}, profile);
        client.sendIq(0, id, iq, listener, 32000);
    }

    @Override
    public void onSuccess(String iqId, IqNode node) {
        // A reply without a business_profile child reaches onResult as null and not as an error.
        IqNode profile = node.getChild("business_profile");
        onResult.accept(profile == null ? null : parse(profile));
    }

    @Override
    public void onError(String iqId, IqNode node) {
        IqNode error = node.getChild("error");
        // A missing error child or text attribute gives "unknown".
        IqNodeValue text = error == null ? null : error.getAttribute("text");
        onError.accept(text == null ? "unknown" : text.value);
    }

    @Override
    public void onDeliveryFailure(String iqId) {
        onError.accept("delivery-failed");
    }

    public static IqNodeValue attr(String key, Object value) {
        // A null value still becomes an attribute, with a null value, rather than being skipped.
        // Others go through String.valueOf, so a latitude of 12.5 becomes "12.5".
        return new IqNodeValue(key, value == null ? null : String.valueOf(value), null, (byte) 0);
    }

    public static IqNode text(String tag, String value) {
        // Text is stored as UTF-8 bytes, and a null value leaves the node without data.
        return new IqNode(tag, null, null, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public static IqNode addressNode(BusinessAddress address) {
        MapLocation location = address.location;
        List attrs = new ArrayList();
        // street and city_id are always added, even when null, while the location parts are added
        // only when there is a location.
        attrs.add(attr("street", address.streetAddress));
        attrs.add(attr("city_id", address.cityId));
        if (location != null) {
            attrs.add(attr("city", location.cityName));
            attrs.add(attr("country", location.countryCode));
            attrs.add(attr("postal", location.postalCode));
            // Coordinates are sent only as a pair: if either one is null, both are left out.
            if (location.latitude != null && location.longitude != null) {
                attrs.add(attr("lat", location.latitude));
                attrs.add(attr("long", location.longitude));
            }
        }
        return new IqNode("address", (IqNodeValue[]) attrs.toArray(new IqNodeValue[0]), null, null);
    }

    public static IqNode categoriesNode(List categories) {
        List nodes = new ArrayList();
        for (Object entry : categories) {
            CategoryInfo category = (CategoryInfo) entry;
            // The id becomes an attribute, and the name becomes the node's UTF-8 data.
            nodes.add(new IqNode("category", new IqNodeValue[]{attr("id", category.id)}, null,
                    category.name == null ? null : category.name.getBytes(StandardCharsets.UTF_8)));
        }
        return new IqNode("categories", null, (IqNode[]) nodes.toArray(new IqNode[0]), null);
    }

    public static IqNode hoursNode(BusinessHours hours) {
        List nodes = new ArrayList();
        // Null hours still produce a business_hours part, just with no configs.
        if (hours != null) {
            for (Object entry : hours.dayConfigs) {
                DayConfig config = (DayConfig) entry;
                // A null open_time or close_time is still written, as an attribute with a null
                // value.
                nodes.add(new IqNode("business_hours_config", new IqNodeValue[]{attr("day_of_week", config.dayOfWeek),
                        attr("mode", config.mode), attr("open_time", config.openTime), attr("close_time", config.closeTime)}, null, null));
            }
        }
        return new IqNode("business_hours", null, (IqNode[]) nodes.toArray(new IqNode[0]), null);
    }

    /**
     * The address node's parts; a profile without one gets an empty address.
     */
    public static BusinessAddress parseAddress(IqNode node) {
        // Missing values come back as null, and text that is not a number throws
        // NumberFormatException.
        Double latitude = number(node, "lat");
        Double longitude = number(node, "long");
        // The location is built even when the node is null, so address.location is never null here
        // and all its parts may be null.
        MapLocation location = new MapLocation(value(node, "country"), value(node, "postal"), latitude, longitude);
        BusinessAddress address = new BusinessAddress(value(node, "city_id"), value(node, "street"), value(node, "city"), location);
        // fullAddress is put together from the parsed street, city and postal code, with null as
        // the first argument.
        address.fullAddress = AddressUtils.formatAddress(null, address.streetAddress, location.cityName, location.postalCode);
        return address;
    }

    static BusinessProfile parse(IqNode node) {
        IqNode description = node.getChild("description");
        IqNode email = node.getChild("email");
        List websites = new ArrayList();
        // Each website child's data is added in the order the children appear.
        for (Object website : node.getChildren("website")) {
            websites.add(((IqNode) website).getData());
        }
        IqNode address = node.getChild("address");
        IqNode categories = node.getChild("categories");
        IqNode hoursNode = node.getChild("business_hours");
        BusinessHours hours = null;
        // hours stays null when business_hours is absent or has no configs, so an empty list from
        // the server reads the same as none.
        if (hoursNode != null && !hoursNode.getChildren("business_hours_config").isEmpty()) {
            List configs = new ArrayList();
            for (Object child : hoursNode.getChildren("business_hours_config")) {
                IqNode config = (IqNode) child;
                Double open = number(config, "open_time");
                Double close = number(config, "close_time");
                // day_of_week and mode must be present. Values are parsed as Double and then cut
                // by intValue, so "540" becomes 540.0 and then 540.
                configs.add(new DayConfig(number(config, "day_of_week").intValue(), number(config, "mode").intValue(),
                        open == null ? null : open.intValue(), close == null ? null : close.intValue()));
            }
            hours = new BusinessHours(configs);
        }
        // shop may be null, and value handles a null node, so both shop URLs then come back as
        // null.
        IqNode shop = node.getChild("shop");
        return new BusinessProfile(parseAddress(address), hours,
                categories == null ? new ArrayList() : CategoryParser.parseCategories(categories), value(shop, "commerce_manager_url"),
                description == null ? null : description.getData(), email == null ? null : email.getData(), value(shop, "url"), websites);
    }

    private static String value(IqNode node, String key) {
        // A null node or an absent attribute both give null.
        IqNodeValue value = node == null ? null : node.getAttribute(key);
        return value == null ? null : value.value;
    }

    private static Double number(IqNode node, String key) {
        String value = value(node, key);
        // Double.valueOf accepts decimal and signed text, so "-23.5" becomes -23.5.
        return value == null ? null : Double.valueOf(value);
    }
}
