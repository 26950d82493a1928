/*
 * OkHttp interceptor that adds a device_uuid query parameter to each request. It reads the stored
 * Device from DeviceManager; when none with a UUID exists, it registers a new Device described by
 * Build fields through DeviceServices.create, saves the returned UUID and uses it.
 */
package com.ar.lornelin.network;

import android.os.Build;

import com.ar.lornelin.arplayer.model.Device;
import com.ar.lornelin.arplayer.payloads.DevicePayload;
import com.ar.lornelin.arplayer.DeviceManager;
import com.ar.lornelin.arplayer.services.v2.DeviceServices;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DeviceInterceptor implements Interceptor {

    // LOCK
    private final Object deviceLock = new Object();

    private final DeviceServices deviceServices;
    private final DeviceManager deviceManager;

    public DeviceInterceptor(final DeviceManager deviceManager,
                             final DeviceServices deviceServices) {
        this.deviceManager = deviceManager;
        this.deviceServices = deviceServices;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {


        HttpUrl.Builder builder = chain.request().url()
                .newBuilder();

        // With no DeviceManager the request is sent without device_uuid.
        if(deviceManager != null) {
            // The lock makes the read-check-register sequence one step, so two threads cannot both
            // see no UUID and register at the same time.
            synchronized (deviceLock) {
                Device device = deviceManager.getDevice();
                if (device != null && device.getUuid() != null) {
                    builder.addQueryParameter("device_uuid", device.getUuid());
                } else {
                    device = new Device(Build.DEVICE, "Android",
                            Integer.toString(Build.VERSION.SDK_INT), Build.MODEL);

                    // execute() blocks this thread, still holding the lock, until the server
                    // answers; an IOException here leaves intercept and the request is not sent.
                    retrofit2.Response<Device> deviceResponse = deviceServices.create(new DevicePayload(device)).execute();

                    // On an unsuccessful response nothing is saved and the request goes out
                    // without device_uuid, so a later request tries to register again.
                    if (deviceResponse.isSuccessful()) {
                        device.setUuid(deviceResponse.body().getUuid());
                        deviceManager.saveDevice(device);
                        builder.addQueryParameter("device_uuid", device.getUuid());
                    }
                }
            }
        }

        Request newRequest = chain.request().newBuilder()
                .url(builder.build())
                .build();
        return chain.proceed(newRequest);
    }
}
