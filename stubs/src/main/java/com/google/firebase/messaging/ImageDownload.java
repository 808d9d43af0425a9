package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Plain stand-in (stubs/) for Messaging's notification image download: no message arrives here, so no image is fetched and the task is left as it is. */
public class ImageDownload {
    public static void a(ImageDownload download, TaskCompletionSource source) {
    }
}
