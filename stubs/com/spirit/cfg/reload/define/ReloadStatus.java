/*
 * Stand-in for the outside configuration-reload library (not served by any registry): the outcome
 * of a reload.
 */
package com.spirit.cfg.reload.define;

public enum ReloadStatus {
  SUCCESS, FAILED
}
