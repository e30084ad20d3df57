/*
 * DicomInstancesDeleted subtype whose constructor forwards all eight arguments unchanged and in
 * the same order, and which adds no fields or behaviour of its own.
 */
package com.melvitro.log.audittrail;

public class StudyDeleted extends DicomInstancesDeleted {

    public StudyDeleted(String objectAction,
                        String accessionNumber,
                        String[] sUids,
                        Patient patient,
                        User user,
                        String[] cUids,
                        int numberOfInstances,
                        String[] mppsUids) {

        super(objectAction, accessionNumber, sUids, patient, user, cUids, numberOfInstances, mppsUids);
    }

}
