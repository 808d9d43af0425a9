package com.kafka.user;

import android.app.Application;

/**
 * The program's application: it builds the program's own object graph by plain construction when
 * it is created, and hands it to the parts that ask for it.
 */
public class KafkaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
