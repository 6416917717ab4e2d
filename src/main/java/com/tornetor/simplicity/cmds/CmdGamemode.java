/*
 * Changes a player's game mode from a word or digit: one argument applies it to the sender, two
 * apply it to the named player. A player sender needs the simplicity.gamemode node first, then
 * setGameMode matches the mode string.
 */
package com.tornetor.simplicity.cmds;

import com.tornetor.simplicity.SimpCore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CmdGamemode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		
		if (sender instanceof Player)
		{
			Player p = (Player) sender;
			// A refused player gets no message here; the method just returns false.
			if (!SimpCore.checkPerms(p, "simplicity.gamemode"))
				return false;
		}
		
		//One arguement: set the sender's own gamemode
		if (args.length == 1)
		{
			// The console has no game mode to change, so the one-argument form is refused for it.
			if (sender instanceof ConsoleCommandSender)
			{
				sender.sendMessage("The console cannot have a gamemode. ");
				return false;
			}
			setGameMode((Player) sender, args[0]);			
		}
		else if (args.length == 2) //Two arguements: player name, then gamemode
		{
			Player p = Bukkit.getPlayer(args[0]);
			if (p == null)
			{
				sender.sendMessage(ChatColor.RED + "Cannot find that player. ");
				return false;
			}
			// The confirmation from setGameMode goes to the target player, not to the sender.
			setGameMode(p, args[1]);
		}
		else
		{
			sender.sendMessage(ChatColor.RED + "Invalid number of arguements. ");
		}
		
		return false;
	}
	
	private void setGameMode(Player p, String gamemode)
	{
		// Lowercasing makes "Creative" and "creative" equal; a string matching no case leaves the
		// mode unchanged and sends nothing.
		switch (gamemode.toLowerCase())
		{
		case "creative":
		case "1":
			p.setGameMode(GameMode.CREATIVE);
			p.sendMessage(ChatColor.YELLOW + "Gamemode changed to creative. ");
			break;
		case "survival":
		case "0":
			p.setGameMode(GameMode.SURVIVAL);
			p.sendMessage(ChatColor.YELLOW + "Gamemode changed to survival. ");
			break;
		case "adventure":
		case "2":
			p.setGameMode(GameMode.ADVENTURE);
			p.sendMessage(ChatColor.YELLOW + "Gamemode changed to adventure. ");
			break;
		}
	}

}
