/*
 * Builds image fetchers that cross-fade over a fixed positive duration. Non-load requests and
 * results served from the memory cache get a pass-through fetcher instead.
 */
package unnamed;

public final class CrossFadeFactory implements FetcherFactory {
    public final boolean crossFade;
    public final int durationMillis;

    public CrossFadeFactory(int durationMillis) {
        super();
        this.durationMillis = durationMillis;
        // crossFade is always false here, so equality and hashing differ between instances only by
        // duration.
        this.crossFade = false;
        // Zero or negative durations are rejected after the fields are assigned.
        if(durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final ResultFetcher createFetcher(ImageTarget target, Request request) {
        if(!(request instanceof LoadRequest)) {
            return new PassThroughFetcher(target, request);
        }

        if(((LoadRequest)request).dataSource == ResultSource.MEMORY_CACHE) {
            return new PassThroughFetcher(target, request);
        }
        else {
            return new CrossFadeFetcher(target, request, this.durationMillis, this.crossFade);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == (other)) {
            return true;
        }

        if(!(other instanceof CrossFadeFactory)) {
            return false;
        }

        if(this.durationMillis != ((CrossFadeFactory)other).durationMillis) {
            return false;
        }

        if(this.crossFade != ((CrossFadeFactory)other).crossFade) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: durationMillis 200 with crossFade false gives 1237 + 6200 = 7437; the fields
        // used match those compared in equals.
        return Boolean.hashCode(this.crossFade) + this.durationMillis * 0x1F;
    }
}
