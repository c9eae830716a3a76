/*
 * Fills the edit-profile activity from a loaded BusinessProfile, which may be null: address,
 * website fields, email, description, business hours, categories, the address view, then either
 * the shop preview fragment or the catalog card. Results are written back onto the activity
 * (businessProfile, businessHoursRecord, categories, address, addressView), and later steps here
 * read them from there. Business hours go from a flat list of day configs to a week-ordered record
 * starting at the locale's first day, then back to BusinessHours for display.
 */
package app.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.Business5.R;
import com.whatsapp.BusinessHoursEditField;
import com.whatsapp.biz.BusinessProfileAddressView;
import com.whatsapp.biz.catalog.CatalogMediaCard;
import com.whatsapp.biz.profile.category.categoryview.CategoryView;
import com.whatsapp.biz.profile.profileedit.FormFieldText;
import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;
import com.whatsapp.util.DispatchClickListener;
import com.whatsapp.util.Log;
import com.whatsapp.wabloks.ui.shops.BizProfileShopsProductPreviewFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

public final class BusinessProfileDataBinder implements Consumer {
    public final EditBusinessProfileActivity activity;

    public BusinessProfileDataBinder(EditBusinessProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        String text;
        ParcelableRecord hoursRecord;
        BusinessProfile businessProfile = (BusinessProfile) obj;
        EditBusinessProfileActivity editBusinessProfileActivity = this.activity;
        // Stored before anything else because the category and address steps below read the
        // profile back from the activity.
        editBusinessProfileActivity.businessProfile = businessProfile;
        if (businessProfile != null) {
            text = businessProfile.address.streetAddress;
        } else {
            text = null;
        }
        // A null profile clears the address field.
        editBusinessProfileActivity.addressField.setText(text);
        if (businessProfile != null) {
            List websiteFields = editBusinessProfileActivity.websiteFields;
            Iterator it = websiteFields.iterator();
            // Every website field is cleared first, so a field filled by an earlier profile with
            // more websites keeps no stale text.
            while (it.hasNext()) {
                ((FormFieldText) it.next()).setText("");
            }
            List websites = businessProfile.websites;
            // Bounds the field index; with 3 websites and 2 fields, min is 2, so the third
            // non-empty website logs the warning and stops the loop.
            int min = Math.min(websites.size(), websiteFields.size());
            int i = 0;
            Iterator it2 = websites.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                String website = (String) it2.next();
                if (i >= min) {
                    Log.w("EditBusinessProfile: More websites than fields");
                    break;
                } else if (!TextUtils.isEmpty(website)) {
                    ((FormFieldText) websiteFields.get(i)).setText(website);
                    i++;
                }
            }
            text = businessProfile.email;
        } else {
            text = null;
        }
        editBusinessProfileActivity.emailField.setText(text);
        editBusinessProfileActivity.descriptionField.setText(businessProfile != null ? businessProfile.description : null);
        if (businessProfile != null) {
            BusinessHours businessHours = businessProfile.businessHours;
            if (businessHours != null) {
                try {
                    List configs = businessHours.dayConfigs;
                    // Assumes at least one config; the first config's mode is used for the whole
                    // week.
                    int mode = ((DayConfig) configs.get(0)).mode;
                    // Groups configs by day of week; 7 is the initial capacity, one slot per day.
                    HashMap hashMap = new HashMap(7);
                    Iterator it3 = configs.iterator();
                    while (it3.hasNext()) {
                        DayConfig dayConfig = (DayConfig) it3.next();
                        Integer day = dayConfig.dayOfWeek;
                        // The first config for a day opens that day's list; another config for the
                        // same day is allowed only in mode 0, which the exception text calls
                        // specific hours, and otherwise throws.
                        if (!hashMap.containsKey(day)) {
                            hashMap.put(day, new ArrayList());
                        } else if (dayConfig.mode != 0) {
                            StringBuilder sb = new StringBuilder("Only specific_hours allows more than one config per day, got ");
                            sb.append(dayConfig.toString());
                            throw new BusinessHoursException(sb.toString());
                        }
                        ((List) hashMap.get(day)).add(dayConfig);
                    }
                    ArrayList arrayList = new ArrayList();
                    int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
                    int[] weekDays = BusinessHoursUtils.DAYS_OF_WEEK;
                    int length = weekDays.length;
                    // Start the week at the locale's first day
                    int start = 0;
                    // Finds where the locale's first day sits in DAYS_OF_WEEK; if it is absent,
                    // the week starts at index 0.
                    while (start < length && weekDays[start] != firstDayOfWeek) {
                        start++;
                    }
                    if (start >= length) {
                        start = 0;
                    }
                    // Walks one full week from that index, wrapping with modulo: with length 7 and
                    // start 1, indices run 1..6 then 0.
                    for (int position = start; position < start + length; position++) {
                        int dayOfWeek = weekDays[position % length];
                        List dayConfigs = (List) hashMap.get(Integer.valueOf(dayOfWeek));
                        // The day is flagged by whether it has any config at all.
                        BusinessHoursDay businessHoursDay = new BusinessHoursDay(dayOfWeek, dayConfigs != null);
                        // Opening periods are collected only in mode 0; in other modes a day keeps
                        // just its flag.
                        if (dayConfigs != null && dayConfigs.size() > 0 && mode == 0) {
                            Iterator it4 = dayConfigs.iterator();
                            while (it4.hasNext()) {
                                DayConfig periodConfig = (DayConfig) it4.next();
                                Number openTime = periodConfig.openTime;
                                // A missing open or close time rejects the whole record, not just
                                // this day.
                                if (openTime == null || periodConfig.closeTime == null) {
                                    StringBuilder sb2 = new StringBuilder("open/close time should be non null for specific hours, got:");
                                    sb2.append(businessHours.toString());
                                    throw new BusinessHoursException(sb2.toString());
                                }
                                businessHoursDay.addPeriod(new OpeningPeriod(openTime.intValue(), periodConfig.closeTime.intValue()));
                            }
                        }
                        arrayList.add(businessHoursDay);
                    }
                    hoursRecord = new ParcelableRecord();
                    hoursRecord.days = arrayList;
                    hoursRecord.mode = mode;
                } catch (BusinessHoursException e) {
                    Log.w(e);
                    hoursRecord = null;
                }
            } else {
                hoursRecord = null;
            }
            // Assigned only when a profile is present; with a null profile, the activity's
            // existing record is shown unchanged below.
            editBusinessProfileActivity.businessHoursRecord = hoursRecord;
        }
        ParcelableRecord storedHoursRecord = editBusinessProfileActivity.businessHoursRecord;
        if (storedHoursRecord == null) {
            editBusinessProfileActivity.businessHoursField.setContentConfig(null);
        } else {
            // If the conversion yields null, setContentConfig is not called and the field keeps
            // its previous content.
            BusinessHours hours = ActivityUtils.toBusinessHours(storedHoursRecord);
            if (hours != null) {
                BusinessHoursEditField businessHoursEditField = editBusinessProfileActivity.businessHoursField;
                MessageFormatter locale = editBusinessProfileActivity.locale;
                // The same first-day search as above, here producing the start index that the
                // formatter uses to order the days.
                int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
                int[] weekDays = BusinessHoursUtils.DAYS_OF_WEEK;
                int start = 0;
                while (start < weekDays.length && weekDays[start] != firstDayOfWeek) {
                    start++;
                }
                if (start >= weekDays.length) {
                    start = 0;
                }
                businessHoursEditField.setContentConfig(BusinessHoursUtils.toContentConfig(locale, hours, start));
            }
        }
        BusinessProfile profile = editBusinessProfileActivity.businessProfile;
        if (profile != null) {
            // A new list copies the categories, so edits on the activity do not touch the
            // profile's own list.
            editBusinessProfileActivity.categories = new ArrayList(profile.categories);
            CategoryView categoryView = editBusinessProfileActivity.categoryView;
            CategoryViewController categoryController = new CategoryViewController(categoryView);
            // The click listener is attached only when the view is editable; the categories are
            // shown either way.
            if (categoryView.editable) {
                categoryView.setOnClickListener(new DispatchClickListener(new CategoryClickAction(categoryController), 16));
            }
            categoryView.setCategories(editBusinessProfileActivity.categories);
            // The controller's listener is what passes category edits back to the activity.
            categoryController.listener = new EditCategoriesCallback(editBusinessProfileActivity);
        }
        // The address view is set up only when the address config is enabled and a profile is
        // present.
        if (editBusinessProfileActivity.addressConfig.isEnabled()) {
            BusinessProfile addressProfile = editBusinessProfileActivity.businessProfile;
            if (addressProfile != null) {
                editBusinessProfileActivity.address = addressProfile.address;
                editBusinessProfileActivity.addressView = (BusinessProfileAddressView) editBusinessProfileActivity.findViewById(R.id.edit_business_profile_address_view);
                BusinessAddress address = editBusinessProfileActivity.address;
                // The address view is only filled when the address has a location.
                AddressLocation location = address.location;
                if (location != null) {
                    String formattedAddress = AddressUtils.formatAddress(editBusinessProfileActivity, address.streetAddress, location.cityName, address.postalCode);
                    editBusinessProfileActivity.addressView.setAddress(formattedAddress, location.latitude, location.longitude, editBusinessProfileActivity.mapLoader);
                }
                // Attached whether or not the address has a location.
                editBusinessProfileActivity.addressContainer.setOnClickListener(new AddressClickListener(editBusinessProfileActivity));
            }
        }
        View shopsContainer = editBusinessProfileActivity.findViewById(R.id.shops_container);
        boolean showShops;
        // A blocked shops state overrides the profile; otherwise the shops manager decides from
        // this profile.
        if (editBusinessProfileActivity.shopsManager.isShopsBlocked()) {
            showShops = false;
        } else {
            showShops = editBusinessProfileActivity.shopsManager.hasShop(businessProfile);
        }
        if (showShops) {
            CatalogMediaCard catalogMediaCard = editBusinessProfileActivity.catalogCard;
            // Hides the catalog card when the shop is shown, so the two are not visible together.
            if (catalogMediaCard != null && catalogMediaCard.getVisibility() == View.VISIBLE) {
                editBusinessProfileActivity.catalogCard.setVisibility(View.GONE);
            }
            FragmentManager fragments = editBusinessProfileActivity.obtainFragmentManager();
            shopsContainer.setVisibility(View.VISIBLE);
            // The tag check keeps a repeated bind from adding a second preview fragment.
            if (fragments.findFragmentByTag("tag_shops_product_dialog") == null) {
                String shopUrl = businessProfile.shopUrl;
                String profileManagerUrl = businessProfile.commerceManagerUrl;
                String commerceManagerUrl = "https://www.facebook.com/commerce_manager/";
                // The profile's manager URL is used when present; otherwise the fixed default
                // above applies.
                if (profileManagerUrl != null) {
                    commerceManagerUrl = profileManagerUrl;
                }
                PickerHost previewFragment = new BizProfileShopsProductPreviewFragment();
                Bundle arguments = previewFragment.getArgumentsBundle();
                arguments.putString("shopUrl", shopUrl);
                arguments.putString("commerceManagerUrl", commerceManagerUrl);
                arguments.putString("screen_name", "com.bloks.www.minishops.whatsapp.products_preview_h_scroll");
                FragmentTransactionImpl transaction = new FragmentTransactionImpl(fragments);
                // Adds the fragment under the same tag the check above looks for, then commits.
                transaction.addOperation(R.id.shop_product_container, previewFragment, "tag_shops_product_dialog", 1);
                transaction.commit();
                return;
            }
            return;
        }
        // Without a shop, the shops container is hidden and the catalog card is set up in its
        // place.
        if (shopsContainer.getVisibility() == View.VISIBLE) {
            shopsContainer.setVisibility(View.GONE);
        }
        CatalogMediaCard catalogMediaCard2 = editBusinessProfileActivity.catalogCard;
        MeManager meManager = editBusinessProfileActivity.meManager;
        // Loads the own-user state before meJid is read for the catalog card.
        meManager.ensureLoaded();
        catalogMediaCard2.setup(meManager.meJid, false, null, true, businessProfile);
    }
}
