/*
 * Answers the plugin's own command with one of three pages chosen by the first argument: plugin
 * info with the build string, a usage list for every command, or the loaded worlds and the online
 * player count. A player needs the simplicity.info node, while the console skips that check. A
 * first argument that matches no page prints nothing.
 */
package com.tornetor.simplicity.cmds;

import com.tornetor.simplicity.SimpCore;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * CmdInfo displays the Simplicity & server info with "/simplicity"
 * note: Have to change info and help messages here manually
 *
 */
public class CmdInfo implements CommandExecutor {

	/**
	 * The three parts join into the build string on the info page: 1, 12 and 3 give
	 * "simplicity_1.12 Build: #3".
	 */
	private static final int higherVersion = 1;
	private static final int lowerVersion = 12;
	private static final int buildVersion = 3;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (sender instanceof Player)
		{
			Player p = (Player) sender;
			if (!SimpCore.checkPerms(p, "simplicity.info"))
				return false;
		}
		
		//If no arguements or "info", show the plugin info and build
		if (args.length == 0 || args[0].equalsIgnoreCase("info"))
		{
			// Shown for no arguments or "info" in any letter case; the length test comes first, so
			// a bare /simplicity never reads args[0].
			sender.sendMessage(ChatColor.RED + "=============");
			sender.sendMessage(ChatColor.RED + "[Simplicity] Developed by example_dev: aka. 'Alex'");
			sender.sendMessage(ChatColor.RED + "Providing simple plugin commands, since November 2011! ");
			sender.sendMessage(ChatColor.RED + "Released under the GPL v3 license. ");
			sender.sendMessage(ChatColor.RED + "=============");
			// Concatenates the three version constants with "." and " Build: #" between them.
			sender.sendMessage(ChatColor.GREEN + "Build: " + ChatColor.YELLOW + "simplicity_" + higherVersion + "." + lowerVersion + " Build: #" + buildVersion);
		}
		else if (args[0].equalsIgnoreCase("help"))
		{
			//Send the usage of each command
			sender.sendMessage(ChatColor.RED + "=============");
			sender.sendMessage(ChatColor.RED + "[Simplicity] Help");
			sender.sendMessage(ChatColor.RED + "=============");
			// Each line pairs a command name in green with its arguments and effect in yellow.
			sender.sendMessage(ChatColor.GREEN + "/ptime " + ChatColor.YELLOW + "dusk|night|dawn|day|reset: sets your own time. ");
			sender.sendMessage(ChatColor.GREEN + "/time " + ChatColor.YELLOW + "dusk|night|dawn|day|midday: sets your world's time. ");
			sender.sendMessage(ChatColor.GREEN + "/weather " + ChatColor.YELLOW + "sun|storm [world]: sets the weather. ");
			sender.sendMessage(ChatColor.GREEN + "/gamemode " + ChatColor.YELLOW + "[player] creative|survival|adventure|0|1|2: sets the gamemode. ");
			sender.sendMessage(ChatColor.GREEN + "/kill " + ChatColor.YELLOW + "[player]: kills you or that player. ");
			sender.sendMessage(ChatColor.GREEN + "/give " + ChatColor.YELLOW + "[player] [item] [amount]: gives a player an item. ");
			sender.sendMessage(ChatColor.GREEN + "/home " + ChatColor.YELLOW + "teleports you to your bed. ");
			sender.sendMessage(ChatColor.GREEN + "/stopserver " + ChatColor.YELLOW + "stops the server. ");
			sender.sendMessage(ChatColor.GREEN + "/simplicity " + ChatColor.YELLOW + "[info|help|worldinfo]: plugin info, help, worlds. ");
			sender.sendMessage(ChatColor.GREEN + "/ping " + ChatColor.YELLOW + "answers Pong! ");
			sender.sendMessage(ChatColor.GREEN + "/pong " + ChatColor.YELLOW + "answers Ping! ");
		}
		else if (args[0].equalsIgnoreCase("worldinfo"))
		{
			sender.sendMessage(ChatColor.GOLD + "Worlds loaded: ");
			//Print out list of worlds loaded
			List<World> worlds = Bukkit.getWorlds();
			
			// One line per world, in the order Bukkit.getWorlds returns them.
			for (int i = 0; i < worlds.size(); i++)
			{
				sender.sendMessage(ChatColor.YELLOW + "- " + worlds.get(i).getName());
			}
			
			sender.sendMessage(ChatColor.GOLD + "=============");
			
			//Get the number of players online
			int players = Bukkit.getOnlinePlayers().length;
			// getOnlinePlayers returns an array here, so its length is the count; only exactly one
			// uses the singular, so zero reads "There are currently 0 players online."
			if (players == 1)
				sender.sendMessage(ChatColor.YELLOW + "There is currently " + players + " player online. ");
			else
				sender.sendMessage(ChatColor.YELLOW + "There are currently " + players + " players online. ");
			
		}
		
		return false;
	}

}
