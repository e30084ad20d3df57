package com.melvitro.log.base;

import java.util.logging.Level;

/**
 * The syslog severity (RFC 5424) of a java.util.logging level: SEVERE and above error (3),
 * WARNING warning (4), INFO and CONFIG informational (6), anything finer debug (7).
 */
public class LevelSyslogMapper {

    public static Integer map(Level level) {
        int value = level.intValue();
        if (value >= Level.SEVERE.intValue()) {
            return 3;
        }
        if (value >= Level.WARNING.intValue()) {
            return 4;
        }
        // CONFIG is 700 and INFO is 800, so both land here; FINE (500) and below fall through to
        // 7.
        if (value >= Level.CONFIG.intValue()) {
            return 6;
        }
        return 7;
    }
}
