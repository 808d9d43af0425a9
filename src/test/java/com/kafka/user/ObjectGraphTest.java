/*
 * Checks that MainActivity's view models come from the object graph that KafkaApplication holds.
 * One test compares the retained host's component and the factory with the application's, and
 * checks the factory's error for an unknown class. The other reads every InstanceProvider field of
 * the graph by reflection and matches the activity's fields to the graph's instances. It then
 * creates each listed screen view model with route arguments. After a test that stored its
 * activity in the field, that activity's downloads are closed.
 */
package com.kafka.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import unnamed.AppComponent;
import unnamed.CreationKeys;
import unnamed.AppViewModelFactory;
import unnamed.HomeViewModel;
import unnamed.InstanceProvider;
import unnamed.CopiedExtras;
import unnamed.ErrorWrapper;
import unnamed.HostViewModel;

/** The program's object graph, as KafkaApplication builds it and MainActivity's view models use it. */
@RunWith(RobolectricTestRunner.class)
public class ObjectGraphTest {
    private MainActivity activity;

    @After
    public void closeDownloads() throws InterruptedException {
        if (activity != null) {
            Start.closeDownloads(activity);
        }
    }

    @Test
    public void viewModelsComeFromTheApplicationsGraph() {
        MainActivity activity = Start.launch();
        KafkaApplication application = (KafkaApplication) activity.getApplication();

        // The activity's retained component is built on the application's graph, once.
        HostViewModel host = (HostViewModel) ErrorWrapper.viewModel(HostViewModel.class, activity, new AppViewModelFactory(activity, 0), activity.getDefaultViewModelCreationExtras(), null);
        assertSame(application.component, host.componentHolder.component);
        // Two calls return one factory instance.
        assertSame(activity.viewModelFactory(), activity.viewModelFactory());

        // A class that no provider names fails as the factory says.
        try {
            // String has no provider in the factory's map, so create throws IllegalStateException;
            // reaching fail means it didn't.
            activity.viewModelFactory().create(String.class, new CopiedExtras(0));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Expected the @HiltViewModel-annotated class java.lang.String to be available in the multi-binding of @HiltViewModelMap but none was found.", expected.getMessage());
        }
    }

    @Test
    public void theGraphProvidesEveryBindingAndTheScreensViewModels() throws Exception {
        activity = Start.launch();
        AppComponent graph = ((KafkaApplication) activity.getApplication()).component;

        int bindings = 0;
        // getFields lists public fields only, inherited ones included; only those typed
        // InstanceProvider count as bindings.
        for (Field field : AppComponent.class.getFields()) {
            if (field.getType() == InstanceProvider.class) {
                InstanceProvider provider = (InstanceProvider) field.get(graph);
                assertNotNull(field.getName(), provider.get());
                // Two gets return one instance, so each binding hands out a single shared object.
                assertSame(field.getName(), provider.get(), provider.get());
                bindings++;
            }
        }
        // Adding or removing a provider field of the graph changes this count.
        assertEquals(31, bindings);
        // The activity's fields are the graph's instances.
        assertSame(graph.preferencesProvider.get(), activity.preferencesStore);
        assertSame(graph.remoteConfigProvider.get(), activity.remoteConfig);
        assertSame(graph.mediaQueueProvider.get(), activity.mediaQueue);
        assertSame(graph.analyticsProvider.get(), activity.analytics);

        // Home's view model comes from the factory with the app's one navigator.
        HomeViewModel home = (HomeViewModel) activity.viewModelFactory().create(HomeViewModel.class, new CopiedExtras(0));
        assertSame(graph.navigator, home.navigator);

        // Every screen's view model that the factory names is made from the graph, with the route's arguments.
        Bundle arguments = new Bundle();
        arguments.putString("itemId", "item");
        arguments.putString("fileId", "file");
        arguments.putString("keyword", "poems");
        CopiedExtras extras = new CopiedExtras(0);
        // The bundle is passed as the default arguments, so the view models that need itemId,
        // fileId or keyword get them.
        extras.map.put(CreationKeys.DEFAULT_ARGS_KEY, arguments);
        for (String name : new String[] {"EmailViewModel", "NavBarViewModel", "SearchViewModel", "SummaryViewModel",
                "ItemDetailViewModel", "ItemDetailViewModel2", "ProfileViewModel", "PlayerSession", "ReaderViewModel", "ListingViewModel",
                "DownloadsViewModel", "OnlineReaderViewModel", "NavigatorViewModel", "FileDetailViewModel"}) {
            Class<?> type = Class.forName("unnamed." + name);
            unnamed.ViewModel viewModel = activity.viewModelFactory().create(type, extras);
            // The factory must return exactly the named class.
            assertSame(name, type, viewModel.getClass());
            // No screen holds it: its work stops here.
            viewModel.clear();
        }
    }
}
