package unnamed;

public final class OffsetTimeline extends TimelineBase {

	public final TimeOffset offset;

	public final SeekMap source;

	public OffsetTimeline(
			TimeOffset offset,
			SeekMap parent,
			SeekMap source) {
		super(parent);

		this.offset = offset;
		this.source = source;
	}

	/**
	 * Only the position is shifted, by offset.amount, and the time is unchanged. For example, a value of 100
	 * with amount 5 becomes 105. Long addition wraps on overflow.
	 */
	@Override
	public final SeekPoints getSeekPoints(
			long timeMillis) {
		final SeekPoints segment = this.source.getSeekPoints(timeMillis);
		final SeekPoint start = segment.first;
		final long shift = this.offset.amount;
		final SeekPoint shiftedStart = new SeekPoint(start.timeUs, start.position + shift);
		final SeekPoint end = segment.second;
		final SeekPoint shiftedEnd = new SeekPoint(end.timeUs, end.position + shift);
		return new SeekPoints(shiftedStart, shiftedEnd);
	}
}
