/*
 * Gets a one-shot street address for the device. startLocation asks the network provider for
 * updates, the inner listener reverse-geocodes the first fix, and the result goes to the callback
 * set through setLocationListener. The listener is an inner class, so it reads and writes the
 * outer mLocationSuc flag and mCallback. The callback should be set before starting, and
 * stopLocation removes the listener from the manager.
 */
package com.garrenex.zcloud.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.List;

public class LocationUtil {

    private final Context mContx;
    private final LocationManager locationManager;
    private final MyLocationListener mLocationListener;
    /**
     * Set on the first fix and never cleared here, so each instance reports at most one address,
     * even across restarts.
     */
    private boolean mLocationSuc;
    private LocationCallback mCallback;

    public LocationUtil(Context context) {
        mContx = context;
        locationManager = (LocationManager) mContx.getSystemService(Context.LOCATION_SERVICE);
        mLocationListener = new MyLocationListener(context);
    }

    @SuppressLint("MissingPermission")
    public void startLocation(){
        // Either fine or coarse permission is enough; with neither, the call returns without
        // requesting anything.
        if (ActivityCompat.checkSelfPermission(mContx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationManager != null){
            if (mLocationListener != null){
                String provider = LocationManager.NETWORK_PROVIDER;
                // Zero minimum time and distance ask for every update the provider sends, but only
                // the first is used.
                locationManager.requestLocationUpdates(provider, 0, 0, mLocationListener);
            }
        }
    }

    public void stopLocation(){
        if (locationManager != null){
            if (mLocationListener != null){
                locationManager.removeUpdates(mLocationListener);
            }
        }

    }
    class MyLocationListener implements LocationListener {
        private final Context mContext;


        public MyLocationListener(Context context) {
            this.mContext = context;
        }

        @Override
        public void onLocationChanged(Location location) {
            //仅执行一次
            if (!mLocationSuc){
                mLocationSuc = true;
                Geocoder geocoder = new Geocoder(mContext);
                try {
                    // Asks for up to ten addresses for the fix and passes only the first; an empty
                    // or null result calls back nothing.
                    List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 10);//取出的是一个list集合
                    if (addressList != null && !addressList.isEmpty()){
                        if (mCallback != null){
                            mCallback.onLocationChanged(addressList.get(0));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // On an IOException the callback receives null, so implementations must handle
                    // a null address.
                    if (mCallback != null){
                        mCallback.onLocationChanged(null);
                    }

                }
            }

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras)
        {

        }

        @Override
        public void onProviderEnabled(String provider)
        {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

    public void setLocationListener(LocationCallback listener){
        mCallback = listener;
    }

    public interface LocationCallback{
        void onLocationChanged(Address address);
    }

}
