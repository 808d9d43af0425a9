package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FileDetailViewModel extends BaseViewModel {
   public final DispatchingMapper userRepository;
   public final FileQueryFunction fileRepository;
   public final MessageScheduler messageRepository;
   public final SourceFlowWrapper fileId;
   public final SourceFlowWrapper uiState;

   public FileDetailViewModel(
      DispatchingMapper userRepository,
      FileQueryFunction fileRepository,
      MessageScheduler messageRepository,
      SavedStateStore savedStateHandle
   ) {
      Intrinsics.checkParameterIsNotNull(savedStateHandle, "savedStateHandle");
      this.userRepository = userRepository;
      this.fileRepository = fileRepository;
      this.messageRepository = messageRepository;
      FlowInit.init();
      MutableStateHolder configState = StateFlows.create(DefaultConfig.INSTANCE);
      FlowSource configFlow = Builders.wrapFlow(new StateFlowAdapter(configState, 3));
      // The file id comes from the saved-state key "fileId" and is empty until one is set.
      this.fileId = savedStateHandle.getStateFlow("fileId", "");
      RetryPolicy retryPolicy = new RetryPolicy(4, null, 1);
      // UI state combines the user, file and config flows under the retry policy. It starts as an
      // all-null ReaderViewState until the first emission.
      this.uiState = CommonUtils.stateIn(
         Builders.combineFlows((FlowSource) this.userRepository.flow, (FlowSource) this.fileRepository.flow, configFlow, retryPolicy),
            CoroutineScopeProvider.viewModelScope(this),
         new ReaderViewState(null, null, null)
      );
      // The initial load runs on the IO dispatcher. The two watchers are launched without an
      // explicit dispatcher.
      Builders.launch(CoroutineScopeProvider.viewModelScope(this), CoroutineDispatchers.IO, null, new LoadFileAction(this, null), 2);
      Builders.launch(CoroutineScopeProvider.viewModelScope(this), null, null, new WatchFileAction(this, null), 3);
      Builders.launch(CoroutineScopeProvider.viewModelScope(this), null, null, new WatchMessageAction(this, null), 3);
   }
}
