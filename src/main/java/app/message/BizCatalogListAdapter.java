/*
 * Builds the business catalog list. createItemViewHolder turns view types into holders that share
 * this adapter's managers, and addDisplayItems appends the footer, banner and trailing items. The
 * upsell banner is chosen inline from the bannerHelper's preferences, which store, across
 * launches, the last interaction, a cool-off window, per-type dismiss counts and per-type display
 * days. markBannerImpression records each chosen banner once, and releaseViewHolder detaches the
 * selection observer and animation from holders as they are released. A non-null chatRecipientJid
 * turns the list into its in-chat form, with no add action, no banner and no trailing item.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Business5.R;
import com.whatsapp.biz.catalog.view.activity.BizCatalogListActivity;
import com.whatsapp.jid.UserJid;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Set;

/**
 * Catalog list adapter. When chatRecipientJid is set it adds only a footer; otherwise it may add
 * one upsell banner and a trailing item.
 */
public class BizCatalogListAdapter extends BaseCatalogAdapter implements CatalogAdapterCallbacks {
    /**
     * Read for flag 451, which gates adding items and the create_collection banner here, and
     * handed to the review status banner.
     */
    public final AbProps abProps;
    public final GlobalUi globalUI;
    public final MessageFormatter whatsAppLocale;
    public final CatalogAnalytics catalogAnalyticManager;
    /**
     * Supplies the shown-banner set, the ordered banner types, the clock and preferences, and the
     * catalog services that the banner rules read.
     */
    public final CatalogListUpsellBannerHelper bannerHelper;
    /**
     * Non-null only when the list is shown inside a chat. It is passed to the footer, share and
     * product holders.
     */
    public final Jid2 chatRecipientJid;
    /**
     * Passed on to the upsell banner and review status banner holders.
     */
    public final ChatLockManager systemServices;

    public BizCatalogListAdapter(final AbProps abProps, final GlobalUi globalUI, final MeManager meManager, final ActivityHelper activityUtils, final ListenerRegistry catalogManager, final ChatLockManager systemServices, final MessageFormatter whatsAppLocale, final SupportGatingUtils supportGatingUtils, final CatalogCacheManager catalogCacheManager, final CatalogAnalytics catalogAnalyticManager, final UserJid ownerJid, final Jid2 chatRecipientJid, final CatalogLoadSession loadSession, final BizCatalogListActivity activity, final CatalogListUpsellBannerHelper bannerHelper) {
        // The base adapter keeps the shared managers, owner, load session, activity and
        // ActivityHelper. That is where this.meManager, this.activityHelper, this.userJid,
        // this.loadSession and this.activity used below come from.
        super(meManager, catalogManager, supportGatingUtils, catalogCacheManager, ownerJid, loadSession, activity, activityUtils);
        this.abProps = abProps;
        this.globalUI = globalUI;
        this.systemServices = systemServices;
        this.whatsAppLocale = whatsAppLocale;
        this.catalogAnalyticManager = catalogAnalyticManager;
        this.bannerHelper = bannerHelper;
        this.chatRecipientJid = chatRecipientJid;
        // ownerJid, already given to the base constructor, is set again here after this class's
        // own fields are assigned.
        setOwnerJid(ownerJid);
    }

    @Override
    public void markBannerImpression(final RecyclerViewHolder holder) {
        // Each banner id is shown at most once per bannerHelper, however often its holder is bound
        // again. The item at the holder's position must be an UpsellBannerItem, or the cast fails.
        if (holder instanceof UpsellBannerViewHolder) {
            int position = holder.getPosition();
            UpsellBanner upsellBanner = ((UpsellBannerItem) this.displayItems.get(position)).banner;
            // shownBanners lives on the helper, not the adapter, so an id recorded here is still
            // there after the holder is bound again.
            Set set = this.bannerHelper.shownBanners;
            String id = upsellBanner.id;
            if (!set.contains(id)) {
                set.add(id);
                // show runs only the first time an id is seen, so the banner's own display work is
                // never repeated for that id.
                upsellBanner.show();
            }
        }
    }

