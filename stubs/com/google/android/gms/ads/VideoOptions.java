// Stand-in for the ads SDK's video options (the SDK is not served here).
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {

        public boolean startMuted;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }
    }

    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        startMuted = builder.startMuted;
    }
}
