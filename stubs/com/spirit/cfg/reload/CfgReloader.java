/*
 * Stand-in for the outside configuration-reload library (not served by any registry): a part that
 * can re-read its configuration when asked.
 */
package com.spirit.cfg.reload;

import com.spirit.cfg.reload.define.ReloadStatus;

public interface CfgReloader {

  ReloadStatus cfgReload();

  String getName();
}
