package com.melvitro.dto.base;

import java.util.UUID;

public class Utilities {

	/**
	 * A new GUID for a primary key. The object only tells who asks; every call gives a new key.
	 */
	public static String generateGUID(Object requester) {
		// A random (version 4) UUID in its 36-character text form.
		return UUID.randomUUID().toString();
	}
}
