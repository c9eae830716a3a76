/*
 * Builds and checks the form for a catalog product and saves it to the server. onCreate picks the
 * price currency, attaches focus listeners that check single fields, and, for an edited product
 * found in the catalog cache by the "product_id" extra, fills the fields and the image list.
 * onSaveClick runs validateForm, builds a CollectionProduct draft from the fields and hands it to
 * ProductService; a successful answer is cached and announced before the screen closes. Back asks
 * before leaving an unsaved form.
 */
package com.whatsapp.biz.product.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.biz.product.view.fragment.EditProductImageFragment;
import com.whatsapp.jid.UserJid;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import app.message.BizActivityBase;
import app.message.CatalogCacheManager;
import app.message.CatalogManager;
import app.message.CollectionEditListener;
import app.message.CollectionProduct;
import app.message.CountryCodes;
import app.message.CurrencyFormatter;
import app.message.EditProductDialogListener;
import app.message.EditProductOptionsClickListener;
import app.message.EditProductSaveClickListener;
import app.message.IqNode;
import app.message.ListenerRegistry;
import app.message.MeManager;
import app.message.MessageFormatter;
import app.message.ProductFieldFocusListener;
import app.message.ProductDraftImage;
import app.message.ProductFormField;
import app.message.ProductImage;
import app.message.ProductLink;
import app.message.ProductLinkFocusListener;
import app.message.ProductMetadata;
import app.message.ProductPriceFocusListener;
import app.message.ProductService;

/**
 * The form of a product of the own catalog, new or edited: name, price (in an edited product's
 * own currency, else the locale's), website and description, with its images (an edited product's own images first). Each field is checked when it loses focus
 * and all of them before the product is saved to the server.
 */
public class EditProductActivity extends BizActivityBase {
    /**
     * Longest trimmed name validateName accepts: 150 characters pass and 151 fail.
     */
    public static final int MAX_NAME_LENGTH = 150;

    public ProductFormField nameField;
    public ProductFormField priceField;
    public ProductFormField linkField;
    public ProductFormField descriptionField;
    /**
     * Currency that prices are read and shown in; onCreate sets it from the locale, or from the
     * edited product when that product has one.
     */
    public CurrencyFormatter currency;
    public MenuItem menuItem;
    public EditProductImageFragment imageFragment;
    /**
     * The product being edited, or null for a new one; its id and hidden flag carry over into the
     * saved draft.
     */
    public CollectionProduct product;
    public UserJid ownerJid;

    /** The amount the text gives in the currency, or null when it is not one. */
    public static BigDecimal parsePrice(CurrencyFormatter currency, MessageFormatter locale, String text) {
        // Trimming first lets surrounding spaces through, since the parse below must reach the end
        // of the trimmed text.
        String trimmed = text.trim();
        DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(locale.getLocale());
        format.setParseBigDecimal(true);
        ParsePosition position = new ParsePosition(0);
        BigDecimal amount = (BigDecimal) format.parse(trimmed, position);
        // Rejected: no number at all, text left after the number ("12abc" stops at index 2 of 5),
        // a negative amount, or more decimals than the currency uses. stripTrailingZeros makes
        // "12.50" count as scale 1, so it fits a two-digit currency, while "12.345" has scale 3
        // and fails; "100" becomes 1E+2 with scale -2, which Math.max raises to 0.
        if (amount == null || position.getIndex() != trimmed.length() || amount.signum() < 0
                || Math.max(amount.stripTrailingZeros().scale(), 0) > currency.currency.getDefaultFractionDigits()) {
            return null;
        }
        return amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_product);
        this.ownerJid = MeManager.getInstance().getJid();
        // A new product is priced in the currency of the locale's country, or, when the locale
        // names none, of the business's number's country.
        Locale locale = this.locale.getLocale();
        // When the locale names no country, its language is paired with the country that
        // CountryCodes.isoFor gives for the stored "cc" value, so Currency.getInstance still gets
        // a country.
        this.currency = new CurrencyFormatter(Currency.getInstance(locale.getCountry().isEmpty() ? new Locale(locale.getLanguage(),
                CountryCodes.isoFor(this, this.waPreferences.sharedPreferences.getString("cc", ""))) : locale).getCurrencyCode());
        this.nameField = findViewById(R.id.edit_product_name);
        this.priceField = findViewById(R.id.edit_product_price);
        this.linkField = findViewById(R.id.edit_product_link);
        this.descriptionField = findViewById(R.id.edit_product_description);
        this.imageFragment = (EditProductImageFragment) getSupportFragmentManager().findFragmentById(R.id.edit_product_images);
        // Name and description share one focus listener, while price and link each have their own,
        // matching the separate checks below.
        this.nameField.editText.setOnFocusChangeListener(new ProductFieldFocusListener(this));
        this.descriptionField.editText.setOnFocusChangeListener(new ProductFieldFocusListener(this));
        this.priceField.editText.setOnFocusChangeListener(new ProductPriceFocusListener(this));
        this.linkField.editText.setOnFocusChangeListener(new ProductLinkFocusListener(this));
        ((Button) findViewById(R.id.edit_product_save)).setOnClickListener(new EditProductSaveClickListener(this));
        String productId = getIntent().getStringExtra("product_id");
        // Without the extra, or when the cache has no such product, the form opens empty as a new
        // product.
        this.product = productId == null ? null : CatalogCacheManager.getInstance().getProduct(productId);
        setTitle(this.product == null ? R.string.catalog_add_product : R.string.catalog_edit_product);
        if (this.product != null) {
            // An edited product keeps its own currency; one without a price has none.
            this.currency = this.product.currency == null ? this.currency : new CurrencyFormatter(this.product.currency);
            this.nameField.setText(this.product.name);
            // An absent price leaves the field empty, which validatePrice accepts.
            this.priceField.setText(this.product.price == null ? "" : this.currency.formatAmount(this.locale, this.product.price, false));
            this.linkField.setText(this.product.url == null ? "" : this.product.url);
            this.descriptionField.setText(this.product.description);
            // Null image entries are skipped, each other one becomes a draft image from its url,
            // and the adapter is told once, after the loop.
            for (Object image : this.product.images) {
                if (image != null) {
                    this.imageFragment.images.add(new ProductDraftImage(Uri.parse(((ProductImage) image).url)));
                }
            }
            this.imageFragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item shows a Button as its action view, so taps on it in the bar reach that Button's
        // EditProductOptionsClickListener.
        this.menuItem = menu.add(0, R.id.menuitem_save, 0, R.string.catalog_save);
        this.menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        Button action = new Button(this);
        action.setText(R.string.catalog_save);
        action.setOnClickListener(new EditProductOptionsClickListener(this));
        this.menuItem.setActionView(action);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_save) {
            onSaveClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone does not close the screen; the dialog
        // asks first.
        new AlertDialog.Builder(this).setMessage(R.string.catalog_discard_changes)
                .setPositiveButton(R.string.catalog_discard, new EditProductDialogListener(this))
                .setNegativeButton(R.string.cancel, new EditProductDialogListener(this)).show();
    }

