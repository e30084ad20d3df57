/*
 * String value type whose validate hook is empty, so the constructor accepts every string.
 */
package generated.map.ihe;

import generated.types.SchemaString;

public class ObjectActionType4 extends SchemaString
{

	public ObjectActionType4()
	{
		super();
	}

	public ObjectActionType4(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
	
}
