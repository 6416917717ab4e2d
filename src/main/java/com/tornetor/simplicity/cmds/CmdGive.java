/*
 * Checks the give command's inputs in order (permission, argument count, target, material,
 * amount), stopping at the first failure with a red message and false. On success it adds one
 * stack to the target's inventory, confirms to the sender and, if enabled, logs the transfer.
 */
package com.tornetor.simplicity.cmds;

import com.tornetor.simplicity.SimpCore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * CmdGive gives a player an item by its name ("/give [playername] [item] [amount]")
 * Amount is 1 when not given
 *
 */
public class CmdGive implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;
			if (!SimpCore.checkPerms(p, "simplicity.give"))
				return false;
		}
		
		//Two or three arguements: player name, item, then amount
		if (args.length < 2 || args.length > 3)
		{
			sender.sendMessage(ChatColor.RED + "Invalid number of arguements. ");
			return false;
		}
		
		Player p = Bukkit.getPlayer(args[0]);
		if (p == null)
		{
			sender.sendMessage(ChatColor.RED + "Cannot find that player. ");
			return false;
		}
		
		// matchMaterial resolves the typed item name; null means nothing matched, for example a
		// misspelled item.
		Material material = Material.matchMaterial(args[1]);
		if (material == null)
		{
			sender.sendMessage(ChatColor.RED + "Cannot find item '" + args[1] + "'. ");
			return false;
		}
		
		int amount = 1;
		if (args.length == 3)
		{
			try
			{
				// Only whole numbers parse; "ten" or "5.5" land in the catch below.
				amount = Integer.parseInt(args[2]);
			}
			catch (NumberFormatException e)
			{
				sender.sendMessage(ChatColor.RED + "Amount '" + args[2] + "' is not a number. ");
				return false;
			}
		}
		
		p.getInventory().addItem(new ItemStack(material, amount));
		sender.sendMessage(ChatColor.YELLOW + "Gave " + amount + " " + material + " to " + p.getName() + ". ");
		
		// The log entry names both the sender and the recipient, unlike the message sent to the
		// sender.
		if (SimpCore.giveLogging)
			SimpCore.getPluginLogger().info(sender.getName() + " gave " + amount + " " + material + " to " + p.getName() + ". ");
		
		return true;
	}

}