    @Override
    public CatalogViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // View types 2 to 8 map to footer, share, add-new, product, upsell banner, collection
        // header and review banner. Any other type goes to the base adapter.
        switch (viewType) {
            case 2: {
                MeManager meManager = this.meManager;
                ActivityHelper activityHelper = this.activityHelper;
                // The footer holder is only told whether the list sits inside a chat.
                boolean hasChatRecipient = false;
                if (this.chatRecipientJid != null) {
                    hasChatRecipient = true;
                }
                View view = LogUtils.inflate(parent, R.layout.business_product_catalog_list_footer, parent, false);
                return new CatalogFooterViewHolder(meManager, activityHelper, view, hasChatRecipient);
            }
            case 3: {
                View view = LogUtils.inflate(parent, R.layout.business_product_catalog_list_share_catalog, parent, false);
                UserJid userJid = this.userJid;
                MeManager meManager = this.meManager;
                ActivityHelper activityHelper = this.activityHelper;
                CatalogAnalytics catalogAnalytics = this.catalogAnalyticManager;
                Jid2 jid2 = this.chatRecipientJid;
                BizCatalogListActivity bizCatalogListActivity = (BizCatalogListActivity) this.activity;
                // The activity is cast to BizCatalogListActivity, so this adapter works only with
                // that activity, or the cast throws.
                return new ShareCatalogViewHolder(userJid, meManager, activityHelper, catalogAnalytics, view, jid2, bizCatalogListActivity);
            }
            case 4: {
                // The parent is passed for layout parameters without attaching, because the
                // RecyclerView attaches item views itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_add_new_item, parent, false);
                ActivityUtils.setupView(view);
                return new AddNewItemViewHolder(view, this.userJid, this.meManager, this.activityHelper, this.catalogAnalyticManager);
            }
            case 5: {
                Context context = parent.getContext();
                UserJid userJid = this.userJid;
                GlobalUi globalUi = this.globalUI;
                MeManager meManager = this.meManager;
                ActivityHelper activityHelper = this.activityHelper;
                MessageFormatter messageFormatter = this.whatsAppLocale;
                CatalogAnalytics catalogAnalytics = this.catalogAnalyticManager;
                BizCatalogListActivity bizCatalogListActivity = (BizCatalogListActivity) this.activity;
                Jid2 jid2 = this.chatRecipientJid;
                CatalogLoadSession catalogLoadSession = this.loadSession;
                View view = LayoutInflater.from(context).inflate(R.layout.business_product_catalog_list_product, parent, false);
                ActivityUtils.setupView(view);
                // This adapter fills two of the product holder's callback parameters. The holder
                // also shares the adapter's load session.
                return new ProductListController(userJid, globalUi, meManager, activityHelper, messageFormatter, catalogAnalytics, view, bizCatalogListActivity, this, jid2, this, catalogLoadSession);
            }
            case 6: {
                MeManager meManager = this.meManager;
                ActivityHelper activityHelper = this.activityHelper;
                ChatLockManager chatLockManager = this.systemServices;
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_list_upsell_banner_view, parent, false);
                // The holder gets this adapter, whose markBannerImpression expects the item at the
                // holder's position to be an UpsellBannerItem.
                return new UpsellBannerViewHolder(meManager, activityHelper, chatLockManager, view, this);
            }
            case 7: {
                MeManager meManager = this.meManager;
                ActivityHelper activityHelper = this.activityHelper;
                MessageFormatter messageFormatter = this.whatsAppLocale;
                UserJid userJid = this.userJid;
                View view = LogUtils.inflate(parent, R.layout.product_catalog_list_collection_header, parent, false);
                // The collection header also takes this adapter in two callback parameters.
                return new CollectionHeaderViewHolder(meManager, activityHelper, messageFormatter, userJid, view, this, this);
            }
            case 8:
                // The review status banner gets the flags, GlobalUi and ChatLockManager besides
                // the common managers, and this adapter as its callback.
                return new ReviewStatusBannerViewHolder(this.abProps, this.globalUI, this.meManager, this.activityHelper, this.systemServices, LogUtils.inflate(parent, R.layout.collection_review_status_banner_view, parent, false), this);
            default:
                // Every other type, including anything below 2, is created by BaseCatalogAdapter.
                return super.createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void addDisplayItems() {
        // In a chat only the footer is added, with no banner or trailing item.
        if (this.chatRecipientJid != null) {
            // Returning here means no banner preference is read or written while the list is in a
            // chat.
            this.displayItems.add(new FooterDisplayItem());
            return;
        }
        // The collection layout is updated only in portrait.
        if (this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateCollectionLayout();
        }
        // The activity must be a CatalogScreen for this cast. Its showUpsellBanner flag gates the
        // whole banner pass and the trailing item.
        if (((CatalogScreen) this.activity).showUpsellBanner) {
            CatalogListUpsellBannerHelper catalogListUpsellBannerHelper = this.bannerHelper;
            ClockProvider clockProvider = catalogListUpsellBannerHelper.prefs;
            AuthProvider authProvider = catalogListUpsellBannerHelper.authProvider;
            long timeMillis = authProvider.getTimeMillis();
            SharedPreferences preferences = clockProvider.preferences;
            // This method never writes the last-interaction timestamp. It is only read here, so
            // that a day that already has one gets no banner.
            long lastInteraction = preferences.getLong("biz_catalog_upsell_banner_last_interaction_timestamp", -1L);
            // bannerToShow stays "none" unless the loop below breaks on a type.
            String bannerToShow = "none";
            // No banner is picked on a day that already has a recorded interaction. -1 means no
            // interaction has been recorded yet.
            if (lastInteraction == -1L || !DayUtils.isSameDay(lastInteraction, timeMillis)) {
                long now = authProvider.getTimeMillis();
                long coolOffStart = preferences.getLong("biz_catalog_upsell_banner_cool_off_period_start_timestamp", -1L);
                // Worked case: after a show at time T the start is T + one day. Later on T's own
                // day, now is below the start and on a different calendar day, so cool-off is not
                // checked. The loop runs again, and the same type can show again because its
                // display day is already counted.
                boolean coolingOff = false;
                // A missing start reads as -1, which every current time passes, so only the
                // remaining-days count decides.
                if (now >= coolOffStart || DayUtils.isSameDay(now, coolOffStart)) {
                    // A value of -1 covers both a count that was never stored and one that has
                    // been decremented to -1.
                    int remainingDays = preferences.getInt("smb_catalog_banner_remaining_cool_off_days", -1);
                    if (remainingDays != -1) {
                        long coolOffLastSeen = preferences.getLong("biz_catalog_upsell_banner_cool_off_period_last_seen_timestamp", -1L);
                        // The count drops at most once per calendar day, tracked by the last-seen
                        // timestamp.
                        if (coolOffLastSeen == -1L || !DayUtils.isSameDay(coolOffLastSeen, now)) {
                            // Only the local copy is lowered here. The next two writes store it
                            // together with the day it dropped, so later entries the same day skip
                            // this branch.
                            remainingDays--;
                            LogUtils.putInt(clockProvider, "smb_catalog_banner_remaining_cool_off_days", remainingDays);
                            LogUtils.putLong(clockProvider, "biz_catalog_upsell_banner_cool_off_period_last_seen_timestamp", now);
                        }
                        // A count of 0 still means cooling off. Only a count below 0 ends it.
                        if (remainingDays >= 0) {
                            coolingOff = true;
                        }
                    }
                }
                // Cool-off suppresses the whole search, whatever the individual types' counts are.
                if (!coolingOff) {
                    // The first eligible type in bannerTypes wins, so their order sets priority. A
                    // type with any recorded dismissal is skipped.
                    for (String bannerType : catalogListUpsellBannerHelper.bannerTypes) {
                        if (preferences.getInt("smb_catalog_banner_dismiss_count_" + bannerType, 0) <= 0) {
                            // The hash check only narrows the match and equals decides. Any type
                            // other than "create_collection" or "lwi" throws
                            // IllegalStateException.
                            int hashCode = bannerType.hashCode();
                            if (hashCode == -1563873855 && bannerType.equals("create_collection")) {
                                // "create_collection" needs flag 451, an existing catalog and no
                                // collections yet.
                                if (!catalogListUpsellBannerHelper.abProps.isEnabled(451)) {
                                    // continue moves on to the next type in priority order instead
                                    // of ending the search.
                                    continue;
                                }
                                ListenerRegistry catalogManager = catalogListUpsellBannerHelper.catalogManager;
                                UserJid ownerJid = catalogListUpsellBannerHelper.ownerJid;
                                // getCollections's result is cast to AbstractCollection to call
                                // isEmpty, so any other collection type makes this cast throw.
                                if (!catalogManager.hasCatalog(ownerJid) || !((AbstractCollection) catalogManager.collectionStore.getCollections(ownerJid)).isEmpty()) {
                                    continue;
                                }
                            } else if (hashCode == 107582 && bannerType.equals("lwi")) {
                                // "lwi" needs a catalog and LwiEligibility to accept it.
                                LwiEligibility lwiEligibility = catalogListUpsellBannerHelper.lwiEligibility;
                                boolean hasCatalog = catalogListUpsellBannerHelper.catalogManager.hasCatalog(catalogListUpsellBannerHelper.ownerJid);
                                // Because of the short-circuit, isEligible is reached only when
                                // hasCatalog is true, so it always receives true.
                                if (!hasCatalog || !lwiEligibility.isEligible(hasCatalog)) {
                                    continue;
                                }
                            } else {
                                throw new IllegalStateException("CatalogListUpsellBannerHelper/isBannerEligibleForDisplay");
                            }
                            // The per-type display-day count rises once per new calendar day and
                            // stops at 3. First day 0 to 1, shown; second day 1 to 2, shown; third
                            // day 2 to 3, which is past 2, so the type is skipped from then on.
                            // Repeat entries on a day already counted still show it.
                            int displayDays = preferences.getInt("smb_catalog_banner_display_days_" + bannerType, 0);
                            long displayTime = authProvider.getTimeMillis();
                            long lastDisplayed = preferences.getLong("biz_catalog_upsell_banner_last_displayed_timestamp_" + bannerType, -1L);
                            boolean newDisplayDay = true;
                            if (lastDisplayed != -1L) {
                                newDisplayDay = !DayUtils.isSameDay(lastDisplayed, displayTime);
                            }
                            // The count is raised only on a new day and only up to 3. A type that
                            // has reached 3 is never raised again.
                            if (newDisplayDay && displayDays <= 2) {
                                preferences.edit().putInt("smb_catalog_banner_display_days_" + bannerType, displayDays + 1).apply();
                            }
                            // apply updates the in-memory preferences at once, so this re-read
                            // already sees the increment just made.
                            boolean displayDaysUsedUp = preferences.getInt("smb_catalog_banner_display_days_" + bannerType, 0) > 2;
                            // On the third counted day a used-up type is skipped before its
                            // display timestamp is written. The stored timestamp then stays on an
                            // earlier day, every later entry counts as a new day, and each is
                            // skipped the same way.
                            if (newDisplayDay) {
                                if (displayDaysUsedUp) {
                                    continue;
                                }
                                // The display timestamp is written only on a newly counted day.
                                long displayedAt = authProvider.getTimeMillis();
                                clockProvider.editor().putLong("biz_catalog_upsell_banner_last_displayed_timestamp_" + bannerType, displayedAt).apply();
                            } else if (displayDaysUsedUp) {
                                // On a day already counted, a type whose count is past 2 is also
                                // skipped, so one that used up its days stays hidden.
                                continue;
                            }
                            // Showing a banner restarts cool-off. After a show at time T, the
                            // start becomes T + 86400000 ms (one day) with 2 days left. The next
                            // two days drop the count to 1 and 0 and keep banners off. The third
                            // day drops it to -1, which reads like an unset count, so banners are
                            // eligible again.
                            LogUtils.putLong(clockProvider, "biz_catalog_upsell_banner_cool_off_period_start_timestamp", authProvider.getTimeMillis() + 86400000L);
                            // The count is reset to 2 together with the start time, so the next
                            // two calendar days hold banners off.
                            LogUtils.putInt(clockProvider, "smb_catalog_banner_remaining_cool_off_days", 2);
                            // break ends the search, so at most one banner type is chosen per
                            // call.
                            bannerToShow = bannerType;
                            break;
                        }
                    }
                }
            }
            // "none" means no type qualified.
            if (!"none".equals(bannerToShow)) {
                List list = this.displayItems;
                UpsellBanner upsellBanner;
                // The same type dispatch as the eligibility check. A type that was chosen there
                // always matches a branch here, since any other type already threw.
                int hashCode = bannerToShow.hashCode();
                if (hashCode == -1563873855 && bannerToShow.equals("create_collection")) {
                    upsellBanner = new CreateCollectionUpsellBanner(authProvider, catalogListUpsellBannerHelper.context, catalogListUpsellBannerHelper.activityHelper, clockProvider, catalogListUpsellBannerHelper.catalogAnalytics);
                } else if (hashCode == 107582 && bannerToShow.equals("lwi")) {
                    upsellBanner = new LwiUpsellBanner(authProvider, catalogListUpsellBannerHelper.ownerJid, catalogListUpsellBannerHelper.context, catalogListUpsellBannerHelper.lwiEligibility, clockProvider);
                } else {
                    throw new IllegalStateException("CatalogUpsellBannerHelper/getUpsellBanner/please provide Upsell banner object");
                }
                // The banner is wrapped in UpsellBannerItem because markBannerImpression later
                // casts the item back to that type.
                list.add(new UpsellBannerItem(upsellBanner));
                // Notifies the index of the item just appended.
                notifyItemInserted(list.size() - 1);
            }
            // The trailing item is added even when no banner was chosen.
            this.displayItems.add(new TrailingDisplayItem());
            // The trailing item is appended only when showUpsellBanner is set, and always after
            // any banner.
            notifyItemInserted(this.displayItems.size() - 1);
        }
    }

