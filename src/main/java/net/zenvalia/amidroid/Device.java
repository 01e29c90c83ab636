/*
 * Device information screen: onCreate fills every text view once from system sources. It reads
 * Build fields, the CPU core count, total RAM, data-partition size, system features and the sensor
 * list, and renders each as display text. cpuMaxFreqGhz runs a shell cat of the cpu0 max-frequency
 * file and reads its output through processToString. displaySizeResolution derives the diagonal
 * from the real display metrics. Nothing is refreshed after creation; values reflect the moment
 * the activity was created.
 */
package net.zenvalia.amidroid;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Read-only activity; every field is a view populated in onCreate and not touched afterwards.
 */
public class Device extends AppCompatActivity {
    /**
     * Used as the action-bar title in onCreate; the leading spaces are part of the displayed text.
     */
    private String activityTitle = "   Caractéristiques Appareil";

    private TextView txtvDeviceModel = null ;
    private TextView txtvAndroidVersion = null ;
    private TextView txtvCpuSpeed = null ;
    private TextView txtvRamSize = null ;
    private TextView txtvInternalMemory = null ;
    private TextView txtvDisplaySizeResolution = null ;
    private TextView txtvBoardName = null ;
    private TextView txtvHardwareName = null ;
    private TextView txtvBootloaderVersion = null ;
    private TextView txtvConnectivityFeatures = null ;
    private TextView txtvSensorList = null ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls so the views exist when looked up.
        setContentView(R.layout.activity_device);

        // Action Bar Part
        ActionBar actionBar = getSupportActionBar() ;
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        // Put a logo on the left area
        actionBar.setLogo(R.drawable.amidroid_ic_action) ;
        actionBar.setDisplayShowTitleEnabled(true) ;
        actionBar.setTitle(activityTitle) ;

        // Binding
        txtvDeviceModel = findViewById(R.id.txtv_DeviceModel) ;
        txtvDeviceModel.setText(android.os.Build.MODEL) ;

        txtvAndroidVersion = findViewById(R.id.txtv_AndroidVersion) ;
        String androidOsName ;
        // Matches exact release strings only; for example "5.1.1" or "9" falls to the default and
        // leaves the name empty, so the view shows the release followed by a blank line.
        switch (android.os.Build.VERSION.RELEASE) {
            case "4.4" :
            case "4.4.2" :
            case "4.4.3" :
            case "4.4.4" :
                androidOsName = "KitKat" ;
                break;
            case "5.0" :
            case "5.1" :
                androidOsName = "Lollipop" ;
                break;
            case "6.0" :
                androidOsName = "Marshmallow" ;
                break;
            case "7.0" :
            case "7.1" :
                androidOsName = "Nougat" ;
                break;
            case "8.0" :
                androidOsName = "Oreo" ;
                break;
            default :
                androidOsName = "" ;
                break;
        }
        txtvAndroidVersion.setText(Build.VERSION.RELEASE + "\n" + androidOsName) ;

        // Quantity Core(s) and their frequency (GHz)
        txtvCpuSpeed = findViewById(R.id.txtv_CpuSpeed) ;
        // Cores available to the runtime, shown with cpu0's maximum frequency, e.g. 8 cores at
        // 1800000 kHz give "8 x 1.8 GHz".
        int cpuCoresNbr = Runtime.getRuntime().availableProcessors() ;
        txtvCpuSpeed.setText(Integer.toString(cpuCoresNbr) + " x " + Double.toString(cpuMaxFreqGhz()) + " GHz") ;

        // RAM Size
        txtvRamSize =findViewById(R.id.txtv_RamSize) ;
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // totalMem is in bytes; dividing twice by 1024 gives mebibytes, e.g. 3221225472 bytes
        // becomes "3072 Mo".
        long ramSize = (memoryInfo.totalMem) / 1024 / 1024 ;
        txtvRamSize.setText(Long.toString(ramSize) + " Mo") ;

