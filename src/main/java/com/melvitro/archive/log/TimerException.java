/*
 * Checked, message-only exception for timer errors such as unknown names.
 */
package com.melvitro.archive.log;

public class TimerException extends Exception
{

	private static final long serialVersionUID = 4412672778554552240L;

	public TimerException(String message)
	{
		super(message);
	}

}
