//Stand-in for a Minecraft world: its name, time and weather, kept in memory; changes are printed.
package org.bukkit;

public class World
{
	private final String name;
	private long time;
	private boolean storm;
	private int weatherDuration;

	World(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public long getTime()
	{
		return time;
	}

	public void setTime(long time)
	{
		this.time = time;
		System.out.println("Time in " + name + " is now " + time + ".");
	}

	public void setStorm(boolean storm)
	{
		this.storm = storm;
		System.out.println("Storm in " + name + ": " + storm + ".");
	}

	public void setWeatherDuration(int duration)
	{
		weatherDuration = duration;
		System.out.println("Weather duration in " + name + ": " + duration + ".");
	}
}
