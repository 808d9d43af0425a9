/*
 * Runnable whose kind, set by the chosen constructor, selects one of three jobs over four untyped
 * fields. Kind 0 inspects the download source's queue while holding its lock. Kind 1 calls
 * FirestoreClient.k with a query, a list and a TaskCompletionSource. Kind 2 reports a download
 * error, along with its exception, to a DownloadListener. Each constructor puts its arguments in
 * different fields, so the download field holds a task for kind 1 and a Download for kind 2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.tonyodev.fetch2.Download;

import java.util.Iterator;
import java.util.List;

public final class TaskRunnable2 implements Runnable {

   public final int kind;
   public final Object owner;
   public final Object download;
   public final Object items;
   public final Object reason;

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         DownloadSource source = (DownloadSource)this.owner;
         List downloads = (List)this.items;
         DownloadReason reason = (DownloadReason)this.reason;
         Intrinsics.checkParameterIsNotNull(source, "this$0");
         Intrinsics.checkParameterIsNotNull(downloads, "$downloads");
         Intrinsics.checkParameterIsNotNull(reason, "$reason");
         // The queue is read while holding its own lock, so other code that synchronizes on it
         // cannot change it during the iteration; an empty queue returns at once.
         synchronized(source.queue) {
            Iterator iterator = source.queue.iterator();
            if (iterator.hasNext()) {
               if (iterator.next() == null) {
                  throw null;
               }
               throw new ClassCastException();
            }
         }
         return;
      }
      case 1: {
         TaskCompletionSource task = (TaskCompletionSource)this.download;
         FirestoreClient.k((FirestoreClient)this.owner, (Query)this.reason, (List)this.items, task);
         return;
      }
      default: {
         Download download = (Download)this.download;
         // A null download or error throws here, before the listener is called, while the
         // exception is not checked and may be null.
         Intrinsics.checkParameterIsNotNull(download, "$download");
         FetchError error = (FetchError)this.items;
         Intrinsics.checkParameterIsNotNull(error, "$error");
         ((DownloadListener)this.owner).onDownloadError(download, error, (Exception)this.reason);
         return;
      }
      }
   }

   /**
    * Only this constructor takes a DownloadSource, and it gives kind 0.
    */
   public TaskRunnable2(DownloadSource owner, List items, DownloadReason reason, Download download) {
      this.kind = 0;
      this.owner = owner;
      this.items = items;
      this.reason = reason;
      this.download = download;
   }

   public TaskRunnable2(DownloadListener owner, Download download, FetchError error, Exception exception) {
      this.kind = 2;
      this.owner = owner;
      this.download = download;
      this.items = error;
      this.reason = exception;
   }

   /**
    * The query is stored in reason and the task in download, matching the casts in the kind 1
    * branch.
    */
   public TaskRunnable2(FirestoreClient owner, Query query, List items, TaskCompletionSource task) {
      this.kind = 1;
      this.owner = owner;
      this.reason = query;
      this.items = items;
      this.download = task;
   }
}
