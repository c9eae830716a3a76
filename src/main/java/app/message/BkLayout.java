/*
 * Node of a server-driven layout tree. type is fixed at construction while text and action stay
 * mutable, style keeps its entries in insertion order keyed by style id, and children holds nested
 * nodes in order.
 */
package app.message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One component of a server-driven layout: its type, its text, the action it runs, its style by
 * style id, and the components inside it.
 */
public class BkLayout {
    public final String type;
    public String text;
    public String action;
    public final Map<Integer, Object> style = new LinkedHashMap<>();
    public final List<BkLayout> children = new ArrayList<>();

    public BkLayout(String type) {
        this.type = type;
    }
}
