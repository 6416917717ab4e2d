/*
 * Teleports the sending player to their bed spawn after checking, in order, the simplicity.home
 * node, the plugin-wide homes switch, that the sender is not the console, and that a bed spawn
 * exists.
 */
package com.tornetor.simplicity.cmds;

import com.tornetor.simplicity.SimpCore;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

/**
 * CmdHome teleports the sender player to their home, their bed spawn ("/home")
 *
 */
public class CmdHome implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;
			if (!SimpCore.checkPerms(p, "simplicity.home"))
				return false;
		}
		
		// Checked before the console test, so the console also sees "Homes are disabled" while the
		// switch is off.
		if (!SimpCore.isHomesEnabled())
		{
			sender.sendMessage(ChatColor.RED + "Homes are disabled. ");
			return false;
		}
		
		if (sender instanceof ConsoleCommandSender)
		{
			sender.sendMessage("The console cannot have a home. ");
			return false;
		}
		
		Player p = (Player) sender;
		// getBedSpawnLocation returns null when the player has no bed spawn set.
		Location home = p.getBedSpawnLocation();
		if (home == null)
		{
			sender.sendMessage(ChatColor.RED + "You have no home: sleep in a bed to set one. ");
			return false;
		}
		
		p.teleport(home);
		sender.sendMessage(ChatColor.YELLOW + "You were teleported home. ");
		return true;
	}

}
