/*
 * Supplies the component graph's helpers: checkProvided turns a null provision into an immediate
 * error, provideApplication casts the context module's context, and viewModelFactoryOf builds one
 * factory per screen. The factory looks the requested class up in VIEW_MODELS. A hit becomes the
 * id given to ViewModelProvider inside a ViewModelScopeComponent, built from the screen component
 * and the launching intent's extras. A miss falls back to reflection.
 */
package app.message;

import android.app.Activity;
import android.app.Application;

import com.whatsapp.BusinessToolsActivityViewModel;
import com.whatsapp.biz.collection.management.viewmodel.CollectionManagementViewModel;
import com.whatsapp.biz.product.viewmodel.ComplianceInfoViewModel;
import com.whatsapp.businessdirectory.viewmodel.BusinessDirectorySetupSharedViewModel;
import com.whatsapp.businessdirectory.viewmodel.BusinessDirectoryStatusSharedViewModel;
import com.whatsapp.wabloks.base.BkLayoutViewModel;
import com.whatsapp.wabloks.ui.shops.ShopsProductPreviewFragmentViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * The graph's checks and bindings: a provided object must not be null, the application comes from
 * the context module, and a screen's view models come from {@link ViewModelProvider} by their id.
 */
public final class NullChecks {
    /** The view model classes in the order of their ViewModelProvider ids; null where an id makes no class of its own. */
    static final List<Class> VIEW_MODELS = Arrays.asList(
            com.whatsapp.conversationslist.ArchiveHeaderViewModel.class,
            com.whatsapp.registration.report.BanReportViewModel.class, BkLayoutViewModel.class,
            com.whatsapp.blockbusiness.blockreasonlist.BlockReasonListViewModel.class,
            com.whatsapp.report.BusinessActivityReportViewModel.class, BusinessDirectorySetupSharedViewModel.class,
            BusinessDirectoryStatusSharedViewModel.class, BusinessToolsActivityViewModel.class,
            CollectionManagementViewModel.class, ComplianceInfoViewModel.class,
            com.whatsapp.adscreation.lwi.viewmodel.ContentChooserViewModel.class, null,
            com.whatsapp.backup.encryptedbackup.EncBackupViewModel.class,
            com.whatsapp.migration.android.view.GoogleMigrateImporterViewModel.class,
            com.whatsapp.group.GroupSettingsViewModel.class, com.whatsapp.adscreation.lwi.viewmodel.HubViewModel.class, null,
            com.whatsapp.adscreation.lwi.viewmodel.ProductSelectorViewModel.class,
            com.whatsapp.backup.google.viewmodel.RestoreFromBackupViewModel.class,
            com.whatsapp.backup.google.SettingsGoogleDriveViewModel.class, ShopsProductPreviewFragmentViewModel.class);

    /**
     * Holds static helpers only and is never instantiated.
     */
    private NullChecks() {
    }

    public static <T> T checkProvided(T value) {
        if (value == null) {
            // Failing here points at the provider that returned null, not at some later use of the
            // value.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static Application provideApplication(AppContextModule module) {
        // The cast throws ClassCastException if the module holds a context that is not an
        // Application.
        return checkProvided((Application) module.context);
    }

    /**
     * The screen's view model factory: a class that ViewModelProvider knows is made there, in the
     * screen's view-model scope; any other by its no-argument constructor.
     */
    public static ViewModelFactory viewModelFactoryOf(Activity activity) {
        // The scope is built once per call, so every view model this factory makes shares the same
        // screen component and saved state.
        ViewModelScopeComponent scope = new ViewModelScopeComponent(AppComponentImpl.of(activity).screenComponent,
                new SavedState(activity.getIntent().getExtras()));
        return modelClass -> {
            // indexOf compares with equals, and the position is the id: for example,
            // BkLayoutViewModel, the third entry, gets id 2. The null slots keep the later ids
            // aligned.
            int id = VIEW_MODELS.indexOf(modelClass);
            if (id >= 0) {
                return (ViewModelBase) new ViewModelProvider(scope, id).get();
            }
            try {
                // Needs an accessible no-argument constructor; a missing, inaccessible or throwing
                // one becomes an IllegalArgumentException.
                return (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + modelClass, e);
            }
        };
    }
}
