//Stand-in for Bukkit's Material: a few materials, found by name.
package org.bukkit;

public enum Material
{
	STONE, DIRT, WOOD, TORCH, DIAMOND;

	public static Material matchMaterial(String name)
	{
		try
		{
			return valueOf(name.toUpperCase());
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}
}
