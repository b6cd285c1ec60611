package app.sdk.ml.common.model;

/**
 * Stand-in for Firebase ML's model download conditions (FirebaseModelDownloadConditions,
 * scrambled c.d.b.d.a.a.b_2). The app only builds the defaults: no charging, Wi-Fi or idle
 * device required.
 */
public class DownloadConditions {
    private final boolean chargingRequired;
    private final boolean wifiRequired;
    private final boolean deviceIdleRequired;

    private DownloadConditions(Builder builder) {
        this.chargingRequired = builder.chargingRequired;
        this.wifiRequired = builder.wifiRequired;
        this.deviceIdleRequired = builder.deviceIdleRequired;
    }

    public boolean isChargingRequired() {
        return chargingRequired;
    }

    public boolean isWifiRequired() {
        return wifiRequired;
    }

    public boolean isDeviceIdleRequired() {
        return deviceIdleRequired;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DownloadConditions)) {
            return false;
        }
        DownloadConditions that = (DownloadConditions) o;
        return chargingRequired == that.chargingRequired && wifiRequired == that.wifiRequired
                && deviceIdleRequired == that.deviceIdleRequired;
    }

    @Override
    public int hashCode() {
        return (chargingRequired ? 4 : 0) + (wifiRequired ? 2 : 0) + (deviceIdleRequired ? 1 : 0);
    }

    /**
     * This Builder has no requireCharging, requireWifi or requireDeviceIdle setters, unlike
     * Firebase ML's, so every instance it builds has all three flags false.
     */
    public static class Builder {
        private boolean chargingRequired;
        private boolean wifiRequired;
        private boolean deviceIdleRequired;

        public DownloadConditions build() {
            return new DownloadConditions(this);
        }
    }
}
