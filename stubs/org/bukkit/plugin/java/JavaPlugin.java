//Stand-in for Bukkit's JavaPlugin: the plugin's logger, printed plainly, and the commands its plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin
{
	/**
	 * Messages are printed bare, without the "[plugin name]" prefix that Bukkit's plugin logger
	 * adds.
	 */
	private final Logger logger = Logger.getAnonymousLogger();

	public JavaPlugin()
	{
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler()
		{
			@Override
			public void publish(LogRecord record)
			{
				System.out.println(record.getMessage());
			}

			@Override
			public void flush()
			{
			}

			@Override
			public void close()
			{
			}
		});
	}

	public void onEnable()
	{
	}

	public Logger getLogger()
	{
		return logger;
	}

	public PluginCommand getCommand(String name)
	{
		return Bukkit.getServer().getPluginCommand(name);
	}
}
