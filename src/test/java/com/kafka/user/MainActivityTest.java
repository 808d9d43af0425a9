/*
 * Checks under Robolectric that a launched MainActivity is resumed inside KafkaApplication. It
 * also checks that the view model stored under NavBarViewModel's default key is the same instance
 * after the activity is recreated.
 */
package com.kafka.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.NavBarViewModel;
import unnamed.ViewModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsResumedUnderTheApplication() {
        MainActivity activity = Start.launch();
        assertTrue(activity.getApplication() instanceof KafkaApplication);
        assertTrue(activity.isResumed());
    }

    @Test
    public void itsViewModelsOutliveARotation() {
        Start.launch();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This is the key androidx's ViewModelProvider uses when none is given: its default prefix
        // followed by the class's canonical name.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + NavBarViewModel.class.getCanonicalName();
        ViewModel shell = controller.get().getViewModelStore().get(key);
        assertNotNull(shell);
        controller.recreate();
        assertSame(shell, controller.get().getViewModelStore().get(key));
    }
}
