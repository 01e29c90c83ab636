/*
 * Checks what the Device screen shows for a faked device: the model, the Android release and its
 * name, the RAM, the connectivity features, the sensor names, and the display's size and
 * resolution. The open helper sets every input in Robolectric's shadows before it builds the
 * activity, because the screen reads them when it is created. For the same reason, a test must
 * configure the display before it calls open.
 */
package net.zenvalia.amidroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    /**
     * This is also the order in which the screen lists the features: the first test expects them
     * back in this order, joined by newlines.
     */
    private static final String[] FEATURES = {
            PackageManager.FEATURE_WIFI, PackageManager.FEATURE_BLUETOOTH, PackageManager.FEATURE_LOCATION_GPS,
            PackageManager.FEATURE_NFC, PackageManager.FEATURE_CONSUMER_IR, PackageManager.FEATURE_WIFI_DIRECT,
    };

    private Device open(String release, List<String> features, String... sensors) {
        ShadowBuild.setModel("Pixel 2");
        ShadowBuild.setVersionRelease(release);
        Context context = RuntimeEnvironment.getApplication();
        for (String feature : FEATURES) {
            // Every feature is set, either true or false, so a feature left out of the list is
            // reported absent rather than taken from the shadow's defaults.
            shadowOf(context.getPackageManager()).setSystemFeature(feature, features.contains(feature));
        }
        for (int i = 0; i < sensors.length; i++) {
            // One type each: sensors of the same type come back from the shadow in no set order.
            Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER + i);
            // The screen lists the name set here, whatever the type is. The first sensor gets
            // TYPE_ACCELEROMETER and each later one gets the next type constant.
            shadowOf(sensor).setName(sensors[i]);
            shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 2147483648 bytes is 2³¹, that is 2048 × 1024 × 1024, which the screen shows as 2048 Mo.
        memoryInfo.totalMem = 2147483648L;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
        return Robolectric.buildActivity(Device.class).setup().get();
    }

    private String text(Device device, int id) {
        return ((TextView) device.findViewById(id)).getText().toString();
    }

    @Test
    public void showsModelReleaseNameRamFeaturesAndSensors() {
        Device device = open("8.0", Arrays.asList(FEATURES), "Accéléromètre", "Gyroscope");
        assertEquals("Pixel 2", text(device, R.id.txtv_DeviceModel));
        assertEquals("8.0\nOreo", text(device, R.id.txtv_AndroidVersion));
        assertEquals("2048 Mo", text(device, R.id.txtv_RamSize));
        assertEquals("Wi-Fi\nBluetooth\nGPS\nNFC\nInfrared\nWi-Fi Direct", text(device, R.id.txtv_ConnectivityFeatures));
        assertEquals("Accéléromètre\nGyroscope", text(device, R.id.txtv_SensorsList));
    }

    @Test
    public void anUnlistedReleaseHasNoNameAndOnlyPresentFeaturesAreListed() {
        Device device = open("8.1", Arrays.asList(PackageManager.FEATURE_BLUETOOTH, PackageManager.FEATURE_NFC));
        // The newline comes before the release name even when the name is empty, so the text for
        // an unlisted release ends in a newline.
        assertEquals("8.1\n", text(device, R.id.txtv_AndroidVersion));
        assertEquals("Bluetooth\nNFC", text(device, R.id.txtv_ConnectivityFeatures));
        // With no sensors given, the sensor text is empty rather than a placeholder.
        assertEquals("", text(device, R.id.txtv_SensorsList));
    }

    @Test
    public void theDisplayIsMeasuredWithItsSystemBars() {
        // The display values must be set before open builds the activity.
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        display.setXdpi(320);
        display.setYdpi(320);
        display.setRealWidth(720);
        display.setRealHeight(1280);
        display.setWidth(720);
        display.setHeight(1184);
        Device device = open("8.0", Arrays.asList(FEATURES));
        // The diagonal uses the real size: √((720/320)² + (1280/320)²) = √21.0625 ≈ 4.589, shown
        // as 4.59. With the 1184 height, which leaves out the system bars, it would be about 4.33.
        assertEquals("4.59\"\n720 x 1280 pixels", text(device, R.id.txtv_DisplaySizeResolution));
    }
}
