package com.lormeno.android.sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.videoendorseme.databinding.ContentActivitySensorsTestsBinding;

/**
 * Debug screen: lists the device's sensors and shows live accelerometer and gyroscope readings.
 */
public class ActivitySensorsTests extends AppCompatActivity implements SensorEventListener {

    private ContentActivitySensorsTestsBinding binding;
    private SensorManager sensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentActivitySensorsTestsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        StringBuilder sensors = new StringBuilder();
        for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            sensors.append(sensor.getName()).append('\n');
        }
        binding.text.setText(sensors.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        register(Sensor.TYPE_ACCELEROMETER);
        register(Sensor.TYPE_GYROSCOPE);
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    private void register(int type) {
        Sensor sensor = sensorManager.getDefaultSensor(type);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        String values = String.format("x %.2f  y %.2f  z %.2f", event.values[0], event.values[1], event.values[2]);
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            binding.textView40.setText("Accelerometer " + values);
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            binding.textView41.setText("Gyroscope " + values);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
