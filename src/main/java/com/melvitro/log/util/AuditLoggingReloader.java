/*
 * Registers a reloader named "AuditLogging"; a reload request prints one line to standard output
 * and returns SUCCESS, or FAILED if printing throws.
 */
package com.melvitro.log.util;

import com.spirit.cfg.reload.CfgReloader;
import com.spirit.cfg.reload.define.ReloadStatus;

public class AuditLoggingReloader implements CfgReloader{
    
    public ReloadStatus cfgReload(){
        try {
            System.out.println("AuditLoggingReloader.reloadConfiguration STILL TO DOOOOO!!!!!!");
            return ReloadStatus.SUCCESS;
        }
        catch (Exception e) {
            e.printStackTrace();
            return ReloadStatus.FAILED;
        }
    }
    
    public String getName(){
        return "AuditLogging";
    }
}
