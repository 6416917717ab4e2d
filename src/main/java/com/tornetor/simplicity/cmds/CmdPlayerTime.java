/*
 * Sets a personal time of day that only the sending player sees, to a named point in the current
 * day, or clears it with "reset". Only players with simplicity.ptime get through; console senders
 * and calls with more than one argument fall through to false with no message.
 */
package com.tornetor.simplicity.cmds;

import com.tornetor.simplicity.SimpCore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdPlayerTime implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player)
		{
			Player player = (Player) sender;
			if (!SimpCore.checkPerms(player, "simplicity.ptime"))
				return false;
			
			if (args.length < 1)
			{
				sender.sendMessage(ChatColor.RED + "Too few arguements. ");
				return false;
			}
			
			if (args.length == 1)
			{
				long curTime = player.getWorld().getTime();
				// Rounds down to the start of the current 24000-tick day so offsets stay within
				// today: at 30500, 30500 % 24000 = 6500 gives 24000, and "dusk" makes it 36500.
				long newTime = curTime - (curTime % 24000);
				// The default branch clears this so that an unknown word is reported instead of
				// applied.
				boolean isUsable = true;
				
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
				case "reset":
					break;
				default:
					isUsable = false;
					break;
				}
				
				if (isUsable)
				{
					// "reset" removes the personal time so the player follows the world clock
					// again; any other word is set with relative false, which fixes an absolute
					// time instead of an offset from the world.
					if (args[0].equalsIgnoreCase("reset"))
						player.resetPlayerTime();
					else
						player.setPlayerTime(newTime, false);
				}
				else
				{
					sender.sendMessage(ChatColor.RED + "Invalid arguement '" + args[0].toLowerCase() + "'. ");
					sender.sendMessage(ChatColor.RED + "See '/simplicity help' for command usage. ");
					return false;
				}
				
				sender.sendMessage(ChatColor.YELLOW + "Your time was set to " + args[0].toLowerCase());
				return true;
			}
			
			
		}
		
		
		
		
		
		return false;
	}

}
