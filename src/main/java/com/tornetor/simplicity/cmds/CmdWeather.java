/*
 * Sets a world to clear or stormy weather: a player with one argument changes their own world, and
 * any sender with two arguments names the world in the second. "sun"/"sunny" and "storm"/"stormy"
 * match in any letter case; any other word changes nothing but still returns true.
 */
package com.tornetor.simplicity.cmds;

import com.tornetor.simplicity.SimpCore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdWeather implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		
		World toChange = null;
		if (sender instanceof Player)
		{
			Player pSender = (Player) sender;
			//Check permission
			if (!SimpCore.checkPerms(pSender, "simplicity.weather"))
				return false;
			
			//If it is /weather [type], set type to sender's world
			if (args.length == 1)
			{
				// Only a player sender gets here; a one-argument call from the console skips this
				// block and ends at the final return false.
				toChange = pSender.getWorld();
				
				if (args[0].equalsIgnoreCase("sunny") || args[0].equalsIgnoreCase("sun"))
				{
					toChange.setStorm(false);
					// Sets how many ticks the current weather lasts: 0 for clear here, 10000 for a
					// storm below.
					toChange.setWeatherDuration(0);
					sender.sendMessage(ChatColor.YELLOW + "Weather set to sunny in world '" + toChange.getName() + "'. ");
				}
				if (args[0].equalsIgnoreCase("stormy") || args[0].equalsIgnoreCase("storm"))
				{
					toChange.setStorm(true);
					toChange.setWeatherDuration(10000);
					sender.sendMessage(ChatColor.YELLOW + "Weather set to stormy in world '" + toChange.getName() + "'. ");
				}
				
				return true;
			}
		}
		

		//If it is /weather [type] [world], set type to arguement world
		if (args.length == 2)
		{
			// Looked up by world name; a player who gives two arguments also lands here and can
			// target a world other than their own.
			toChange = Bukkit.getServer().getWorld(args[1]);
			if (toChange == null)
			{
				sender.sendMessage(ChatColor.RED + "Cannot find world '" + args[1] + "'. ");
				return false;
			}
			
			if (args[0].equalsIgnoreCase("sunny") || args[0].equalsIgnoreCase("sun"))
			{
				toChange.setStorm(false);
				toChange.setWeatherDuration(0);
				sender.sendMessage(ChatColor.YELLOW + "Weather set to sunny in world '" + toChange.getName() + "'. ");
			}
			if (args[0].equalsIgnoreCase("stormy") || args[0].equalsIgnoreCase("storm"))
			{
				toChange.setStorm(true);
				toChange.setWeatherDuration(10000);
				sender.sendMessage(ChatColor.YELLOW + "Weather set to stormy in world '" + toChange.getName() + "'. ");
			}
			
			return true;
		}
		
		return false;
	}
}