        // Internal Memory
        // Attention : les Datas pourraient être placées sur la carte SD "Externe" !
        txtvInternalMemory = findViewById(R.id.txtv_InternalMemory) ;
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath()) ;
        // Total block count times block size gives the whole data partition's capacity, not its
        // free space; formatFileSize then renders it in human-readable units.
        long internalMemory = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
        String internalMemoryGB = Formatter.formatFileSize(this, internalMemory) ;
        txtvInternalMemory.setText(internalMemoryGB) ;

        txtvDisplaySizeResolution = findViewById(R.id.txtv_DisplaySizeResolution) ;
        txtvDisplaySizeResolution.setText(displaySizeResolution()) ;

        txtvBoardName = findViewById(R.id.txtv_BoardName) ;
        txtvBoardName.setText(android.os.Build.BOARD) ;

        txtvHardwareName = findViewById(R.id.txtv_HardwareName) ;
        txtvHardwareName.setText(android.os.Build.HARDWARE) ;

        txtvBootloaderVersion = findViewById(R.id.txtv_BootloaderVersion) ;
        txtvBootloaderVersion.setText(android.os.Build.BOOTLOADER) ;

        txtvConnectivityFeatures = findViewById(R.id.txtv_ConnectivityFeatures) ;
        String connectivityFeatures = "" ;
        PackageManager packageManager = getApplicationContext().getPackageManager();

        // Each detected feature is appended in a fixed order, with a newline only when the text is
        // already non-empty, so there is no leading newline; with no features the view stays
        // empty.
        if(packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI)) {
            connectivityFeatures = "Wi-Fi" ;
        }

        if(packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            if (connectivityFeatures.isEmpty()) {
                connectivityFeatures = "Bluetooth" ;
            } else {
                connectivityFeatures += "\nBluetooth" ;
            }
        }
        if(packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            if (connectivityFeatures.isEmpty()) {
                connectivityFeatures = "GPS" ;
            } else {
                connectivityFeatures += "\nGPS" ;
            }
        }
        if(packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)) {
            if (connectivityFeatures.isEmpty()) {
                connectivityFeatures = "NFC" ;
            } else {
                connectivityFeatures += "\nNFC" ;
            }
        }
        if(packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)) {
            if (connectivityFeatures.isEmpty()) {
                connectivityFeatures = "Infrared" ;
            } else {
                connectivityFeatures += "\nInfrared" ;
            }
        }
        if(packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)) {
            if (connectivityFeatures.isEmpty()) {
                connectivityFeatures = "Wi-Fi Direct" ;
            } else {
                connectivityFeatures += "\nWi-Fi Direct" ;
            }
        }
        txtvConnectivityFeatures.setText(connectivityFeatures) ;

        txtvSensorList = findViewById(R.id.txtv_SensorsList) ;
        String sensorsListStr = "" ;
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        // Joins the sensor names with a newline after every name except the last; an empty list
        // leaves the text empty.
        for (int i = 0 ; i < sensorList.size(); i++ ) {
            sensorsListStr += sensorList.get(i).getName() ;
            if( i >= 0 && i < sensorList.size() - 1 ) { sensorsListStr += "\n" ; }
        }

        txtvSensorList.setText(sensorsListStr) ;
    }

    /**
     * Returns cpu0's maximum frequency in GHz, or 0 when the file cannot be read, so the screen
     * then shows "0.0 GHz".
     */
    double cpuMaxFreqGhz () {
        String maxFreqStr = null ;
        double maxFreq ; // La Fréquence Max du CPU

        try {
            // Only cpu0 is read; the other cores' frequencies are assumed to match it in the text
            // built in onCreate.
            Process process = Runtime.getRuntime().exec("cat /sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            maxFreqStr = processToString(process) ;
            process.destroy() ;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // processToString leaves a trailing newline, e.g. "1800000\n"; parseDouble ignores
        // surrounding whitespace, so this parses as 1800000.
        if( maxFreqStr != null && !maxFreqStr.isEmpty() ) { // Fréquence Max de ce Core :)
            maxFreq = Double.parseDouble(maxFreqStr); // En kHz => Il va falloir passer en GHz :p
        } else {
            maxFreq = 0 ;
        }

        // The file holds kHz, so 1800000 / 1000000 = 1.8 GHz.
        return maxFreq / 1000000 ; // 10^6 ;-)
    }

    /**
     * Reads the process's standard output line by line until it ends, appending a newline after
     * each line; on a read error it returns the empty string.
     */
    String processToString (Process process) {
        String result = "" ;
        try {
            InputStream inputStream = process.getInputStream();
            StringBuilder builder = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String str;
            while ((str = reader.readLine()) != null) {
                builder.append(str).append("\n");
            }
            result = builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds two lines: the diagonal in inches, then the pixel resolution.
     */
    private String displaySizeResolution () {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics); // Avec les barres système
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // Pixels divided by dots per inch gives the size in inches
        double widthInches = (double) widthPixels / displayMetrics.xdpi;
        double heightInches = (double) heightPixels / displayMetrics.ydpi;
        // Diagonal by Pythagoras, e.g. 1080 x 1920 at 480 dpi gives 2.25 and 4.0 inches,
        // sqrt(21.0625) ≈ 4.589.
        double displaySizeNotFormatted = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
        DecimalFormat decimalFormat = new DecimalFormat() ;
        // Limits the size to at most two decimals, so 4.589 becomes "4.59", with the decimal
        // separator of the default locale.
        decimalFormat.setMaximumFractionDigits(2);
        String displaySize = decimalFormat.format(displaySizeNotFormatted);
        // Produces e.g. 4.59" then a newline, then "1080 x 1920 pixels".
        return displaySize + "\"\n" + widthPixels + " x " + heightPixels + " pixels";
    }


}
