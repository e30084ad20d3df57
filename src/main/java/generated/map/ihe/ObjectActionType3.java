/*
 * String value type. validate does nothing, so any string passed to the constructor is kept.
 */
package generated.map.ihe;

import generated.types.SchemaString;

public class ObjectActionType3 extends SchemaString
{

	public ObjectActionType3()
	{
		super();
	}

	public ObjectActionType3(String newValue) 
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
