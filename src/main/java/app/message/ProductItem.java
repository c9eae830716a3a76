/*
 * Parcelable order line written as two strings and then an int.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A line of an order: the product's id and name and how many of it.
 */
public class ProductItem implements Parcelable {
    /**
     * Android finds this field by name to unmarshal the type, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new ProductCreator();

    public final String id;
    public final String name;
    public final int quantity;

    public ProductItem(String id, String name, int quantity) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
    }

    public ProductItem(Parcel parcel) {
        // Reads id, name and quantity in the order writeToParcel writes them; changing one side
        // alone shifts every field.
        this(parcel.readString(), parcel.readString(), parcel.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeInt(this.quantity);
    }
}
