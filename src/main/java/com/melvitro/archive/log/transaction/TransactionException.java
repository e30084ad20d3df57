package com.melvitro.archive.log.transaction;

/**
 * Checked exception for transaction misuse; named in Transaction.main's throws clause.
 */
public class TransactionException extends Exception
{

	/**
	 * A fixed serial version keeps the serialized form stable when the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

}
