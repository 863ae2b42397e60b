/* Stand-in for RxCache: the builder that GlobalConfiguration tunes, holding its one option. */
package io.rx_cache2.internal;

public final class RxCache {
    private final boolean mUseExpiredDataIfLoaderNotAvailable;

    private RxCache(Builder builder) {
        mUseExpiredDataIfLoaderNotAvailable = builder.useExpired;
    }

    public static final class Builder {
        private boolean useExpired;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpired) {
            this.useExpired = useExpired;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
