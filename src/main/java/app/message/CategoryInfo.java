package app.message;

import java.io.Serializable;
import java.util.Objects;

/**
 * A business category: the server's id and its display name.
 */
public class CategoryInfo implements Serializable {
    public final String id;
    public final String name;

    public CategoryInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CategoryInfo && Objects.equals(id, ((CategoryInfo) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return name;
    }
}
