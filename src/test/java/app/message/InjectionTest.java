/*
 * Exercises the app's dependency graph under Robolectric. A profile screen opened from the home
 * menu must get its fields from the app component only once. An edit form's two views must share
 * one component, a created sync service must hold the expected singletons, and a screen view model
 * must come from the component manager. Finally two threads race to build the graph, which must be
 * built only once.
 */
package app.message;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.Business5.R;
import com.whatsapp.BusinessToolsActivityViewModel;
import com.whatsapp.Launcher;
import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;
import com.whatsapp.profile.ProfileInfoActivity;
import com.whatsapp.service.MDSyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The app's component: made once, it injects screens, views and services, and makes view models. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
    /**
     * Opens home, selects the profile menu item and follows the launch it makes; the cast fails if
     * any other screen opens.
     */
    private static ProfileInfoActivity openProfile() throws Exception {
        Activity home = Launcher.home();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_profile));
        return (ProfileInfoActivity) Launcher.follow(home);
    }

    @Test
    public void screenInjectsOnceFromTheAppComponent() throws Exception {
        ProfileInfoActivity profile = openProfile();
        AppComponentImpl app = AppComponentImpl.of(profile);
        // meManager must be the very object held by the app component's deprecatedRef.
        assertSame(app.deprecatedRef.meManager, profile.meManager);
        assertSame(app.screenComponent, profile.generatedComponent());
        // Clearing the field and calling inject again leaves it null, showing injection runs only
        // once per instance.
        profile.meManager = null;
        profile.inject();
        assertNull(profile.meManager);
    }

    @Test
    public void viewInjectsFromTheAppComponentItsScreenMade() throws Exception {
        EditBusinessProfileActivity form = (EditBusinessProfileActivity) Launcher.start(
                new Intent(RuntimeEnvironment.getApplication(), EditBusinessProfileActivity.class));
        // nameField's injected flag shows the view was injected when the form was built.
        assertTrue(form.nameField.injected);
        assertSame(AppComponentImpl.of(form), form.nameField.generatedComponent());
        // Both fields resolve to the same component object.
        assertSame(form.nameField.generatedComponent(), form.emailField.generatedComponent());
    }

    @Test
    public void serviceInjectsItselfWhenCreated() {
        MDSyncService service = Robolectric.buildService(MDSyncService.class).create().get();
        // The service holds the same instances that getInstance returns.
        assertSame(SyncTaskRunner.getInstance(), service.syncTaskRunner);
        assertSame(ForegroundNotifier.getInstance(), service.foregroundNotifier);
        // syncConfig only has to be set; its identity isn't checked.
        assertNotNull(service.syncConfig);
    }

    @Test
    public void screenViewModelComesFromTheProviderForItsId() throws Exception {
        ProfileInfoActivity profile = openProfile();
        BusinessToolsActivityViewModel model = (BusinessToolsActivityViewModel) profile.createComponentManager()
                .create(BusinessToolsActivityViewModel.class);
        // The model's logger is the shared BusinessToolsLogger instance, so the component built it
        // with its dependencies.
        assertSame(BusinessToolsLogger.getInstance(), model.businessToolsLogger);
    }

    @Test
    public void graphIsBuiltOnceWhenTwoThreadsAsk() throws Exception {
        // Clearing the static instance forces the next get to build the graph afresh.
        DeprecatedRef.instance = null;
        // A barrier of 2 releases both tasks together, so their get calls overlap as closely as
        // possible.
        CyclicBarrier start = new CyclicBarrier(2);
        Callable<Object> ask = () -> {
            start.await();
            return AppComponentProvider.INSTANCE.get();
        };
        ExecutorService threads = Executors.newFixedThreadPool(2);
        Future<Object> first = threads.submit(ask);
        Future<Object> second = threads.submit(ask);
        // Both threads must receive the same graph, and it must be the one now stored in
        // DeprecatedRef.instance.
        assertSame(first.get(), second.get());
        assertSame(DeprecatedRef.instance, first.get());
        // Both futures are already done here, so shutdown only lets the pool's threads end.
        threads.shutdown();
    }
}
