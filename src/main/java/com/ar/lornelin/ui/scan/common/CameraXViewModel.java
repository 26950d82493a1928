/*
 * Supplies the process-wide CameraX camera provider through LiveData. The first call to
 * getProcessCameraProvider requests the provider asynchronously and publishes it once the request
 * finishes. Later calls return the same LiveData without starting another request.
 */
package com.ar.lornelin.ui.scan.common;

import android.app.Application;
import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class CameraXViewModel extends AndroidViewModel {
    
    private static final String TAG = "CameraXViewModel";
    
    /**
     * Created lazily on first request. It stays without a value until the provider future
     * completes successfully.
     */
    private MutableLiveData<ProcessCameraProvider> cameraProviderLiveData;
    
    public CameraXViewModel(Application application) {
        super(application);
    }
    
    public LiveData<ProcessCameraProvider> getProcessCameraProvider() {
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = new MutableLiveData<>();
            ListenableFuture<ProcessCameraProvider> future = 
                ProcessCameraProvider.getInstance(getApplication());
            
            // The listener runs on the main executor, which setValue requires. If the future
            // fails, the error is only logged, and observers never receive a provider.
            future.addListener(() -> {
                try {
                    cameraProviderLiveData.setValue(future.get());
                } catch (ExecutionException | InterruptedException e) {
                    Log.e(TAG, "Unhandled exception", e);
                }
            }, ContextCompat.getMainExecutor(getApplication()));
        }
        return cameraProviderLiveData;
    }
}
