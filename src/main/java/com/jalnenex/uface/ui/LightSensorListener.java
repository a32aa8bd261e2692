/*
 * Turns light-sensor readings into an on/off state for the light icon of CameraActivity. Accuracy
 * changes are ignored.
 */
package com.jalnenex.uface.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

class LightSensorListener
    implements SensorEventListener
{
    final CameraActivity activity;

    LightSensorListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        // Events from other sensor types are dropped, so only light readings touch the icon.
        if(event.sensor.getType() == Sensor.TYPE_LIGHT)
        {
            float lux = event.values[0];
            Log.d("LightSensor", "Light : " + lux);
            // The threshold is strict: 70.5 lux turns the icon on, while exactly 70 turns it off.
            if (lux > 70){
                activity.updateLightIcon(true);
            }
            else{
                activity.updateLightIcon(false);
            }
        }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy){
    }
}
