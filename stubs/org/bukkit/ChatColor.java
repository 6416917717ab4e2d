//Stand-in for Bukkit's ChatColor: the colours the plugin uses, as chat colour codes.
package org.bukkit;

public enum ChatColor
{
	GREEN('a'), RED('c'), YELLOW('e'), GOLD('6');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
