//Stand-in for the Minecraft server and Bukkit's Server: worlds and players in memory, the plugin loaded from its plugin.yml,
//and console lines read from standard input until the plugin shuts the server down or input ends.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	final List<World> worlds = new ArrayList<World>();
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	boolean running = true;

	@SuppressWarnings("unchecked")
	public Server() throws Exception
	{
		Bukkit.server = this;
		for (String name : new String[] {"world", "world_nether", "world_the_end"})
			worlds.add(new World(name));

		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet())
			commands.put(name, new PluginCommand(name));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		System.out.println("Enabling " + description.get("name") + " v" + description.get("version") + ".");
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && server.run(line))
			;
	}

	//Runs one console line; returns false once the server has stopped
	public boolean run(String line)
	{
		String[] words = line.trim().split(" +");
		//The player a line names: "@NAME command", "op NAME" or "bed NAME X Y Z"
		Player player = getPlayer(words[0].startsWith("@") ? words[0].substring(1) : words[words.length > 1 ? 1 : 0]);
		if (words[0].equals("join") && words.length == 2)
		{
			players.put(words[1].toLowerCase(), new Player(words[1], new Location(worlds.get(0), 0, 64, 0)));
			System.out.println(words[1] + " joined the game.");
		}
		else if (words[0].equals("op") && player != null)
			player.setOp(true);
		else if (words[0].equals("bed") && player != null && words.length == 5)
			player.setBedSpawnLocation(new Location(player.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
		else if (words[0].startsWith("@") && player != null)
			Bukkit.dispatchCommand(player, line.trim().substring(words[0].length()));
		else
			Bukkit.dispatchCommand(console, line);
		return running;
	}

	public Player getPlayer(String name)
	{
		// Only an exact name matches, ignoring case; Bukkit also matches a name by its start.
		return players.get(name.toLowerCase());
	}

	public World getWorld(String name)
	{
		for (World world : worlds)
			if (world.getName().equals(name))
				return world;
		return null;
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name);
	}

	//The player leaves the server
	public void remove(Player player)
	{
		players.remove(player.getName().toLowerCase());
	}
}
