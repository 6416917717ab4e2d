/*
 * Shuts the server down in steps: warns every online player, saves player data and the worlds,
 * kicks each player with the sender's name, announces each departure, then calls Bukkit.shutdown.
 */
package com.tornetor.simplicity.cmds;

import com.tornetor.simplicity.SimpCore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdStop implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;
			// Only player senders are checked and logged; the console goes straight on to the
			// shutdown.
			if (!SimpCore.checkPerms(p, "simplicity.stopserver"))
				return false;
			
			SimpCore.getPluginLogger().info(sender.getName() + " has called for a server shutdown. ");
		}
		
		// One snapshot of the online players is used for both the warning and the kick loop.
		Player[] players = Bukkit.getOnlinePlayers();
		for (Player p : players)
		{
			p.sendMessage(ChatColor.YELLOW + "Server is shutting down! ");
		}
		
		SimpCore.getInstance().getLogger().info("Gracefully stopping the server... ");
		Bukkit.savePlayers();
		// Dispatched as the sender, so save-all runs under that sender's own permissions.
		Bukkit.dispatchCommand(sender, "save-all");
		
		//Kick players & broadcast their leave messages
		for (Player p : players)
		{
			p.kickPlayer(sender.getName() + " stopped the server. ");
			Bukkit.broadcastMessage(ChatColor.YELLOW + p.getName() + " left the game. ");
		}
		
		//Shutdown server
		Bukkit.shutdown();
		
		return false;
	}

}
