package com.kafka.user;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.ContextModule;

/**
 * The program's application: it builds the program's own object graph by plain construction when
 * it is created, and hands it to the parts that ask for it.
 */
public class KafkaApplication extends Application {
    /** The program's object graph. */
    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(new ContextModule(this));
    }
}
