// Stand-in for Fragmentation's debug.DebugStackDelegate (not served): in SHAKE mode a shake logs the fragment stack.
package me.yokeyword.fragmentation.debug;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import me.yokeyword.fragmentation.Fragmentation;

public class DebugStackDelegate implements SensorEventListener {
    public final FragmentActivity mActivity;
    public SensorManager mSensorManager;

    public DebugStackDelegate(FragmentActivity activity) {
        mActivity = activity;
    }

    public void onCreate(int mode) {
        if (mode != Fragmentation.SHAKE) {
            return;
        }
        mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /** The floating BUBBLE stack view is a debug aid this stand-in does not draw. */
    public void onPostCreate(int mode) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        if (Math.abs(v[0]) > 12 || Math.abs(v[1]) > 12 || Math.abs(v[2]) > 12) {
            for (Fragment f : mActivity.getSupportFragmentManager().getFragments()) {
                // Each fragment is only logged with Log.i, whereas the real library shows the
                // stack hierarchy in a dialog.
                Log.i("Fragmentation", f.getClass().getSimpleName() + (f.isHidden() ? " (hidden)" : ""));
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
