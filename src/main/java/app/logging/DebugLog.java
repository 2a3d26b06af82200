/*
 * Holds a lazily created shared logger whose enabled flag starts false; both labelling methods do
 * their work only when it is set, prefixing each message with the target's label and an arrow.
 */
package app.logging;

import app.logging.target.LogTarget;

/** 
 * General debug logger, disabled by default.
 */
public class DebugLog {
	
	public static DebugLog instance;
	public boolean enabled = false;
	
	public static DebugLog getInstance() {
		if (null == instance) instance = new DebugLog();
		return instance;
	}
	
	public void logLabeled(LogTarget t, String...message) {
		String c = t.label;
		if (enabled) {
			for (String o : message) { 
				String msg = c + " ==> " + o;
			}
		}
	}
	
	public void logLabeledAlt(LogTarget t, String...message) {
		String color = t.label;
		if (enabled) {
			for (String o : message) { 
				String msg = color + " ==> " + o;
			}
		}
	}
}
