package unnamed;

public final class OffsetTimeline extends TimelineBase {

	public final TimeOffset offset;

	public final SeekTable source;

	public OffsetTimeline(
			TimeOffset offset,
			SeekTable parent,
			SeekTable source) {
		super(parent);

		this.offset = offset;
		this.source = source;
	}

	/**
	 * Only value is shifted, by offset.amount, and time is unchanged. For example, a value of 100
	 * with amount 5 becomes 105. Long addition wraps on overflow.
	 */
	@Override
	public final Segment getSegment(
			long timeMillis) {
		final Segment segment = this.source.getSegment(timeMillis);
		final TimePoint start = segment.start;
		final long shift = this.offset.amount;
		final TimePoint shiftedStart = new TimePoint(start.time, start.value + shift);
		final TimePoint end = segment.end;
		final TimePoint shiftedEnd = new TimePoint(end.time, end.value + shift);
		return new Segment(shiftedStart, shiftedEnd);
	}
}
