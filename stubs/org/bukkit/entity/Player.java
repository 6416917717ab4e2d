//Stand-in for Bukkit's Player: a player on the stand-in server, kept in memory; what they are sent and what happens to them is printed.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender
{
	private Location location;
	private Location bedSpawn;
	private boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;
	private long playerTime;
	private double health = 20;
	private final PlayerInventory inventory = new PlayerInventory(this);

	public Player(String name, Location location)
	{
		super(name);
		this.location = location;
	}

	//A player holds a permission only when op, as Bukkit does for a node no plugin declares
	public boolean hasPermission(String node)
	{
		return op;
	}

	public void setOp(boolean op)
	{
		this.op = op;
	}

	@Override
	public void sendMessage(String message)
	{
		System.out.println("[" + getName() + "] " + message);
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public Location getBedSpawnLocation()
	{
		return bedSpawn;
	}

	public void setBedSpawnLocation(Location location)
	{
		bedSpawn = location;
	}

	public boolean teleport(Location location)
	{
		this.location = location;
		System.out.println(getName() + " was moved to " + location + ".");
		return true;
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public void setGameMode(GameMode gameMode)
	{
		this.gameMode = gameMode;
		System.out.println(getName() + "'s game mode is now " + gameMode + ".");
	}

	public void setPlayerTime(long time, boolean relative)
	{
		// relative is ignored; Bukkit treats true as an offset from world time.
		playerTime = time;
		System.out.println(getName() + "'s time is now " + time + ".");
	}

	public void resetPlayerTime()
	{
		System.out.println(getName() + "'s time follows the world again.");
	}

	public void setHealth(double health)
	{
		this.health = health;
		if (health <= 0)
			System.out.println(getName() + " died.");
	}

	public void kickPlayer(String message)
	{
		Bukkit.getServer().remove(this);
		System.out.println(getName() + " was kicked: " + message);
	}
}
