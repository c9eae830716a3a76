/*
 * Fills the profile review fragment from a business profile: categories, address, map, description
 * and opening hours. Each text field shows the value in the filled style, or a missing string in
 * the missing style when the value is null or empty. The map is rebuilt only when an address
 * exists. It centers a new map view on the coordinates, or shows the location-missing message when
 * either coordinate is null. Hours show today's entries, found by matching the calendar weekday
 * against the formatter's day table.
 */
package app.message;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.Business5.R;
import com.google.android.gms.maps.model.LatLng;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;
import com.whatsapp.location.WaMapView;

import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

public final class ProfileDataConsumer implements Consumer {
   public final BusinessDirectoryProfileReviewFragment fragment;

   public ProfileDataConsumer(final BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
      super();
      this.fragment = businessDirectoryProfileReviewFragment;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectoryProfileReviewFragment fragment = this.fragment;
      BusinessProfile profile = (BusinessProfile)event;
      List categories = profile.categories;
      String addressText;
      // A null list and an empty list both count as missing. Otherwise the category names are
      // joined with the localized separator.
      if (categories != null && !categories.isEmpty()) {
         fragment.categoryView.setDisplayText(CategoryInfo.join(categories, fragment.getResString(R.string.business_category_separator)));
         fragment.showFilled(fragment.categoryView);
      } else {
         fragment.categoryView.setText(R.string.biz_business_category_missing);
         fragment.showMissing(fragment.categoryView);
      }

      BusinessAddress address = profile.address;
      // The assignment inside the condition runs only when address is non-null. An address with
      // empty full text still shows the missing placeholder, but the map section below is still
      // processed for it.
      if (address != null && !TextUtils.isEmpty(addressText = address.fullAddress)) {
         fragment.addressView.setText(addressText);
         fragment.showFilled(fragment.addressView);
      } else {
         fragment.addressView.setText(R.string.biz_business_address_missing);
         fragment.showMissing(fragment.addressView);
      }

      // With no address at all, the map and the location-missing views keep whatever visibility
      // they had before.
      if (address != null) {
         ProfileMapHelper mapFragment = fragment.mapHelper;
         ViewGroup mapParelita = (ViewGroup)mapFragment.activity.findViewById(R.id.business_profile_map);
         Activity activity = mapFragment.activity;
         View errorMessage = activity.findViewById(R.id.business_location_missing);
         // location is read without a null check, so an address always needs a location object
         // here.
         AddressLocation coordinates = address.location;
         Number lat = coordinates.latitude;
         if (lat != null) {
            Number lon = coordinates.longitude;
            if (lon != null) {
               // Any map frame inflated earlier is removed first, so delivering the profile again
               // does not stack two map layouts in the container.
               if (mapParelita.findViewById(R.id.map_frame) != null) {
                  mapParelita.removeAllViews();
               }

               // Inflating with mapParelita as the root attaches the layout to it, which is why
               // map_frame can be found inside it on the next line.
               View.inflate(activity, R.layout.biz_dir_profile_map, mapParelita);
               mapParelita.findViewById(R.id.map_frame).setVisibility(View.VISIBLE);
               double latitude = lat.doubleValue();
               double longitude = lon.doubleValue();
               LatLng latLong = new LatLng(latitude, longitude);
               final ViewGroup holder = (ViewGroup)activity.findViewById(R.id.map_holder);
               Context context = holder.getContext();
               WaMapView mapView = new WaMapView(context);
               mapView.initialize(mapFragment.mapConfig, latLong, null);
               mapView.centerOn(latLong);
               // MATCH_PARENT on both axes makes the map view fill its holder.
               holder.addView(mapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
               mapView.setVisibility(View.VISIBLE);
               mapParelita.setVisibility(View.VISIBLE);
               errorMessage.setVisibility(View.GONE);
            } else {
               errorMessage.setVisibility(View.VISIBLE);
               mapParelita.setVisibility(View.GONE);
            }
         } else {
            errorMessage.setVisibility(View.VISIBLE);
            mapParelita.setVisibility(View.GONE);
         }
      }

      String desc = profile.description;
      if (TextUtils.isEmpty(desc)) {
         fragment.descriptionView.setText(R.string.biz_business_description_missing);
         fragment.showMissing(fragment.descriptionView);
      } else {
         fragment.descriptionView.setFormattedText(desc, null, false, 0);
         fragment.showFilled(fragment.descriptionView);
      }

      BusinessHours hours = profile.hours;
      // Hours with no day entries are treated like missing hours, so the missing view is shown
      // instead.
      if (hours != null && !hours.dayEntries.isEmpty()) {
         LabelDetailsContext context = fragment.labelContext;
         Calendar cal = Calendar.getInstance();
         // Calendar field 7 is DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
         int day = cal.get(7);

         int index;
         // A linear search for today's position in the table. For example, if the table started
         // with Monday and today were Wednesday, index would stop at 2.
         for(index = 0; index < BusinessHoursFormatter.DAYS_OF_WEEK.length; ++index) {
            if (BusinessHoursFormatter.DAYS_OF_WEEK[index] == day) {
               break;
            }
         }
         // Today not found in the table: fall back to its last entry
         if (index >= BusinessHoursFormatter.DAYS_OF_WEEK.length) {
            index = BusinessHoursFormatter.DAYS_OF_WEEK.length - 1;
         }

         // The table position, not the raw weekday number, is passed on to the formatter.
         List todayHours = BusinessHoursFormatter.format(context, hours, index);
         fragment.hoursView.setup(todayHours);
         fragment.hoursMissingView.setVisibility(View.GONE);
         fragment.hoursView.setVisibility(View.VISIBLE);
      } else {
         fragment.hoursView.setVisibility(View.GONE);
         fragment.hoursMissingView.setVisibility(View.VISIBLE);
      }

   }
}
