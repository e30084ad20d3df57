/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.melvitro.log.messagedriven.ejb;

public class  AuditConsumer
{

}
