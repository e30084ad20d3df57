/*
 * Abstract AuditMessage base that only adds Serializable and declares nothing.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;

import java.io.Serializable;

public abstract class AuditMessageSection extends AuditMessage implements Serializable {
    
}
