package com.melvitro.archive.log;

import java.util.logging.Level;

/**
 * A java.util.logging level for content logging. Its value 850 places it between INFO (800) and
 * WARNING (900).
 */
public class ContentLevel extends Level {

    /** serialVersionUID */
    private static final long serialVersionUID = 1282734925815526435L;

    /** LogLevel for content logging */
    public static final Level level = new ContentLevel();

    /** Level "CONTENT" with value 850, localized via the JDK logging resource bundle. */
    ContentLevel() {
	super("CONTENT", 850, "sun.util.logging.resources.logging");
    }

}
