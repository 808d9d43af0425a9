package unnamed;

import kotlinx.coroutines.Job;

/** What a disposable effect returns for the job it launched: disposing it cancels the job (VisibilityEffect, kind 9). */
public final class DisposableEffectResult implements Disposable {
    public final Job job;
    public final int kind;

    public DisposableEffectResult(Job job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.job.cancel(null);
    }
}
