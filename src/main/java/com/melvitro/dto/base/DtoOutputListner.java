package com.melvitro.dto.base;

/**
 * Receives the output (messages and errors) of the DTO layer's work.
 */
public interface DtoOutputListner {

	void error(String print, Throwable e);

	void error(String print);

	void fine(String print);

	void finest(String print);

	void info(String print);

	void warn(String print);

	void warn(String print, Throwable e);

	/**
	 * Callers can check this before building a fine or finest message.
	 */
	boolean shouldLogFine();

	boolean shouldLogFinest();
}
