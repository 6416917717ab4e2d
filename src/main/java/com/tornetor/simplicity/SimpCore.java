/*
 * Plugin entry point: when the server enables it, it stores itself in a static field and binds
 * each command name to its executor. The executors reach plugin state only through the static
 * helpers here (permission checks, the plugin logger, the homes switch and the give-logging flag),
 * so onEnable must run before any of them is used.
 */
package com.tornetor.simplicity;

import com.tornetor.simplicity.cmds.CmdGamemode;
import com.tornetor.simplicity.cmds.CmdGive;
import com.tornetor.simplicity.cmds.CmdHome;
import com.tornetor.simplicity.cmds.CmdInfo;
import com.tornetor.simplicity.cmds.CmdKill;
import com.tornetor.simplicity.cmds.CmdPingPong;
import com.tornetor.simplicity.cmds.CmdPlayerTime;
import com.tornetor.simplicity.cmds.CmdStop;
import com.tornetor.simplicity.cmds.CmdTime;
import com.tornetor.simplicity.cmds.CmdWeather;

import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpCore extends JavaPlugin {
	
	/**
	 * Null until onEnable assigns it, so getInstance and getPluginLogger return or dereference
	 * null before then.
	 */
	private static SimpCore instance;
	
	private Logger log;
	
	//Simplicity config options
	private static boolean homesEnabled = true;
	/**
	 * Public and mutable; the give command reads it after each successful give to decide whether
	 * to log the transfer.
	 */
	public static boolean giveLogging = true;
	
    @Override
	public void onEnable()
    {
    	//Setup logger
    	log = this.getLogger();
    	// Falls back to the shared "Minecraft" logger so log is not left null.
    	if (log == null)
    		log = Logger.getLogger("Minecraft");
    	
    	// Assigned before the executors are registered, so the statics they call have a plugin to
    	// work with.
    	instance = this;
    	
    	//Register commands
    	//Sets where the command hands off to the executor class
    	setCmdExecs();
    }
    
    /**
     * Each name must be declared as a command of this plugin, since getCommand returns null for an
     * undeclared name and setExecutor would then throw; ping and pong get separate CmdPingPong
     * instances.
     */
    private void setCmdExecs()
    {
    	this.getCommand("ptime").setExecutor(new CmdPlayerTime());
    	this.getCommand("ping").setExecutor(new CmdPingPong());
    	this.getCommand("pong").setExecutor(new CmdPingPong());
    	this.getCommand("weather").setExecutor(new CmdWeather());
    	this.getCommand("stopserver").setExecutor(new CmdStop());
    	this.getCommand("gamemode").setExecutor(new CmdGamemode());
    	this.getCommand("simplicity").setExecutor(new CmdInfo());
    	this.getCommand("kill").setExecutor(new CmdKill());
    	this.getCommand("time").setExecutor(new CmdTime());
    	this.getCommand("give").setExecutor(new CmdGive());
    	this.getCommand("home").setExecutor(new CmdHome());
    }
	
	public static boolean checkPerms(Player player, String node)
	{
		if (!player.hasPermission(node))
			return false;
		
		return true;
	}
	
	public static SimpCore getInstance()
	{
		return instance;
	}
	
	public static Logger getPluginLogger()
	{
		// Reads through instance rather than the log field, so it returns the plugin's own logger
		// and never the fallback.
		return instance.getLogger();
	}
	
	public static boolean isHomesEnabled()
	{
		return homesEnabled;
	}
}
