/*
 * Replies to the ping and pong commands with the opposite word in yellow, after first checking a
 * player's permission for the command.
 */
package com.tornetor.simplicity.cmds;

import com.tornetor.simplicity.SimpCore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * CmdPingPong answers "/ping" with "Pong!" and "/pong" with "Ping!"
 *
 */
public class CmdPingPong implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Only players are checked, against "simplicity." plus the command name, so the console
		// can always use these commands.
		if (sender instanceof Player)
		{
			Player p = (Player) sender;
			// A false return makes Bukkit show the command's usage text from plugin.yml.
			if (!SimpCore.checkPerms(p, "simplicity." + cmd.getName()))
				return false;
		}
		
		// Any other command name sent here, such as pong, gets "Ping!".
		if (cmd.getName().equalsIgnoreCase("ping"))
			sender.sendMessage(ChatColor.YELLOW + "Pong! ");
		else
			sender.sendMessage(ChatColor.YELLOW + "Ping! ");
		
		return true;
	}

}
