package com.kafka.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppViewModelFactory;
import unnamed.CopiedExtras;
import unnamed.ErrorWrapper;
import unnamed.HostViewModel;

/** The program's object graph, as KafkaApplication builds it and MainActivity's view models use it. */
@RunWith(RobolectricTestRunner.class)
public class ObjectGraphTest {
    @Test
    public void viewModelsComeFromTheApplicationsGraph() {
        MainActivity activity = Start.launch();
        KafkaApplication application = (KafkaApplication) activity.getApplication();

        // The activity's retained component is built on the application's graph, once.
        HostViewModel host = (HostViewModel) ErrorWrapper.viewModel(HostViewModel.class, activity, new AppViewModelFactory(activity, 0), activity.getDefaultViewModelCreationExtras(), null);
        assertSame(application.component, host.componentHolder.component);
        assertSame(activity.viewModelFactory(), activity.viewModelFactory());

        // A class that no provider names fails as the factory says.
        try {
            activity.viewModelFactory().create(String.class, new CopiedExtras(0));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Expected the @HiltViewModel-annotated class java.lang.String to be available in the multi-binding of @HiltViewModelMap but none was found.", expected.getMessage());
        }
    }
}
