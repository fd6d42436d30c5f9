/*
 * Retrofit endpoints that register a device token with the server and unregister it, both as GET
 * calls returning a BaseModel.
 */
package net.cyritia.de.app.gcm.model.service;

import net.cyritia.de.app.networking.model.BaseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Service used for device registration and unregistration
 */
public interface DeviceService {

    /**
     * The token is sent as the X-Device-Token query parameter, not as a header.
     */
    @GET("secure/registerdevice")
    Call<BaseModel> registerDevice(@Query("X-Device-Token") String X_DEVICE_TOKEN);


    @GET("secure/unregisterdevice")
    Call<BaseModel> unregisterDevice();
}
