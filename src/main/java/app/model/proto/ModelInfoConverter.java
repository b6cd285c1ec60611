/*
 * Copies the charging, Wi-Fi and device-idle flags from a DownloadConditions into a new
 * RemoteModelInfo.Conditions; a null argument throws NullPointerException at the first getter.
 */
package app.model.proto;

import app.sdk.ml.common.model.DownloadConditions;

public final class ModelInfoConverter {
    public static RemoteModelInfo.Conditions toModelInfo(DownloadConditions conditions) {
        RemoteModelInfo.Conditions.Builder builder = RemoteModelInfo.Conditions.newBuilder();
        builder.setChargingRequired(conditions.isChargingRequired());
        builder.setWifiRequired(conditions.isWifiRequired());
        builder.setDeviceIdleRequired(conditions.isDeviceIdleRequired());
        return builder.build();
    }
}
