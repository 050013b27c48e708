package com.obdebex.africa24tvtt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.firebase.components.ComponentRegistrar;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The host's part that Robolectric leaves out: on a device FirebaseInitProvider creates the default
 * FirebaseApp before the app starts, Google Play services gives the push token (HostTokenService),
 * and the device has an H.264 video decoder (Robolectric's list of media codecs is empty, so the
 * players would enable no video track and never wait for, nor report the errors of, their streams).
 * Named in robolectric.properties.
 */
public class HostApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        addVideoDecoder();
        addTokenService();
        FirebaseApp.initializeApp(this);
    }

    /** Lists HostTokenService among the Firebase components that the default FirebaseApp discovers. */
    private void addTokenService() {
        try {
            ServiceInfo discovery = getPackageManager().getServiceInfo(
                    new ComponentName(this, ComponentDiscoveryService.class), PackageManager.GET_META_DATA);
            discovery.metaData.putString("com.google.firebase.components:" + HostTokenService.Registrar.class.getName(),
                    ComponentRegistrar.class.getName());
            shadowOf(getPackageManager()).addOrUpdateService(discovery);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stand-in for the device's H.264 decoder: it hands each input buffer on as a decoded frame. */
    private static void addVideoDecoder() {
        CodecProfileLevel high = new CodecProfileLevel();
        high.profile = CodecProfileLevel.AVCProfileHigh;
        high.level = CodecProfileLevel.AVCLevel41;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("host.avc.decoder")
                .setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setIsEncoder(false)
                        .setProfileLevels(new CodecProfileLevel[] {high})
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
    }
}
