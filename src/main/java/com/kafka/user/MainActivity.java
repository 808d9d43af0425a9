package com.kafka.user;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: it sets the program's content when it is created. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