    /** The discard dialog's answer: its positive button leaves the form unsaved. */
    public void handleDialogClick(int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            finish();
        }
    }

    public boolean validateName() {
        String name = this.nameField.getText().trim();
        // Sets or clears the field's error: text empty after trimming gets the required message,
        // more than 150 characters gets the too-long one, and anything else gets none.
        this.nameField.setError(name.isEmpty() ? getString(R.string.catalog_name_required) : name.length() > MAX_NAME_LENGTH ? getString(R.string.catalog_name_too_long) : null);
        return !name.isEmpty() && name.length() <= MAX_NAME_LENGTH;
    }

    /** An empty price is allowed; any other must be an amount of the currency. */
    public boolean validatePrice() {
        String text = this.priceField.getText();
        // Whitespace-only text counts as empty, which means no price.
        boolean valid = text.trim().isEmpty() || parsePrice(this.currency, this.locale, text) != null;
        this.priceField.setError(valid ? null : getString(R.string.catalog_price_invalid));
        return valid;
    }

    /** An empty link is allowed; any other must be a web address. */
    public boolean validateLink() {
        String link = this.linkField.getText().trim();
        // Patterns.WEB_URL must match the whole trimmed text, not just a part of it.
        boolean valid = link.isEmpty() || Patterns.WEB_URL.matcher(link).matches();
        this.linkField.setError(valid ? null : getString(R.string.catalog_link_invalid));
        return valid;
    }

    public boolean validateForm() {
        // All three checks run before their results are combined, so every invalid field shows its
        // error at once instead of the checks stopping at the first failure.
        boolean name = validateName();
        boolean price = validatePrice();
        return validateLink() && price && name;
    }

    /** Saves the product to the server once the form passes its checks. */
    public void onSaveClick() {
        if (!validateForm()) {
            return;
        }
        String price = this.priceField.getText().trim();
        String link = this.linkField.getText().trim();
        // The draft reuses the edited product's id (null for a new one) and stores a blank price
        // or link as null. It takes the currency code in use and copies the fragment's image list,
        // so later changes to that list leave the draft as it is. It also keeps the edited
        // product's hidden flag, which is false for a new product.
        CollectionProduct draft = new CollectionProduct(this.product == null ? null : this.product.id, this.nameField.getText().trim(), this.descriptionField.getText().trim(),
                price.isEmpty() ? null : parsePrice(this.currency, this.locale, price), link.isEmpty() ? null : new ProductLink(link), this.currency.currency.getCurrencyCode(),
                null, new ArrayList(this.imageFragment.images), new ProductMetadata(0), null, null, 0, this.product != null && this.product.hidden, false, null);
        // Both answer paths below dismiss this spinner.
        showProgress(R.string.smb_settings_loading_spinner_text);
        ProductService.getInstance().save(this.ownerJid, draft, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                // The answer holds the saved product under a "product" child; it replaces the
                // owner's cache entry and is announced by its id before the screen closes.
                CollectionProduct saved = ProductService.toProduct(answer.getChild("product"));
                CatalogCacheManager.getInstance().putProduct(saved, EditProductActivity.this.ownerJid);
                CatalogManager.getInstance().notifyProductUpdated(saved.id);
                dismissProgress();
                finish();
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                dismissProgress();
                EditProductActivity.this.toaster.showToast(R.string.catalog_save_failed, Toast.LENGTH_SHORT);
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                // No answer arrived; this is handled as an error with no node, and onError does
                // not read the node.
                onError(iqId, null);
            }
        });
    }
}
