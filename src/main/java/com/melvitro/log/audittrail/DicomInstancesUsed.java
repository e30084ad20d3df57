/*
 * Same data and rendering as DicomInstancesDeleted, including the DICOMInstancesDeleted element,
 * under a separate type.
 */
package com.melvitro.log.audittrail;

public class DicomInstancesUsed extends DicomInstancesDeleted {

    public DicomInstancesUsed(String objectAction, String accessionNumber, String[] sUids, Patient patient, 
    		User user, String[] cUids, int numberOfInstances, String[] mppsUids) {
        super(objectAction, accessionNumber, sUids, patient, user, cUids, numberOfInstances, mppsUids);
    }
}
