/*
 * Each test sends console lines to a fresh in-memory Server and checks what is printed to standard
 * output. Setup has Alex join and be made op, so he holds every permission, and has Bob join
 * without op, so he holds none. A line starting "@NAME" runs as that player, whose messages are
 * printed prefixed with "[NAME] ", while other lines run as the console, whose messages are
 * printed bare. Some tests use exact equality rather than substring checks, which proves that
 * nothing else was printed.
 */
package com.tornetor.simplicity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

//Drives Simplicity through the stand-in server, which loads it from plugin.yml as the start command does
public class SimplicityTest
{
	/**
	 * The real standard output is kept so that stop can restore it; without this, output from
	 * later tests would land in this buffer.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception
	{
		// Autoflush makes each println reach the buffer before it is read, and UTF-8 matches the
		// decoding in run, which matters for the § colour prefix.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The constructor registers itself as Bukkit's server, so the plugin's static Bukkit calls
		// reach this instance.
		server = new Server();
		// Output from these lines is discarded by the next call to run.
		run("join Alex", "op Alex", "join Bob");
	}

	@After
	public void stop()
	{
		System.setOut(stdout);
	}

	//Runs console lines and returns what the server printed
	private String run(String... lines) throws Exception
	{
		// Reset first, so the result holds only this call's output, for example without the
		// setup's join messages.
		out.reset();
		for (String line : lines)
			server.run(line);
		return out.toString("UTF-8");
	}

	//Runs a console line and checks that each part was printed
	private void printed(String line, String... parts) throws Exception
	{
		String printed = run(line);
		// The whole output is the assertion message, so a failure shows what was actually printed.
		for (String part : parts)
			assertTrue(printed, printed.contains(part));
	}

	@Test
	public void pingAndPongAnswerEachOther() throws Exception
	{
		printed("ping", ChatColor.YELLOW + "Pong! ");
		printed("@Alex pong", "[Alex] " + ChatColor.YELLOW + "Ping! ");
	}

	@Test
	public void ptimeSetsOnlyThePlayersTime() throws Exception
	{
		// The world time is set first, so the exact checks below prove that ptime prints no
		// world-time line and changes only the player's clock.
		run("@Alex time dusk");
		// night maps to 14000.
		assertEquals("Alex's time is now 14000.\n[Alex] " + ChatColor.YELLOW + "Your time was set to night\n", run("@Alex ptime night"));
		assertEquals("Alex's time follows the world again.\n[Alex] " + ChatColor.YELLOW + "Your time was set to reset\n", run("@Alex ptime reset"));
		printed("@Alex ptime noon", ChatColor.RED + "Invalid arguement 'noon'. ", "See '/simplicity help' for command usage. ");
	}

	@Test
	public void timeSetsThePlayersWorldTime() throws Exception
	{
		// The world is taken from the sending player, and midday maps to 6000.
		assertEquals("Time in world is now 6000.\n", run("@Alex time midday"));
	}

	@Test
	public void weatherChangesOwnOrNamedWorld() throws Exception
	{
		printed("@Alex weather storm", "Storm in world: true.", "Weather duration in world: 10000.", "Weather set to stormy in world 'world'. ");
		// From the console, the world must be named.
		printed("weather sun world_nether", "Storm in world_nether: false.", "Weather set to sunny in world 'world_nether'. ");
		printed("weather sun mars", ChatColor.RED + "Cannot find world 'mars'. ");
	}

	@Test
	public void gamemodeSetsOwnOrNamedPlayersMode() throws Exception
	{
		// The number 1 selects CREATIVE.
		printed("@Alex gamemode 1", "Alex's game mode is now CREATIVE.");
		printed("gamemode Bob adventure", "[Bob] " + ChatColor.YELLOW + "Gamemode changed to adventure. ");
		// A console sender must name a player.
		printed("gamemode creative", "The console cannot have a gamemode. ");
		printed("gamemode Zed 1", ChatColor.RED + "Cannot find that player. ");
	}

	@Test
	public void killSelfOrNamedPlayer() throws Exception
	{
		assertEquals("Alex died.\n", run("@Alex kill"));
		assertEquals("Bob died.\n", run("kill Bob"));
		printed("kill Zed", ChatColor.RED + "Cannot find that player. ");
		// Bob is not op, so he is refused when he targets another player.
		printed("@Bob kill Alex", "[Bob] " + ChatColor.RED + "You don't have permission. ", "Bob tried /kill Alex, but was denied permission. ");
		// Because run resets the buffer, this sees only the refused kill and proves that it killed
		// no one.
		assertFalse(out.toString().contains("died"));
	}

	@Test
	public void stopserverSavesKicksAndStops() throws Exception
	{
		// Players are saved (2 online) before Bob is kicked, and the save-all dispatch reports all
		// 3 worlds.
		printed("@Alex stopserver", "[Bob] " + ChatColor.YELLOW + "Server is shutting down! ", "Saved 2 players.", "Saved 3 worlds.",
				"Bob was kicked: Alex stopped the server. ", ChatColor.YELLOW + "Bob left the game. ", "Server stopped.");
		// run returns the running flag, which shutdown cleared.
		assertFalse(server.run(""));
	}

	@Test
	public void simplicityShowsInfoAndWorlds() throws Exception
	{
		printed("simplicity", "simplicity_1.12 Build: #3");
		// The same plugin.yml the Server loads, so help must list every declared command, each in
		// green with a leading slash.
		Map<String, Map<String, Object>> plugin = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String command : plugin.get("commands").keySet())
			printed("@Alex simplicity help", "[Alex] " + ChatColor.GREEN + "/" + command + " ");
		printed("simplicity worldinfo", "- world_the_end", "There are currently 2 players online. ");
		// After the stop, no players remain, and one rejoins, so the count below uses the singular
		// wording.
		run("@Alex stopserver", "join Alex");
		printed("simplicity worldinfo", "There is currently 1 player online. ");
	}

	@Test
	public void playerWithoutPermissionGetsNothingDone() throws Exception
	{
		// Exact empty output: for a player who is not op, none of these commands answers or
		// changes anything.
		assertEquals("", run("@Bob time night", "@Bob gamemode 1", "@Bob weather storm", "@Bob stopserver", "@Bob ping"));
	}

	@Test
	public void giveAddsItemsToTheInventoryAndLogs() throws Exception
	{
		printed("give Alex diamond 5", "Alex holds {DIAMOND=5}.", ChatColor.YELLOW + "Gave 5 DIAMOND to Alex. ", "CONSOLE gave 5 DIAMOND to Alex. ");
		// Without an amount, one item is given.
		printed("@Alex give Bob stone", "Bob holds {STONE=1}.");
	}

	@Test
	public void giveRefusesBadArguements() throws Exception
	{
		printed("give Alex unobtainium", ChatColor.RED + "Cannot find item 'unobtainium'. ");
		printed("give Alex stone lots", ChatColor.RED + "Amount 'lots' is not a number. ");
		printed("give Alex", ChatColor.RED + "Invalid number of arguements. ");
		printed("give Zed stone", ChatColor.RED + "Cannot find that player. ");
		// Neither the bad amount nor Bob's refused give prints a "holds" line, so no inventory
		// changed.
		assertFalse(run("give Alex stone lots", "@Bob give Bob stone").contains("holds"));
	}

	@Test
	public void homeTeleportsToBedSpawn() throws Exception
	{
		// The bed is placed in Alex's current world, which is "world" after joining.
		run("bed Alex 10 70 -5");
		// home teleports to the bed location, whose coordinates are printed as doubles.
		printed("@Alex home", "Alex was moved to 10.0, 70.0, -5.0 in world.", "[Alex] " + ChatColor.YELLOW + "You were teleported home. ");
	}

	@Test
	public void homeNeedsAPlayerWithABed() throws Exception
	{
		// With no bed spawn set, there is no teleport line, only the reply, which ends with a
		// space before the newline.
		assertEquals("[Alex] " + ChatColor.RED + "You have no home: sleep in a bed to set one. \n", run("@Alex home"));
		assertEquals("The console cannot have a home. \n", run("home"));
	}
}
