package com.kafka.user;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsResumedUnderTheApplication() {
        MainActivity activity = Start.launch();
        assertTrue(activity.getApplication() instanceof KafkaApplication);
        assertTrue(activity.isResumed());
    }
}
