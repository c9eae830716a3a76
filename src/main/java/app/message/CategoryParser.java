package app.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads business categories from the server's nodes.
 */
public final class CategoryParser {
    private CategoryParser() {
    }

    /**
     * The "category" children of the node: id attribute, name as data.
     */
    public static List parseCategories(IqNode node) {
        List categories = new ArrayList();
        for (Object child : node.getChildren("category")) {
            IqNode category = (IqNode) child;
            IqNodeValue id = category.getAttribute("id");
            categories.add(new CategoryInfo(id == null ? null : id.value, category.getData()));
        }
        return categories;
    }
}
