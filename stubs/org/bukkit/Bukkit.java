//Stand-in for Bukkit's static entry point: the calls the plugin makes, on the running stand-in server.
package org.bukkit;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit
{
	static Server server;

	public static Server getServer()
	{
		return server;
	}

	public static Player getPlayer(String name)
	{
		return server.getPlayer(name);
	}

	public static List<World> getWorlds()
	{
		return server.worlds;
	}

	public static Player[] getOnlinePlayers()
	{
		return server.players.values().toArray(new Player[0]);
	}

	/**
	 * Only a count is printed and nothing is written, unlike Bukkit, which saves every online
	 * player's data to disk.
	 */
	public static void savePlayers()
	{
		System.out.println("Saved " + server.players.size() + " players.");
	}

	//"save-all" is the server's own command: it saves the worlds
	public static boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = server.getPluginCommand(words[0].toLowerCase());
		if (words[0].equals("save-all"))
			System.out.println("Saved " + server.worlds.size() + " worlds.");
		else if (command == null)
			sender.sendMessage("Unknown command '" + words[0] + "'.");
		else
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	public static int broadcastMessage(String message)
	{
		for (Player player : getOnlinePlayers())
			player.sendMessage(message);
		System.out.println(message);
		return server.players.size();
	}

	public static void shutdown()
	{
		server.running = false;
		System.out.println("Server stopped.");
	}
}
