/*
 * Exposes reader screen state by combining three flows into a ReaderViewState, held in the
 * view-model scope with an all-null initial value. The first combined flow's value is cast to
 * DownloadItem and the second to RecentTextItem. The third comes from a MutableStateFlow starting
 * at null and is cast to ReaderMessage. Three coroutines start at construction, the loading one on
 * the IO dispatcher.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.kafka.data.entities.DownloadItem;
import com.kafka.data.entities.RecentTextItem;

public final class FileDetailViewModel extends BaseViewModel {
   public final DispatchingMapper userRepository;
   public final FileQueryFunction fileRepository;
   public final EventChannel messageRepository;
   public final SourceFlowWrapper fileId;
   public final SourceFlowWrapper uiState;

   public FileDetailViewModel(
      DispatchingMapper userRepository,
      FileQueryFunction fileRepository,
      EventChannel messageRepository,
      SavedStateStore savedStateHandle
   ) {
      Intrinsics.checkParameterIsNotNull(savedStateHandle, "savedStateHandle");
      this.userRepository = userRepository;
      this.fileRepository = fileRepository;
      this.messageRepository = messageRepository;
      MutableStateFlow configState = StateFlowKt.MutableStateFlow(null);
      Flow configFlow = CoroutineLauncher.flowFrom(configState);
      // Read from saved state under the key fileId, with a default value.
      this.fileId = savedStateHandle.getStateFlow("fileId", "");
      // The recent item is kept only when it is non-null and isDownloaded() is true; otherwise the
      // state gets null for it.
      Function4 retryPolicy = (download, recent, message, continuation) -> new ReaderViewState(
            recent != null && ((RecentTextItem) recent).isDownloaded() ? (RecentTextItem) recent : null, (DownloadItem) download, (ReaderMessage) message);
      this.uiState = FlowOperators.stateIn(
         new CombinedFlow(3, new Flow[]{this.userRepository.flow, this.fileRepository.flow, configFlow}, retryPolicy),
            CoroutineScopeProvider.viewModelScope(this),
         new ReaderViewState(null, null, null)
      );
      Builders.launch(CoroutineScopeProvider.viewModelScope(this), CoroutineDispatchers.IO, null, new LoadFileAction(this, null), 2);
      Builders.launch(CoroutineScopeProvider.viewModelScope(this), null, null, new WatchFileAction(this, null), 3);
      Builders.launch(CoroutineScopeProvider.viewModelScope(this), null, null, new WatchMessageAction(this, null), 3);
   }
}
