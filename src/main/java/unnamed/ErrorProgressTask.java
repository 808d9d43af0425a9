/*
 * Task that fails at once when started. It gives its non-OK status to every CallHook in order,
 * then closes the listener with that status, the progress value and a new empty Headers.
 */
package unnamed;

public final class ErrorProgressTask extends AbstractTask {

	public final CallStatus error;

	public final CallProgress progress;

	public final CallHook[] tasks;

	public boolean started;

	public ErrorProgressTask(
			CallStatus error,
			CallHook[] tasks) {
		// With no progress given, the two-argument constructor uses CallProgress.PROCESSED.
		this(error, CallProgress.PROCESSED, tasks);
	}

	public ErrorProgressTask(
			CallStatus error,
			CallProgress progress,
			CallHook[] tasks) {
		super(0);
		// An OK status is rejected here, so every instance carries an error.
		Checks.checkArgument(!error.isOk(), "error must not be OK");
		this.error = error;

		this.progress = progress;

		this.tasks = tasks;
	}

	@Override
	public final void describeState(Describer describer) {
		describer.addField(this.error, "error");
		describer.addField(this.progress, "progress");
	}

	@Override
	public final void start(StreamListener reporter) {
		// A second start call fails this check, so the hooks and the listener see the error only
		// once.
		Checks.checkState(!this.started, "already started");
		this.started = true;

		for (CallHook task : this.tasks) {
			task.applyStatus(this.error);
		}

		reporter.closed(this.error, this.progress, new Headers());
	}

}
