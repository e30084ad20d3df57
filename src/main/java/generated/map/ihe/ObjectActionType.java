/*
 * String value type with an empty validate hook, so its constructor accepts any string.
 */
package generated.map.ihe;

import generated.types.SchemaString;

public class ObjectActionType extends SchemaString
{

	public ObjectActionType()
	{
		super();
	}

	public ObjectActionType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
	
}
