package com.qq.e.ads.cfg;

/** Plain stand-in for the GDT ads SDK's video options; the placeholder ads play no video. */
public class VideoOption {
    private VideoOption() {
    }

    public static final class AutoPlayPolicy {
        public static final int WIFI = 0;
    }

    public static final class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
