/*
 * The constructor stores every argument as given, and hours is the same BusinessHours object as
 * businessHours, so both names read one value. Lists are kept by reference, so later changes to a
 * caller's list show up here.
 */
package app.message;

import java.util.List;

/**
 * A business's public profile.
 */
public final class BusinessProfile {
    public final BusinessAddress address;
    public final BusinessHours businessHours;
    public final BusinessHours hours;
    public final List categories;
    public final String commerceManagerUrl;
    public final String description;
    public final String email;
    public final String shopUrl;
    public final List websites;

    public BusinessProfile(BusinessAddress address, BusinessHours businessHours, List categories, String commerceManagerUrl,
                           String description, String email, String shopUrl, List websites) {
        this.address = address;
        this.businessHours = businessHours;
        this.hours = businessHours;
        this.categories = categories;
        this.commerceManagerUrl = commerceManagerUrl;
        this.description = description;
        this.email = email;
        this.shopUrl = shopUrl;
        this.websites = websites;
    }
}
