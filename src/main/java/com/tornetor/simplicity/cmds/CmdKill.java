package com.tornetor.simplicity.cmds;

import com.tornetor.simplicity.SimpCore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * CmdKill sets the health of a specified player ("/kill [playername]")
 * or the sender player ("/kill" if player, otherwise "/kill [playername])
 * Sets sender/playername health to 0 when executed
 *
 */
public class CmdKill implements CommandExecutor {

	/**
	 * No arguments kills a player sender; one argument kills the named player. Plain /kill needs
	 * no permission, only naming a player does.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		
		//Create player field here
		Player toKill = null;
		
		if (args.length == 0 && sender instanceof Player)
		{
			//As command has no arguements, kill the sender
			toKill = (Player) sender;
		}
		else if (args.length == 1)
		{
			//As command has 1 arguement containing a playername, kill the player
			
			//Get the player to kill
			@SuppressWarnings("deprecation")
			Player p = Bukkit.getServer().getPlayer(args[0]);
			
			//If the sender is a player, check permissions
			if (sender instanceof Player && !SimpCore.checkPerms((Player) sender, "simplicity.kill.other"))
			{
				//Player senders need permission to kill by name
				sender.sendMessage(ChatColor.RED +  "You don't have permission. ");
				// Logs the resolved name when the player is online, otherwise the raw argument.
				SimpCore.getPluginLogger().info(sender.getName() + " tried /kill " + (p != null ? p.getName() : args[0]) + ", but was denied permission. ");
				return false;
			}
			else
				toKill = p;
		}
		
		// Also reached by the console with no arguments, by two or more arguments, and when the
		// named player is not online.
		if (toKill == null)
		{
			sender.sendMessage(ChatColor.RED + "Cannot find that player. ");
			return false;
		}
			
		//Set toKill's health to 0
		toKill.setHealth(0);
		
		return false;
	}

}
