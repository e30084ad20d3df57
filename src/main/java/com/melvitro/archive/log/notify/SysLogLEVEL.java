/*
 * Pairs a syslog severity number with the name that send writes into the message text.
 */
package com.melvitro.archive.log.notify;

public class SysLogLEVEL {

int level = -1;
String levelName = null;

SysLogLEVEL( int level, String levelName) {
    this.level = level;
    this.levelName = levelName;
}

}
