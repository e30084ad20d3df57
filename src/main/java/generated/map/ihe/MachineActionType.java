/*
 * String value type whose validate hook is empty, so the constructor accepts any string.
 */
package generated.map.ihe;

import generated.types.SchemaString;

public class MachineActionType extends SchemaString
{

	public MachineActionType()
	{
		super();
	}

	public MachineActionType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
