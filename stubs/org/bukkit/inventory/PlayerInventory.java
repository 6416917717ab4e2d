//Stand-in for Bukkit's PlayerInventory: how many of each material a player holds; what it holds after a change is printed.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory
{
	private final Player holder;
	private final Map<Material, Integer> contents = new EnumMap<Material, Integer>(Material.class);

	public PlayerInventory(Player holder)
	{
		this.holder = holder;
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... items)
	{
		for (ItemStack item : items)
			contents.put(item.getType(), item.getAmount() + (contents.containsKey(item.getType()) ? contents.get(item.getType()) : 0));
		System.out.println(holder.getName() + " holds " + contents + ".");
		// Always empty; Bukkit returns what did not fit.
		return new HashMap<Integer, ItemStack>();
	}
}
