/*
 * Holds the state of one download as strings: the id given at construction, plus a status label,
 * reason, total and downloaded byte counts, and the model UUID, all filled in through setters. Of
 * these, only the model UUID and the status can be read back through getters.
 */
package com.ar.lornelin.sync.file;

public class Asset3dDownloadStatus {

    private String id;
    private String model3dUuid;
    private String status;
    private String statusReason;
    private String bytesTotalSize;
    private String bytesDownloadedSoFar;
    public Asset3dDownloadStatus(String id){
        this.id = id;
    }

    public String getModel3dUuid() {
        return model3dUuid;
    }

    public void setModel3dUuid(String model3dUuid) {
        this.model3dUuid = model3dUuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public void setBytesTotalSize(String bytesTotalSize) {
        this.bytesTotalSize = bytesTotalSize;
    }

    public void setBytesDownloadedSoFar(String bytesDownloadedSoFar) {
        this.bytesDownloadedSoFar = bytesDownloadedSoFar;
    }
}
