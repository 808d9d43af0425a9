/*
 * Continuation for RecentItemsRepository.addRecentItem. On resume it stores the result and sets
 * label's sign bit. It then calls addRecentItem on the captured repository with a null first
 * argument and this continuation, so the call can resume from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.kafka.data.entities.RecentAudioItem;

public final class RecentAudioContinuation extends ContinuationImpl
{
    public RecentItemsRepository savedRepository;
    public String query;
    public RecentAudioItem item;
    public Object result;
    public int label;
    public final RecentItemsRepository repository;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.addRecentItem(null, this);
    }
    
    public RecentAudioContinuation(final RecentItemsRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }
}
