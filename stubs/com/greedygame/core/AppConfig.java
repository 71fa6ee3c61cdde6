// Stand-in for the ad SDK's app configuration (an ad service is not rebuilt here).
package com.greedygame.core;

import android.content.Context;

public class AppConfig {

    public final Context context;
    public final String appId;

    AppConfig(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static class Builder {
        private final Context context;
        private String appId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(context, appId);
        }
    }
}