    @Override
    public void releaseViewHolder(CatalogViewHolder holder) {
        // Removing the observer stops the selection observable from calling back into a holder
        // that is being released.
        if (holder instanceof ProductListController) {
            ProductListController productListController = (ProductListController) holder;
            // The selection observable may be null, and the holder's observer may never have been
            // set. Either case skips the removal.
            ObservableValue selection = productListController.selectionMode.getSelectionObservable();
            if (selection != null) {
                ValueObserver observer = productListController.observer;
                if (observer != null) {
                    selection.removeObserver(observer);
                }
            }
        }
        // Clearing the animation keeps a running one from continuing on the released view.
        if (holder instanceof AnimatedViewHolder) {
            holder.itemView.clearAnimation();
        }
    }

    /**
     * Read by the base adapter to decide whether adding items is offered.
     */
    @Override
    public boolean canAddItem() {
        // Adding items needs flag 451 and is never allowed in a chat.
        return this.abProps.isEnabled(451) && this.chatRecipientJid == null;
    }

    @Override
    public boolean canShowCollection(CollectionInfo collection) {
        // All collections and products are shown here, including unavailable ones.
        return true;
    }

    @Override
    public boolean canShowProduct(CollectionProduct product) {
        return true;
    }

    @Override
    public boolean isDisplayItemShown(final ListItemBase baseDisplayItem) {
        // Only header, footer, trailing and banner items count as shown.
        return (baseDisplayItem instanceof HeaderDisplayItem) || (baseDisplayItem instanceof FooterDisplayItem) || (baseDisplayItem instanceof TrailingDisplayItem) || (baseDisplayItem instanceof UpsellBannerItem);
    }

    /**
     * The position must be within displayItems, or List.get throws IndexOutOfBoundsException.
     */
    @Override
    public DisplayItem getItemAt(final int position) {
        // Throws ClassCastException if the stored item is not a DisplayItem.
        return (DisplayItem) this.displayItems.get(position);
    }
}
