package unnamed;

/**
 * Task that completes at once with a fixed non-OK status. It may start only once, and it pushes
 * that status to every child task before reporting.
 */
public final class ErrorProgressTask extends AbstractTask {

	public final Status error;

	public final Phase progress;

	public final Task[] tasks;

	public boolean started;

	public ErrorProgressTask(
			Status error,
			Task[] tasks) {
		// Progress defaults to Phase.PROCESSED.
		this(error, Phase.PROCESSED, tasks);
	}

	public ErrorProgressTask(
			Status error,
			Phase progress,
			Task[] tasks) {
		super(0);
		RuntimeHelpers.checkArgument(!error.isOk(), "error must not be OK");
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
	public final void start(Reporter reporter) {
		RuntimeHelpers.checkState(!this.started, "already started");
		this.started = true;

		for (Task task : this.tasks) {
			task.applyStatus(this.error);
		}

		// Emitted only after every child task has received the error.
		reporter.emit(this.error, this.progress, new Snapshot());
	}

}
