/*
 * Combines four inputs into one FilterFilesResult: the item's files, the selected files, a format
 * filter and a downloads-only flag. invoke copies its arguments into a fresh instance and runs
 * invokeSuspend at once, and that code never suspends. It takes a title from the first file, lists
 * the distinct formats plus an "all" choice, keeps the files that match the filter, and reads a
 * warning message from the view model's remote config.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.File;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilterFilesFunction extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
   public List files;
   public List selectedFiles;
   public String formatFilter;
   public boolean isDownloadsOnly;
   public final ItemDetailViewModel repository;

   public FilterFilesFunction(ItemDetailViewModel repository, Continuation completion) {
      super(5, completion);
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object files, Object selectedFiles, Object formatFilter, Object isDownloadsOnly, Object completion) {
      List fileList = (List)files;
      List selectedList = (List)selectedFiles;
      String filter = (String)formatFilter;
      boolean downloadsOnly = (Boolean)isDownloadsOnly;
      Continuation continuation = (Continuation)completion;
      // A new instance per call keeps each combination's arguments apart; this instance serves
      // only as a factory that holds the view model.
      FilterFilesFunction function = new FilterFilesFunction(this.repository, continuation);
      function.files = (List)fileList;
      function.selectedFiles = (List)selectedList;
      function.formatFilter = filter;
      function.isDownloadsOnly = downloadsOnly;
      return function.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here before any work is done.
      ResultKt.throwOnFailure(result);
      List files = (List)this.files;
      List selectedFiles = (List)this.selectedFiles;
      String formatFilter = this.formatFilter;
      boolean isDownloadsOnly = this.isDownloadsOnly;
      File firstFile = (File)CollectionsKt.firstOrNull(files);
      String itemTitle = firstFile != null ? firstFile.getItemTitle() : null;
      // An empty file list, or a first file with no title, gives an empty title.
      String title = itemTitle == null ? "" : itemTitle;
      ItemDetailViewModel viewModel = this.repository;
      Collection allOption = (Collection)AnimationSpecBuilder.of("all");
      Iterable fileIterable = (Iterable)files;
      ArrayList fileFormats = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(fileIterable, 10));
      for (File file : (Iterable<File>)fileIterable) {
         fileFormats.add(file.getFormat());
      }

      // Formats are deduplicated through a set that keeps first-seen order, and "all" is appended
      // last. For example, pdf, mp3, pdf gives pdf, mp3, all.
      PersistentItemList formats = ComposeUtils2.toPersistentList(CollectionsKt.plus((Iterable)CollectionsKt.toList(CollectionsKt.toMutableSet(fileFormats)), allOption));
      ArrayList filteredFiles = new ArrayList<>();
      for (Object item : fileIterable) {
         File file = (File)item;
         // A null filter, or "all", keeps every file. Otherwise a file's format must equal the
         // filter, compared null-aware.
         if (formatFilter == null || formatFilter.equals("all") || Intrinsics.areEqual(file.getFormat(), formatFilter)) {
            filteredFiles.add(item);
         }
      }

      ConfigStore remoteConfig = viewModel.remoteConfig;
      // Throws if the view model holds no remote config.
      Intrinsics.checkParameterIsNotNull(remoteConfig, "<this>");
      String warningMessage = remoteConfig.get("downloads_warning_message");
      // Both the full file list and the filtered subset are passed on; the selection and the flag
      // are unchanged.
      return new FilterFilesResult(title, selectedFiles, files, filteredFiles, formats, isDownloadsOnly, warningMessage);
   }
}
