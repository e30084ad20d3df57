/*
 * String value type whose constructor runs validate, which is empty and so accepts any value.
 */
package generated.map.ihe;

import generated.types.SchemaString;

public class ObjectActionType2 extends SchemaString
{

	public ObjectActionType2()
	{
		super();
	}

	public ObjectActionType2(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
