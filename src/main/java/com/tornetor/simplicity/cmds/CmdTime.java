/*
 * Moves the sender's world clock to a named point in the current day, which changes the time for
 * everyone in that world. Only a player with the simplicity.time node and exactly one argument
 * reaches setTime; every other case returns false.
 */
package com.tornetor.simplicity.cmds;

import com.tornetor.simplicity.SimpCore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdTime implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player)
		{
			Player p = (Player) sender;
			if (!SimpCore.checkPerms(p, "simplicity.time"))
				return false;
			
			if (args.length < 1)
			{
				sender.sendMessage(ChatColor.RED + "Too few arguements. ");
				return false;
			}
			
			//One arguement: set the world time to that time of day
			if (args.length == 1)
			{
				long curTime = p.getWorld().getTime();
				// Keeps the current day count: curTime 50000 gives 50000 - 2000 = 48000, and
				// "midday" then adds 6000 for 54000.
				long newTime = curTime - (curTime % 24000);
				switch(args[0].toLowerCase())
				{
				case "dusk":
					newTime += 12500;
					break;
				case "night":
					newTime += 14000;
					break;
				case "dawn":
					newTime += 23000;
					break;
				case "day":
					newTime += 0;
					break;
				case "midday":
					newTime += 6000;
					break;
				// An unknown word adds nothing, so it acts like "day" and still returns true.
				default:
					newTime += 0;
					break;
				}
				
				p.getWorld().setTime(newTime);
				
				
				return true;
			}
			
			for (int i = 0; i < args.length; i++)
			{
				
			}
			
			
		}
		
		
		
		
		
		return false;
	}

}
