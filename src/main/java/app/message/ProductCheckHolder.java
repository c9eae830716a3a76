/*
 * Looks up the check box and name view once when the row is created, and gives the row a
 * CollectionProductCheckListener built from this holder and the provider, so a tap anywhere on the
 * row toggles the check.
 */
package app.message;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.Business5.R;

/**
 * A product's row of the edit collection list; a tap on it checks or unchecks the product.
 */
public class ProductCheckHolder extends RecyclerViewHolder {
    public final Context host;
    public final CompoundButton checkBox;
    public final TextView nameView;

    public ProductCheckHolder(View itemView, Context host, ProductProvider provider) {
        super(itemView);
        this.host = host;
        this.checkBox = itemView.findViewById(R.id.product_check);
        this.nameView = itemView.findViewById(R.id.product_name);
        itemView.setOnClickListener(new CollectionProductCheckListener(this, provider));
    }
}
